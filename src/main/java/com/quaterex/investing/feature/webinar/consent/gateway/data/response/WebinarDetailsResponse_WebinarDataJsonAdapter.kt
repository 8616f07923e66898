/*
 * Reads and writes the WebinarData object, which pairs the array under "webinarsList" with a
 * nested "userStatus" object, each delegated to its own adapter from Moshi. The list adapter is
 * built from a parameterized List<Webinar> type, so every element passes through the Webinar
 * adapter. Both keys are required and non-null, may appear in either order, and unknown keys are
 * skipped. toJson always writes webinarsList before userStatus.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebinarDetailsResponse_WebinarDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebinarDetailsResponse.WebinarData>() {
    /**
     * This order fixes the indices selectName returns, 0 for webinarsList and 1 for userStatus;
     * reordering the strings means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("webinarsList", "userStatus")

    /**
     * Types.newParameterizedType keeps the element type available at runtime, so Moshi can pick
     * its collection adapter with a Webinar adapter per element; "webinars" is the Kotlin name
     * used in errors, while the JSON key is webinarsList.
     */
    private val webinarsListAdapter: JsonAdapter<List<WebinarDetailsResponse.Webinar>> =
        moshi.adapter<List<WebinarDetailsResponse.Webinar>>(
            Types.newParameterizedType(
                List::class.java,
                WebinarDetailsResponse.Webinar::class.java,
            ),
            emptySet(),
            "webinars",
        )

    private val userStatusAdapter: JsonAdapter<WebinarDetailsResponse.UserStatus> =
        moshi.adapter<WebinarDetailsResponse.UserStatus>(
            WebinarDetailsResponse.UserStatus::class.java,
            emptySet(),
            "userStatus",
        )

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.WebinarData {
        var webinars: List<WebinarDetailsResponse.Webinar>? = null
        var userStatus: WebinarDetailsResponse.UserStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only null is refused.
                0 -> webinars = webinarsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "webinars", "webinarsList",
                    reader,
                )

                1 -> userStatus = userStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userStatus", "userStatus",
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
        // Both checks run after endObject, so {"userStatus":{}} fails naming
        // webinars/webinarsList, and when both keys are absent webinars is reported because it is
        // checked first.
        return WebinarDetailsResponse.WebinarData(
            webinars = webinars ?: throw Util.missingProperty("webinars", "webinarsList", reader),
            userStatus = userStatus ?: throw Util.missingProperty("userStatus", "userStatus", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.WebinarData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinarsList")
        webinarsListAdapter.toJson(writer, value_.webinars)
        writer.name("userStatus")
        userStatusAdapter.toJson(writer, value_.userStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.WebinarData)"
}
