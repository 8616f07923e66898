/*
 * Converts NorriLorScreenData to and from a JSON object with two arrays. It uses two Moshi list
 * adapters, which are built once in the constructor and reused on every call. fromJson gathers
 * both lists in local nullable variables while it walks the object. It only builds the result
 * after endObject, so a key's position in the input does not matter. toJson always writes both
 * names, in the fixed order pairs_data and then pairs_attr.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes NorriLorScreenData. Both "pairs_data" and "pairs_attr" must be
 * present and non-null, and unknown keys are ignored.
 */
class NorriLorScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<NorriLorScreenData>() {
    /**
     * Index 0 is pairs_data and index 1 is pairs_attr. The numbered branches in fromJson depend on
     * this order, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_attr")

    /**
     * MutableList::class.java is java.util.List, the runtime class behind Kotlin's List, so this
     * lookup matches List<NorriLorPairsData>.
     */
    private val pairsDataAdapter: JsonAdapter<List<NorriLorPairsData>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            NorriLorPairsData::class.java,
        ),
        emptySet(),
        "pairsData",
    )

    /**
     * Built the same way as the pairs data adapter, but for List<NorriLorPairsAttr>. The third
     * argument is the field name Moshi reports if this lookup fails.
     */
    private val pairsAttrsAdapter: JsonAdapter<List<NorriLorPairsAttr>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            NorriLorPairsAttr::class.java,
        ),
        emptySet(),
        "pairsAttrs",
    )

    /**
     * Each branch simply reassigns its local, so if a key repeats in the input, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): NorriLorScreenData {
        var pairsData: List<NorriLorPairsData>? = null
        var pairsAttrs: List<NorriLorPairsAttr>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails right here with unexpectedNull. This is a different
                // error from the missingProperty raised after the loop when the key is absent.
                0 -> pairsData = pairsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsData", "pairs_data", reader)
                1 -> pairsAttrs = pairsAttrsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsAttrs", "pairs_attr", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in the stream, so both calls are needed
                    // to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"pairs_data": []} leaves pairsAttrs null, so construction throws
        // missingProperty for pairs_attr. Empty arrays themselves are accepted.
        return NorriLorScreenData(
            pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader),
            pairsAttrs = pairsAttrs ?: throw Util.missingProperty("pairsAttrs", "pairs_attr", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Empty lists are still written as
     * empty arrays.
     */
    override fun toJson(writer: JsonWriter, value_: NorriLorScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        pairsDataAdapter.toJson(writer, value_.pairsData)
        writer.name("pairs_attr")
        pairsAttrsAdapter.toJson(writer, value_.pairsAttrs)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(NorriLorScreenData). The buildString argument is only the
     * builder's starting capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NorriLorScreenData").append(')')
    }
}
