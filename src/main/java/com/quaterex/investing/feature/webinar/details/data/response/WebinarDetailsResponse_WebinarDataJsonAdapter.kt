/*
 * Reads and writes the WebinarData object, mapping the JSON keys webinarsList, userRegistrations
 * and userStatus onto webinars, registeredWebinarIds and userStatus. fromJson hands each value to
 * a child adapter obtained from Moshi at construction and keeps the result in a nullable local. It
 * builds WebinarData only after endObject. toJson writes the same three keys back in that fixed
 * order, and all three properties are required when reading.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WebinarDetailsResponse_WebinarDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.WebinarData>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the when
     * branches 0 to 2 in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("webinarsList",
        "userRegistrations", "userStatus")

    /**
     * This list adapter is built from a parameterized List<Webinar> type, and each element is
     * handled by whatever adapter Moshi returns for Webinar.
     */
    private val webinarsAdapter: JsonAdapter<List<WebinarDetailsResponse.Webinar>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WebinarDetailsResponse.Webinar::class.java),
        emptySet(), "webinars")

    private val registeredWebinarIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "registeredWebinarIds")

    private val userStatusAdapter: JsonAdapter<WebinarDetailsResponse.UserStatus> =
        moshi.adapter(WebinarDetailsResponse.UserStatus::class.java, emptySet(), "userStatus")

    public override fun fromJson(reader: JsonReader): WebinarDetailsResponse.WebinarData {
        var webinars: List<WebinarDetailsResponse.Webinar>? = null
        var registeredWebinarIds: List<String>? = null
        var userStatus: WebinarDetailsResponse.UserStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here at once with
                // unexpectedNull; if a key appears twice, the later value replaces the earlier
                // one.
                0 -> webinars = webinarsAdapter.fromJson(reader) ?: throw unexpectedNull("webinars",
                    "webinarsList", reader)
                1 -> registeredWebinarIds = registeredWebinarIdsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("registeredWebinarIds", "userRegistrations", reader)
                2 -> userStatus = userStatusAdapter.fromJson(reader) ?: throw
                    unexpectedNull("userStatus", "userStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null and fails here with missingProperty.
        // The checks run in argument order, so if both lists are absent the error names webinars.
        return WebinarDetailsResponse.WebinarData(
            webinars = webinars ?: throw missingProperty("webinars", "webinarsList", reader),
            registeredWebinarIds = registeredWebinarIds ?: throw missingProperty("registeredWebinarIds",
                "userRegistrations", reader),
            userStatus = userStatus ?: throw missingProperty("userStatus", "userStatus", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.WebinarData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinarsList")
        webinarsAdapter.toJson(writer, value_.webinars)
        writer.name("userRegistrations")
        registeredWebinarIdsAdapter.toJson(writer, value_.registeredWebinarIds)
        writer.name("userStatus")
        userStatusAdapter.toJson(writer, value_.userStatus)
        writer.endObject()
    }

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("WebinarDetailsResponse.WebinarData").append(')')
    }
}
