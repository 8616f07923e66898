/*
 * Converts WebinarData to and from a JSON object with three required keys: "webinarsList",
 * "userRegistrations" and "userStatus". Each value goes to its own Moshi adapter: a list of
 * Webinar, a list of String, and UserStatus. The JSON keys differ from the Kotlin property names,
 * so the options list and the names written in toJson must stay in step. Keys may arrive in any
 * order, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.UserStatus
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.Webinar
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.WebinarData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WebinarsResponse_WebinarDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarData>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches in
     * fromJson. Reordering this list requires reordering those branches.
     */
    private val options = JsonReader.Options.of("webinarsList", "userRegistrations", "userStatus")

    private val webinarsAdapter = moshi.adapter<List<Webinar>>(
        Types.newParameterizedType(List::class.java, Webinar::class.java),
        emptySet(),
        "webinars"
    )
    /**
     * Reads the "userRegistrations" array into registeredWebinarIds as plain strings.
     */
    private val registeredWebinarIdsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "registeredWebinarIds"
    )
    private val userStatusAdapter = moshi.adapter<UserStatus>(
        UserStatus::class.java,
        emptySet(),
        "userStatus"
    )

    override fun fromJson(reader: JsonReader): WebinarData {
        var webinars: List<Webinar>? = null
        var registeredWebinarIds: List<String>? = null
        var userStatus: UserStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> webinars = webinarsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "webinars",
                    "webinarsList",
                    reader
                )

                1 -> registeredWebinarIds = registeredWebinarIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "registeredWebinarIds",
                    "userRegistrations",
                    reader
                )

                // An explicit null userStatus is rejected here, even though UserStatus itself
                // tolerates a null errorCode.
                2 -> userStatus = userStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userStatus",
                    "userStatus",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in declaration order, so an empty object reports "webinars" as
        // missing first even when all three keys are absent.
        return WebinarData(
            webinars = webinars ?: throw Util.missingProperty("webinars", "webinarsList", reader),
            registeredWebinarIds = registeredWebinarIds
                ?: throw Util.missingProperty("registeredWebinarIds", "userRegistrations", reader),
            userStatus = userStatus ?: throw Util.missingProperty("userStatus", "userStatus", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WebinarData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the fixed order webinarsList, userRegistrations, userStatus,
        // whatever order the input had.
        writer.name("webinarsList")
        webinarsAdapter.toJson(writer, value.webinars)
        writer.name("userRegistrations")
        registeredWebinarIdsAdapter.toJson(writer, value.registeredWebinarIds)
        writer.name("userStatus")
        userStatusAdapter.toJson(writer, value.userStatus)
        writer.endObject()
    }

    /**
     * The capacity 50 is 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("WebinarsResponse.WebinarData")
        append(')')
    }
}
