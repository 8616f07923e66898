/*
 * Converts PreMarketMoversResponse to and from JSON. Its only key, data, is handed to a List<Data>
 * adapter that Moshi builds from a parameterized type, and other keys are skipped.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PreMarketMoversResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreMarketMoversResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the Data element type, which a plain List class token would
     * lose through erasure.
     */
    private val dataListAdapter: JsonAdapter<List<Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): PreMarketMoversResponse {
        // The error helpers below report this local name, data_, alongside the JSON key data.
        var data_: List<Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = dataListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array yields an empty list and passes. A null data value throws at the read,
        // and a missing key throws here.
        return PreMarketMoversResponse(
            data = data_ ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PreMarketMoversResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreMarketMoversResponse)"
}
