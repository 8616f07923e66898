/*
 * Maps FairValueResponse.MarketData to and from a JSON object holding three numbers: low, high and
 * latest. One Double adapter serves all three keys in both directions. fromJson fills nullable
 * locals as keys arrive and requires all three after the closing brace. toJson writes them in the
 * order low, high, latest, matching options.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
internal class FairValueResponse_MarketDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse.MarketData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("low", "high", "latest")

    /**
     * One adapter is shared by all three properties because they have the same type. The name low
     * only labels the lookup; errors for high and latest carry their own names, passed in the when
     * branches.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "low",
        )

    /**
     * Nothing here compares the three numbers, so an input with low above high is accepted as
     * given. A repeated key keeps its last value. A JSON null throws at once, and a missing key
     * throws after endObject, naming that key.
     */
    override fun fromJson(reader: JsonReader): FairValueResponse.MarketData {
        var low: Double? = null
        var high: Double? = null
        var latest: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    low =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("low", "low", reader)

                1 ->
                    high =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("high", "high", reader)

                2 ->
                    latest =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("latest", "latest", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the value of a name that matched no option, leaving the reader on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueResponse.MarketData(
            low =
                low
                    ?: throw missingProperty("low", "low", reader),
            high =
                high
                    ?: throw missingProperty("high", "high", reader),
            latest =
                latest
                    ?: throw missingProperty("latest", "latest", reader),
        )
    }

    /**
     * A null value throws NullPointerException rather than being written as JSON null; all three
     * numbers are always written.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueResponse.MarketData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("high")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("latest")
        doubleAdapter.toJson(writer, value_.latest)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FairValueResponse.MarketData)"
}
