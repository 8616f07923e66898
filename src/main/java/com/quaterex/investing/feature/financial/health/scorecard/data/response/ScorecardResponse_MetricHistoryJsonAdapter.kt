/*
 * Reads and writes one ScorecardResponse.MetricHistory entry as a flat JSON object of four numbers
 * and one string. fromJson stores each field in a nullable local as its key is met, in any order,
 * and constructs the entry only after the object has ended. Every key must therefore be present
 * and non-null. toJson writes the five keys in a fixed order through two shared delegate adapters.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ScorecardResponse_MetricHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardResponse.MetricHistory>() {
    /**
     * Each name's position is the branch index used in fromJson: value 0, percentile 1, rating 2,
     * date 3, timestamp 4. Reordering this list without renumbering the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "percentile",
        "rating",
        "date",
        "timestamp",
    )

    /**
     * One Double adapter is shared by value, percentile, rating and timestamp.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "value",
        )

    /**
     * Used only for date, which is kept as the received string and is not parsed into a date type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    /**
     * Trace for {"rating":3.0,"value":1.2,"date":"d","percentile":40.0}: selectName yields 2, 0,
     * 3, 1, so four locals are set and timestamp stays null. The constructor call below then
     * throws missingProperty for timestamp.
     */
    override fun fromJson(reader: JsonReader): ScorecardResponse.MetricHistory {
        var value: Double? = null
        var percentile: Double? = null
        var rating: Double? = null
        var date: String? = null
        var timestamp: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null under any known key is rejected rather than stored. A key that appears
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    value =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                }
                1 ->
                    percentile =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "percentile",
                            "percentile",
                            reader,
                        )
                2 ->
                    rating =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "rating",
                            "rating",
                            reader,
                        )
                3 ->
                    date =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "date",
                            "date",
                            reader,
                        )
                4 ->
                    timestamp =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "timestamp",
                            "timestamp",
                            reader,
                        )
                -1 -> {
                    // Unknown keys are dropped, together with any nested object or array under
                    // them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are missing the error names
        // the first of value, percentile, rating, date, timestamp that is absent.
        return ScorecardResponse.MetricHistory(
            value = value ?: throw missingProperty("value__", "value", reader),
            percentile = percentile ?: throw missingProperty("percentile", "percentile", reader),
            rating = rating ?: throw missingProperty("rating", "rating", reader),
            date = date ?: throw missingProperty("date", "date", reader),
            timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScorecardResponse.MetricHistory?,
    ) {
        // Writing a null entry is refused outright; no JSON null is emitted.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each value going through the matching delegate, so
        // output key order is fixed whatever the input order was.
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(
            writer,
            value.value,
        )
        writer.name("percentile")
        doubleAdapter.toJson(
            writer,
            value.percentile,
        )
        writer.name("rating")
        doubleAdapter.toJson(
            writer,
            value.rating,
        )
        writer.name("date")
        stringAdapter.toJson(
            writer,
            value.date,
        )
        writer.name("timestamp")
        doubleAdapter.toJson(
            writer,
            value.timestamp,
        )
        writer.endObject()
    }

    /**
     * Returns a fixed label naming MetricHistory, which identifies this adapter when it is
     * printed.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ScorecardResponse.MetricHistory")
        append(")")
    }
}
