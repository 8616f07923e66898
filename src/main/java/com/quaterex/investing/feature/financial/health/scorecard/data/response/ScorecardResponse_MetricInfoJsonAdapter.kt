/*
 * Reads and writes ScorecardResponse.MetricInfo, the descriptive part of a metric, as a JSON
 * object holding two strings and two numbers. fromJson stores each recognised key in a nullable
 * local and skips anything else. It builds the object after the closing brace and fails if any of
 * the four keys was absent or null. The JSON key format feeds the Kotlin property value, and
 * toJson writes that property back under format.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ScorecardResponse_MetricInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardResponse.MetricInfo>() {
    /**
     * Branch indices in fromJson follow this order: name 0, format 1, percentile 2, rating 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "format",
        "percentile",
        "rating",
    )

    /**
     * Shared by name and format.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Shared by percentile and rating.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "percentile",
        )

    /**
     * Example: {"format":"f","name":"n","rating":2.0,"percentile":75.0,"unit":"x"} gives indices
     * 1, 0, 3, 2, -1. The unit pair is skipped, and the result is a MetricInfo whose value is "f".
     */
    override fun fromJson(reader: JsonReader): ScorecardResponse.MetricInfo {
        var name: String? = null
        var format: String? = null
        var percentile: Double? = null
        var rating: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                // This branch fills the local named format, which becomes the value property in
                // the constructor call below.
                1 ->
                    format =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "value__",
                            "format",
                            reader,
                        )
                2 ->
                    percentile =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "percentile",
                            "percentile",
                            reader,
                        )
                3 ->
                    rating =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "rating",
                            "rating",
                            reader,
                        )
                -1 -> {
                    // The pending name must be consumed before skipValue; otherwise the reader
                    // would still be positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when both name and format are absent only
        // name is reported.
        return ScorecardResponse.MetricInfo(
            name = name ?: throw missingProperty("name", "name", reader),
            value = format ?: throw missingProperty("value__", "format", reader),
            percentile = percentile ?: throw missingProperty("percentile", "percentile", reader),
            rating = rating ?: throw missingProperty("rating", "rating", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScorecardResponse.MetricInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in options order, each under the key fromJson reads it from, so
        // reading the output back fills every property again.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name,
        )
        writer.name("format")
        stringAdapter.toJson(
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
        writer.endObject()
    }

    /**
     * Returns a fixed label naming MetricInfo, which identifies this adapter when it is printed.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ScorecardResponse.MetricInfo")
        append(")")
    }
}
