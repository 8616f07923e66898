/*
 * Turns one webinar entry of the list into a Webinar and back, with four string fields whose JSON
 * keys mostly differ from the Kotlin names: webinar_ID to id, webinar_title to title, expertImage
 * to expertImageUrl, and companyName unchanged. One String adapter serves all four. Every field is
 * required and non-null; fromJson collects them in any order into nullable locals and checks each
 * only after the object ends.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarDetailsResponse_WebinarJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebinarDetailsResponse.Webinar>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("webinar_ID", "webinar_title", "companyName", "expertImage")

    /**
     * Shared by all four fields; the "id" name given to Moshi belongs to the first field only,
     * while the errors thrown in fromJson pass their own names.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.Webinar {
        var id: String? = null
        var title: String? = null
        var companyName: String? = null
        var expertImageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit null at once, and a repeated key replaces the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "webinar_ID", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "webinar_title",
                    reader,
                )

                2 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "companyName", "companyName",
                    reader,
                )

                3 -> expertImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expertImageUrl", "expertImage",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked top to bottom, so an entry lacking both webinar_ID and expertImage
        // reports id first; one absent field fails this Webinar and, through the list adapter, the
        // enclosing WebinarData.
        return WebinarDetailsResponse.Webinar(
            id = id ?: throw Util.missingProperty("id", "webinar_ID", reader),
            title = title ?: throw Util.missingProperty("title", "webinar_title", reader),
            companyName = companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
            expertImageUrl = expertImageUrl
                ?: throw Util.missingProperty("expertImageUrl", "expertImage", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.Webinar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order using the same JSON names fromJson reads, so the
        // output reads back through this adapter.
        writer.beginObject()
        writer.name("webinar_ID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("webinar_title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("expertImage")
        stringAdapter.toJson(writer, value_.expertImageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.Webinar)"
}
