/*
 * Converts EarningsScreenData to and from a JSON object keyed historicalData and hasMoreHistory.
 * fromJson scans the keys in one pass, sends the list to a List<EarningsHistoricalData> adapter
 * and the flag to a boxed Boolean adapter, and builds the object after endObject. Unknown keys are
 * skipped, and a repeated key keeps its last value. toJson always writes both names, with the list
 * first.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EarningsScreenDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EarningsScreenData>() {

    /**
     * The position of each name in this list is the index selectName returns: 0 for
     * historicalData, 1 for hasMoreHistory and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("historicalData", "hasMoreHistory")

    private val listOfEarningsHistoricalDataAdapter: JsonAdapter<List<EarningsHistoricalData>> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            EarningsHistoricalData::class.java
                    ), emptySet(), "historicalData"
            )

    /**
     * Uses the boxed Boolean class so that a JSON null reads as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "hasMoreHistory"
    )

    override fun fromJson(reader: JsonReader): EarningsScreenData {
        var historicalData: List<EarningsHistoricalData>? = null
        var hasMoreHistory: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> historicalData = listOfEarningsHistoricalDataAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("historicalData", "historicalData", reader)
                // There is no null check on this branch, so an absent or null hasMoreHistory ends
                // as null. For example, {"historicalData":[]} gives an empty list and a null flag.
                1 -> hasMoreHistory = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only historicalData is required: a missing key throws here, while an explicit null has
        // already thrown in branch 0.
        return EarningsScreenData(
                historicalData = historicalData ?: throw Util.missingProperty(
                        "historicalData",
                        "historicalData", reader
                ),
                hasMoreHistory = hasMoreHistory
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("historicalData")
        listOfEarningsHistoricalDataAdapter.toJson(writer, value.historicalData)
        writer.name("hasMoreHistory")
        booleanAdapter.toJson(writer, value.hasMoreHistory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsScreenData)"
}
