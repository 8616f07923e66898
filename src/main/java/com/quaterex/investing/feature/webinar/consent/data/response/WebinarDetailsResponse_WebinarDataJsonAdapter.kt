/*
 * Converts the "webinar_data" object into WebinarData by reading its "webinarsList" array with a
 * Moshi list adapter that applies the Webinar adapter to each element. Here the Kotlin name
 * webinars and the JSON name webinarsList differ, so errors raised here carry both. An empty array
 * is accepted and gives an empty list, while null or an absent key throws.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WebinarDetailsResponse_WebinarDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.WebinarData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("webinarsList")

    /**
     * Declaring List<Webinar> as a parameterized type lets Moshi choose its collection adapter,
     * and any element the Webinar adapter rejects makes the whole list fail.
     */
    private val webinarsAdapter: JsonAdapter<List<WebinarDetailsResponse.Webinar>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WebinarDetailsResponse.Webinar::class.java
            ),
            emptySet(),
            "webinars"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(WebinarDetailsResponse.WebinarData)"

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.WebinarData {
        reader.beginObject()
        var webinars: List<WebinarDetailsResponse.Webinar>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> webinars =
                    webinarsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "webinars",
                        "webinarsList",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebinarDetailsResponse.WebinarData(
            webinars = webinars ?: throw Util.missingProperty("webinars", "webinarsList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.WebinarData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinarsList")
        // The list is written under webinarsList rather than the Kotlin property name, so the
        // output matches the key read above.
        webinarsAdapter.toJson(writer, value_.webinars)
        writer.endObject()
    }
}
