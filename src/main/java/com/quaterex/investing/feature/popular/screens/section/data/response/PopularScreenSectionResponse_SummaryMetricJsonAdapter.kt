/*
 * Converts a SummaryMetric to and from a JSON object with the keys name, sentiment and value,
 * using Moshi. Reading checks each key against a fixed option list and skips keys it does not
 * know. It builds the object only after the whole JSON object has been read. Name and value must
 * be present, non-null strings, while sentiment may be absent or null. Writing always emits all
 * three keys in the same order.
 */
package com.quaterex.investing.feature.popular.screens.section.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PopularScreenSectionResponse_SummaryMetricJsonAdapter(moshi: Moshi) : JsonAdapter<PopularScreenSectionResponse.SummaryMetric>() {
    /**
     * Indexes 0, 1 and 2 from selectName map to name, sentiment and value in that order, so
     * reordering these strings changes which branch fromJson takes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sentiment", "value")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The boxed Int type lets a JSON null sentiment read as null instead of throwing.
     */
    private val sentimentAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "sentiment")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PopularScreenSectionResponse.SummaryMetric")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PopularScreenSectionResponse.SummaryMetric {
        var name: String? = null
        var sentiment: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                1 -> sentiment = sentimentAdapter.fromJson(reader)
                // Value reuses the String adapter, and a JSON null here throws, unlike sentiment.
                2 -> value = nameAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Both the unknown key and its value are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name or value throws only here, after the object ends, while a missing
        // sentiment stays null.
        return PopularScreenSectionResponse.SummaryMetric(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            sentiment = sentiment,
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopularScreenSectionResponse.SummaryMetric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        nameAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
