/*
 * Converts GetHoldingsRequest objects to and from JSON objects keyed by action, bring_sums,
 * include_pair_attr and include_pairs. fromJson reads the keys in any order and records which ones
 * arrived in a bit mask. If all four arrived, it calls the plain constructor; otherwise it calls a
 * reflective defaults constructor so that missing keys take the class's default values. toJson
 * writes all four keys in a fixed order, and the reflective constructor is looked up once and kept
 * in a shared field for later calls.
 */
package com.quaterex.investing.feature.holdingslistedit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetHoldingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHoldingsRequest>() {

    /**
     * The order of these keys fixes the indices that selectName returns (0 action, 1 bring_sums, 2
     * include_pair_attr, 3 include_pairs), and the when branches below depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "bring_sums", "include_pair_attr", "include_pairs"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "bringSums"
    )

    @Volatile
    private var constructorRef: Constructor<GetHoldingsRequest>? = null

    override fun fromJson(reader: JsonReader): GetHoldingsRequest {
        reader.beginObject()
        var action: String? = null
        var bringSums = false
        var includePairAttr = false
        var includePairs = false
        // All bits start set, and each key read clears its own bit (1, 2, 4, 8), so any bit still
        // set afterwards marks a parameter that must take its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the four keys throws instead of falling
                    // back to a default, because none of the properties are nullable.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bringSums",
                        "bring_sums",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairAttr",
                        "include_pair_attr",
                        reader
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    includePairs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePairs",
                        "include_pairs",
                        reader
                    )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values; a known key that
                    // appears twice simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was present, so the plain
        // constructor is used, and action!! cannot fail because branch 0 rejects null.
        if (mask == -16) {
            return GetHoldingsRequest(
                action = action!!,
                bringSums = bringSums,
                includePairAttr = includePairAttr,
                includePairs = includePairs
            )
        } else {
            // Otherwise the Kotlin defaults constructor takes the four values, the mask and a
            // marker; for example, JSON with only action and include_pairs gives -1 & ~1 & ~8 =
            // -10, so bringSums and includePairAttr fall back to false.
            val localConstructor = this.constructorRef ?: GetHoldingsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Values passed for masked parameters are ignored: if include_pairs is absent, the
            // local false is passed but the default true is used, and an absent action becomes
            // get_all_portfolios_new.
            return localConstructor.newInstance(
                action,
                bringSums,
                includePairAttr,
                includePairs,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetHoldingsRequest?) {
        // A null request is rejected here; callers that need null output have to wrap this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it equals its default, in the same order as options.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value.includePairAttr)
        writer.name("include_pairs")
        booleanAdapter.toJson(writer, value.includePairs)
        writer.endObject()
    }

    /**
     * Labels the adapter with its target type for debugging output.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GetHoldingsRequest")
            append(')')
        }
    }
}
