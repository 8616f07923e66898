/*
 * Converts a single Webinar to and from a flat JSON object of ten required fields: nine strings
 * and a numeric start time. One shared String adapter serves all string fields, and a primitive
 * long adapter serves "start_timestemp". fromJson collects each field into a nullable local and
 * rejects explicit nulls as they are read. It builds Webinar only after the object closes,
 * throwing for the first absent field. toJson writes all ten keys in the same order as the options
 * list.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.Webinar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebinarsResponse_WebinarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Webinar>() {
    /**
     * Positions 0 to 9 here are the indices the when in fromJson branches on. Names are matched
     * exactly, so a key differing only in case, such as "webinar_id", falls into the skip branch.
     */
    private val options = JsonReader.Options.of(
        "webinar_ID", "webinar_title", "companyName", "fullExpertName", "expertImage", "broker_deal_id",
        "webinar_type", "gotowebinar_url", "start_timestemp", "active_status"
    )

    /**
     * Looked up once and reused for every string field, despite the "id" name it is requested
     * with.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Kept apart from stringAdapter because startTimestamp is a Long; it is requested for the
     * primitive long type.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "startTimestamp"
    )

    override fun fromJson(reader: JsonReader): Webinar {
        // Every field starts null so the final checks can tell an absent key from a present one.
        var id: String? = null
        var title: String? = null
        var companyName: String? = null
        var expertName: String? = null
        var expertImageUrl: String? = null
        var brokerDealId: String? = null
        var type: String? = null
        var url: String? = null
        var startTimestamp: Long? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch below rejects an explicit JSON null straight away, naming the Kotlin
                // property and the JSON key, for example "title" and "webinar_title".
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "webinar_ID", reader)
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "webinar_title", reader)

                2 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "companyName",
                    "companyName",
                    reader
                )

                3 -> expertName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expertName",
                        "fullExpertName",
                        reader
                    )

                4 -> expertImageUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expertImageUrl",
                        "expertImage",
                        reader
                    )

                5 -> brokerDealId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokerDealId", "broker_deal_id", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "webinar_type", reader)
                7 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "gotowebinar_url", reader)
                // Only this branch uses longAdapter; every other index reads a String.
                8 -> startTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTimestamp",
                    "start_timestemp",
                    reader
                )
                9 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "active_status", reader)
                -1 -> {
                    // Unknown keys, such as a differently spelled "start_timestamp", are skipped
                    // rather than failing. That case then surfaces as a missing-property error for
                    // startTimestamp.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in constructor argument order, so a payload missing both title
        // and url reports title.
        return Webinar(
            id = id ?: throw Util.missingProperty("id", "webinar_ID", reader),
            title = title ?: throw Util.missingProperty("title", "webinar_title", reader),
            companyName = companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
            expertName = expertName ?: throw Util.missingProperty("expertName", "fullExpertName", reader),
            expertImageUrl = expertImageUrl ?: throw Util.missingProperty("expertImageUrl", "expertImage", reader),
            brokerDealId = brokerDealId ?: throw Util.missingProperty("brokerDealId", "broker_deal_id", reader),
            type = type ?: throw Util.missingProperty("type", "webinar_type", reader),
            url = url ?: throw Util.missingProperty("url", "gotowebinar_url", reader),
            startTimestamp = startTimestamp ?: throw Util.missingProperty(
                "startTimestamp",
                "start_timestemp",
                reader
            ),
            status = status ?: throw Util.missingProperty("status", "active_status", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Webinar?
    ) {
        // A null Webinar is rejected, and the message points to nullSafe for nullable use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order with the same spellings, so output from toJson can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("webinar_ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("webinar_title")
        stringAdapter.toJson(writer, value.title)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("fullExpertName")
        stringAdapter.toJson(writer, value.expertName)
        writer.name("expertImage")
        stringAdapter.toJson(writer, value.expertImageUrl)
        writer.name("broker_deal_id")
        stringAdapter.toJson(writer, value.brokerDealId)
        writer.name("webinar_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("gotowebinar_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("start_timestemp")
        longAdapter.toJson(writer, value.startTimestamp)
        writer.name("active_status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity 46 is 21 + 24 + 1 characters of the final string.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("WebinarsResponse.Webinar")
        append(')')
    }
}
