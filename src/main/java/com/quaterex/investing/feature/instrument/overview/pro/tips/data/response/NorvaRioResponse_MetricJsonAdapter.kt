/*
 * Reads and writes NorvaRioResponse.Metric as a JSON object with one string slug, passing the
 * string itself to Moshi's String adapter. fromJson scans every key, stores slug and skips
 * anything else, then fails if slug never appeared. toJson writes only that key, so extra fields
 * from the input are dropped on output.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NorvaRioResponse_MetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorvaRioResponse.Metric>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): NorvaRioResponse.Metric {
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property and the JSON key share one name, so both arguments are slug; input
                // such as {"slug":null} fails here.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-slug check, so the reader has already passed the
        // closing brace when that error is thrown.
        reader.endObject()

        return NorvaRioResponse.Metric(
            slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NorvaRioResponse.Metric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder, and longer text still fits.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NorvaRioResponse.Metric").append(')')
    }
}
