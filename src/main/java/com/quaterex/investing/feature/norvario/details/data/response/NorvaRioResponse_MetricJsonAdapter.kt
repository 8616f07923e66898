/*
 * Converts a Metric to and from a JSON object with a single string key, "slug", using Moshi's
 * String adapter for the value. Keys other than "slug" are skipped. A null slug, or an object
 * without one, throws an exception that names both the Kotlin property and the JSON key.
 */
package com.quaterex.investing.feature.norvario.details.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class NorvaRioResponse_MetricJsonAdapter(moshi: Moshi) : JsonAdapter<NorvaRioResponse.Metric>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug")

    private val slugAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): NorvaRioResponse.Metric {
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its position, so 0 means
            // "slug". For input such as {"slug":"x","extra":1}, slug becomes "x" and extra is
            // skipped.
            when (reader.selectName(options)) {
                0 -> slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NorvaRioResponse.Metric(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorvaRioResponse.Metric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorvaRioResponse.Metric)"
}
