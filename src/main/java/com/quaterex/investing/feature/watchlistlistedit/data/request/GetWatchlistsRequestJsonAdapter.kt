/*
 * Converts GetWatchlistsRequest to and from JSON with Moshi, matching the four snake_case keys to
 * properties by their index in options. Reading stores each value it finds and clears one mask bit
 * per key it sees. If all four keys were seen, the public constructor is called. Otherwise a
 * reflected default-argument constructor fills in the missing properties from their declared
 * defaults. Writing always emits all four keys in one fixed order.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.request

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class GetWatchlistsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWatchlistsRequest>() {

    /**
     * Order matters here: selectName returns these indexes, and both the when branches in fromJson
     * and the mask bits 0x1, 0x2, 0x4 and 0x8 follow them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "bring_sums",
        "include_pair_attr",
        "include_pairs"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "action"
        )

    /**
     * Shared by all three flag properties, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "bringSums"
        )

    @Volatile
    private var constructorRef: Constructor<GetWatchlistsRequest>? = null

    override fun fromJson(reader: JsonReader): GetWatchlistsRequest? {
        var actionValue: String? = null
        // These starting values are placeholders. When a key is absent, its mask bit stays set, so
        // the constructor ignores this value and uses the declared default; for example,
        // includePairs becomes true, not false.
        var bringSumsValue: Boolean? = false
        var includePairAttrValue: Boolean? = false
        var includePairsValue: Boolean? = false

        // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped along with their values, so extra
            // fields in the payload do not fail the read.
            when (reader.selectName(options)) {
                0 -> {
                    actionValue = nullableStringAdapter.fromJson(reader)
                    if (actionValue == null) {
                        // An explicit JSON null for action fails here, even though the property
                        // has a default; only an absent key falls back to the default.
                        throw Util.unexpectedNull(
                            "action",
                            "action",
                            reader
                        )
                    }
                    mask = mask and 0x0000_0001.inv()
                }

                1 -> {
                    bringSumsValue = booleanAdapter.fromJson(reader)
                    if (bringSumsValue == null) {
                        throw Util.unexpectedNull(
                            "bringSums",
                            "bring_sums",
                            reader
                        )
                    }
                    mask = mask and 0x0000_0002.inv()
                }

                2 -> {
                    includePairAttrValue = booleanAdapter.fromJson(reader)
                    if (includePairAttrValue == null) {
                        throw Util.unexpectedNull(
                            "includePairAttr",
                            "include_pair_attr",
                            reader
                        )
                    }
                    mask = mask and 0x0000_0004.inv()
                }

                3 -> {
                    includePairsValue = booleanAdapter.fromJson(reader)
                    if (includePairsValue == null) {
                        throw Util.unexpectedNull(
                            "includePairs",
                            "include_pairs",
                            reader
                        )
                    }
                    mask = mask and 0x0000_0008.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with the low four bits cleared. That means every key was present, so the plain
        // constructor can take all values directly.
        if (mask == -16) {
            return GetWatchlistsRequest(
                action = Objects.requireNonNull<String>(
                    actionValue
                ),
                bringSums = bringSumsValue!!,
                includePairAttr = includePairAttrValue!!,
                includePairs = includePairsValue!!
            )
        }

        // Example: JSON with only action and bring_sums leaves mask at -4, so the set bits 0x4 and
        // 0x8 tell this constructor to default includePairAttr and includePairs. The trailing
        // marker slot receives null.
        val constructor = constructorRef ?: GetWatchlistsRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also {
                constructorRef = it
            }

        return constructor.newInstance(
            actionValue,
            bringSumsValue,
            includePairAttrValue,
            includePairsValue,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetWatchlistsRequest?
    ) {
        // Refuses null, so callers must use nullSafe() to write a nullable request.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are written every time, in the same order as options.
        writer.beginObject()

        writer.name("action")
        nullableStringAdapter.toJson(
            writer,
            value_.action
        )

        writer.name("bring_sums")
        booleanAdapter.toJson(
            writer,
            value_.bringSums
        )

        writer.name("include_pair_attr")
        booleanAdapter.toJson(
            writer,
            value_.includePairAttr
        )

        writer.name("include_pairs")
        booleanAdapter.toJson(
            writer,
            value_.includePairs
        )

        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(GetWatchlistsRequest)")
    }
}
