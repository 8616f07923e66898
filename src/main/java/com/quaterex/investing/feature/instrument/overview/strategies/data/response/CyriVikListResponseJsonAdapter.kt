/*
 * Converts CyriVikListResponse to and from a JSON object that holds one "strategies" array.
 * fromJson walks the object's names and matches them against a prebuilt options table. It hands
 * the array to a list adapter for List<ProStrategyListItemResponse> obtained from Moshi. It checks
 * for a missing key only after endObject. toJson writes the same single key through the same list
 * adapter.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CyriVikListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CyriVikListResponse>() {
    /**
     * selectName returns 0 for "strategies" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("strategies")

    private val strategiesAdapter: JsonAdapter<List<ProStrategyListItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProStrategyListItemResponse::class.java),
            emptySet(), "strategies")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CyriVikListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CyriVikListResponse {
        var strategies: List<ProStrategyListItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, so the model never holds a null list.
                0 -> strategies = strategiesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("strategies", "strategies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws missingProperty here, while {"strategies":[]} yields an empty
        // list.
        return CyriVikListResponse(
                strategies = strategies ?: throw Util.missingProperty("strategies", "strategies",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: CyriVikListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("strategies")
        strategiesAdapter.toJson(writer, value.strategies)
        writer.endObject()
    }
}
