/*
 * Converts a JSON object with one fair_values array to ObveDexResponse.FairValueDataResponse and
 * back. Reading scans the keys once, passes the array to a Moshi list adapter for
 * FairValueResponse elements, and skips all other keys. Writing emits only fair_values, through
 * the same list adapter.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ObveDexResponse_FairValueDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObveDexResponse.FairValueDataResponse>() {

    /**
     * Each array element is read and written by the adapter Moshi resolves for FairValueResponse,
     * so that type's required-key checks apply to every element.
     */
    private val listOfFairValueResponseAdapter: JsonAdapter<List<ObveDexResponse.FairValueResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ObveDexResponse.FairValueResponse::class.java),
            emptySet(),
            "fairValues",
        )

    override fun fromJson(reader: JsonReader): ObveDexResponse.FairValueDataResponse {
        var fairValues: List<ObveDexResponse.FairValueResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated fair_values
            // key overwrites the list read earlier.
            when (reader.selectName(FairValueDataResponseOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    fairValues =
                        listOfFairValueResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fairValues", "fair_values", reader)
            }
        }
        reader.endObject()

        // A JSON null for fair_values fails in the read above, and an absent key fails here. An
        // empty array gives an empty list.
        return ObveDexResponse.FairValueDataResponse(
            fairValues ?: throw missingProperty("fairValues", "fair_values", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ObveDexResponse.FairValueDataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("fair_values")
        listOfFairValueResponseAdapter.toJson(writer, value.fairValues)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(
            capacity = 67,
        ) { append("GeneratedJsonAdapter(").append("ObveDexResponse.FairValueDataResponse").append(')') }

    companion object {
        private val FairValueDataResponseOptions: JsonReader.Options =
            JsonReader.Options.of(
                "fair_values",
            )
    }
}
