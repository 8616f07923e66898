/*
 * Maps one webinar JSON object with fourteen keys onto the Webinar value and back. fromJson walks
 * the object once and routes each recognised key, by its index in options, to the shared String
 * adapter or the Long adapter, collecting values in nullable locals. After endObject every one of
 * the fourteen properties must be present. toJson writes all fourteen keys in the same order as
 * options, using the same key names it reads.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WebinarDetailsResponse_WebinarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.Webinar>() {
    /**
     * Key order sets the index that selectName returns: webinar_ID is 0 and active_status is 13.
     * Each when branch depends on that numbering, so add new keys at the end or renumber the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("webinar_ID",
        "webinar_title", "companyName", "fullExpertName", "expertImage", "broker_deal_id",
        "webinar_type", "users_cnt", "webinar_description", "webinarHref", "gotowebinar_url",
        "start_timestemp", "end_timestemp", "active_status")

    /**
     * One non-null String adapter serves all twelve string properties, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is requested for the primitive long type and is shared by startTimestamp and
     * endTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "startTimestamp")

    public override fun fromJson(reader: JsonReader): WebinarDetailsResponse.Webinar {
        var id: String? = null
        var title: String? = null
        var companyName: String? = null
        var expertName: String? = null
        var expertImageUrl: String? = null
        var brokerDealId: String? = null
        var type: String? = null
        var registeredUsers: String? = null
        var description: String? = null
        var href: String? = null
        var url: String? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every branch follows the same rule: a present key with a JSON null fails
                // immediately with unexpectedNull, naming both the Kotlin property and the JSON
                // key, for example "title" and "webinar_title".
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "webinar_ID",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "webinar_title", reader)
                2 -> companyName = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("companyName", "companyName", reader)
                3 -> expertName = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("expertName", "fullExpertName", reader)
                4 -> expertImageUrl = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("expertImageUrl", "expertImage", reader)
                5 -> brokerDealId = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("brokerDealId", "broker_deal_id", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "webinar_type",
                    reader)
                // users_cnt stays a String because the string adapter reads through nextString,
                // which also accepts a JSON number and returns its text, so 42 becomes "42".
                7 -> registeredUsers = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("registeredUsers", "users_cnt", reader)
                8 -> description = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("description", "webinar_description", reader)
                9 -> href = stringAdapter.fromJson(reader) ?: throw unexpectedNull("href", "webinarHref",
                    reader)
                10 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url",
                    "gotowebinar_url", reader)
                // Timestamps go through longAdapter, so a value that is not a whole number fails
                // inside that adapter before the null check applies.
                11 -> startTimestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("startTimestamp",
                    "start_timestemp", reader)
                12 -> endTimestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("endTimestamp",
                    "end_timestemp", reader)
                13 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "active_status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only at this point. The checks run top to bottom, so an object
        // lacking both webinar_ID and active_status reports id first.
        return WebinarDetailsResponse.Webinar(
            id = id ?: throw missingProperty("id", "webinar_ID", reader),
            title = title ?: throw missingProperty("title", "webinar_title", reader),
            companyName = companyName ?: throw missingProperty("companyName", "companyName", reader),
            expertName = expertName ?: throw missingProperty("expertName", "fullExpertName", reader),
            expertImageUrl = expertImageUrl ?: throw missingProperty("expertImageUrl", "expertImage",
                reader),
            brokerDealId = brokerDealId ?: throw missingProperty("brokerDealId", "broker_deal_id",
                reader),
            type = type ?: throw missingProperty("type", "webinar_type", reader),
            registeredUsers = registeredUsers ?: throw missingProperty("registeredUsers", "users_cnt",
                reader),
            description = description ?: throw missingProperty("description", "webinar_description",
                reader),
            href = href ?: throw missingProperty("href", "webinarHref", reader),
            url = url ?: throw missingProperty("url", "gotowebinar_url", reader),
            startTimestamp = startTimestamp ?: throw missingProperty("startTimestamp", "start_timestemp",
                reader),
            endTimestamp = endTimestamp ?: throw missingProperty("endTimestamp", "end_timestemp",
                reader),
            status = status ?: throw missingProperty("status", "active_status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.Webinar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written unconditionally and in options order, so the output always
        // carries the full key set.
        writer.beginObject()
        writer.name("webinar_ID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("webinar_title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("fullExpertName")
        stringAdapter.toJson(writer, value_.expertName)
        writer.name("expertImage")
        stringAdapter.toJson(writer, value_.expertImageUrl)
        writer.name("broker_deal_id")
        stringAdapter.toJson(writer, value_.brokerDealId)
        writer.name("webinar_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("users_cnt")
        stringAdapter.toJson(writer, value_.registeredUsers)
        writer.name("webinar_description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("webinarHref")
        stringAdapter.toJson(writer, value_.href)
        writer.name("gotowebinar_url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("start_timestemp")
        longAdapter.toJson(writer, value_.startTimestamp)
        writer.name("end_timestemp")
        longAdapter.toJson(writer, value_.endTimestamp)
        writer.name("active_status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact length: a 21-character prefix, a 30-character type name and
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("WebinarDetailsResponse.Webinar").append(')')
    }
}
