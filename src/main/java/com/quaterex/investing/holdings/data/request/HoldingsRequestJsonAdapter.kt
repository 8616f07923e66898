/*
 * Converts HoldingsRequest to and from JSON, including its three defaulted properties bringSums,
 * includePairAttr and sort. fromJson decodes keys into locals and records in mask which defaulted
 * keys it saw. If all three were present, it calls the primary constructor. Otherwise it calls the
 * Kotlin synthetic defaults constructor through reflection, so absent keys take their declared
 * defaults rather than the locals' placeholders. The reflected constructor is looked up once and
 * cached in constructorRef, and toJson always writes all seven keys, with sort as JSON null when
 * it is null.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class HoldingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums", "include_pair_attr", "pair_id", "portfolioid", "positionType", "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "bringSums")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sort")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. Two threads
     * racing on first use may each look it up, and either stored value is an equivalent handle.
     */
    @Volatile
    private var constructorRef: Constructor<HoldingsRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(HoldingsRequest)"
    }

    override fun fromJson(reader: JsonReader): HoldingsRequest {
        var action: String? = null
        // false is only a placeholder: if bring_sums is absent, its mask bit stays set and the
        // defaults constructor substitutes true.
        var bringSums: Boolean = false
        var includePairAttr: Boolean = false
        var pairId: Long? = null
        var portfolioId: Long? = null
        var positionType: String? = null
        var sort: String? = null
        // A bit set to 1 means the parameter at that position uses its default. Only bits 1, 2 and
        // 6 (bringSums, includePairAttr, sort) are ever cleared, since the other parameters have
        // no defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                1 -> {
                    bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums", "bring_sums", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
                }
                4 -> {
                    portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                }
                5 -> {
                    positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionType", "positionType", reader)
                }
                6 -> {
                    // sort alone accepts JSON null. A key present as null still clears its bit, so
                    // an explicit null and a missing key both end as null.
                    sort = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used
        if (mask == -71) {
            // Clearing all three bits turns -1 into -1 with 0x46 removed, which is -71. If only
            // sort were missing, the mask would be -1 with 0x6 removed, which is -7, and the else
            // branch runs instead.
            return HoldingsRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                bringSums = bringSums,
                includePairAttr = includePairAttr,
                pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                positionType = positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                sort = sort
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The parameter list mirrors the seven properties, then the Int mask, then the marker
            // type. It must change whenever HoldingsRequest's constructor does, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef =
                localConstructorRef ?: HoldingsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required values are still checked here, so a missing action, pair_id, portfolioid or
            // positionType throws missingProperty on this path too. The trailing null fills the
            // marker parameter.
            return constructorRef.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                bringSums,
                includePairAttr,
                pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
                portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                sort,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.pairId)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("positionType")
        stringAdapter.toJson(writer, value_.positionType)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
