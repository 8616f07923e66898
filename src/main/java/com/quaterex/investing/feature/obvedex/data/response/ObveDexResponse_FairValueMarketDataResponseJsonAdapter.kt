/*
 * Reads and writes ObveDexResponse.FairValueMarketDataResponse as a JSON object with three
 * required numeric keys: low, high and latest. fromJson stores each value in a nullable local as
 * its key appears, in any order, and builds the result only after endObject. toJson writes the
 * keys in the fixed order low, high, latest.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ObveDexResponse_FairValueMarketDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObveDexResponse.FairValueMarketDataResponse>() {

    /**
     * One instance serves low, high and latest; the "low" argument names only the first of them.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(),
            "low",
        )

    override fun fromJson(reader: JsonReader): ObveDexResponse.FairValueMarketDataResponse {
        var low: Float? = null
        var high: Float? = null
        var latest: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in FairValueMarketDataResponseOptions. For example,
            // {"latest":5,"low":1,"high":9} selects 2, then 0, then 1. Reordering that list
            // without reordering these branches would swap fields.
            when (reader.selectName(FairValueMarketDataResponseOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    low =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("low", "low", reader)

                1 ->
                    high =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("high", "high", reader)

                2 ->
                    latest =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("latest", "latest", reader)
            }
        }
        reader.endObject()

        // Fields are checked one by one, so {"low":1,"high":2} passes low and high and then throws
        // missingProperty for latest. No ordering between the three values is checked.
        return ObveDexResponse.FairValueMarketDataResponse(
            low = low ?: throw missingProperty("low", "low", reader),
            high = high ?: throw missingProperty("high", "high", reader),
            latest = latest ?: throw missingProperty("latest", "latest", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ObveDexResponse.FairValueMarketDataResponse?,
    ) {
        // A null instance is refused rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow that.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("low")
        floatAdapter.toJson(writer, value.low)
        writer.name("high")
        floatAdapter.toJson(writer, value.high)
        writer.name("latest")
        floatAdapter.toJson(writer, value.latest)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(
            73,
        ) { append("GeneratedJsonAdapter(").append("ObveDexResponse.FairValueMarketDataResponse").append(')') }

    companion object {
        private val FairValueMarketDataResponseOptions: JsonReader.Options =
            JsonReader.Options.of(
                "low",
                "high",
                "latest",
            )
    }
}
