/*
 * Converts SummaryMetric to and from a JSON object with keys name, sentiment and value. One string
 * adapter serves both name and value, and a nullable int adapter serves sentiment. fromJson
 * accepts keys in any order, skips unknown ones and rejects a missing or null name or value, while
 * sentiment may be absent or null. toJson writes the three names in that order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SummaryMetricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMetric>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sentiment", "value")

    /**
     * Shared by name and value; it returns null for a JSON null, which fromJson turns into an
     * error for either field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Int type so that a JSON null sentiment becomes null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sentiment")

    override fun fromJson(reader: JsonReader): SummaryMetric {
        var _reader_name: String? = null
        var _reader_sentiment: Int? = null
        var _reader_value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _reader_name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    _reader_sentiment = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    _reader_value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"P/E","value":"12"} yields a metric with sentiment null, while
        // {"name":"P/E"} throws for the missing value.
        return SummaryMetric(
            _reader_name ?: throw missingProperty("name", "name", reader),
            _reader_sentiment,
            _reader_value ?: throw missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryMetric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sentiment")
        // With a null sentiment the name is still handed to the writer; whether the key appears in
        // the output depends on the writer's null handling.
        nullableIntAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryMetric)"

}
