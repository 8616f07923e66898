/*
 * Converts one webinar entry, whose five JSON keys map to differently named Kotlin properties, for
 * instance "expertImage" to expertImageUrl. Decoding collects each value into a nullable local,
 * lets a later duplicate key replace an earlier one, and builds the Webinar only after the object
 * has closed and all five are set. Every field is a required non-null string, and encoding writes
 * all five keys back in the order they are listed in options.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WebinarDetailsResponse_WebinarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.Webinar>() {

    /**
     * This order fixes the indices 0 to 4 that selectName returns and the when branches below
     * match on, so reordering these names without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "webinar_ID",
        "webinar_title",
        "consent_form",
        "companyName",
        "expertImage"
    )

    /**
     * One string adapter serves all five fields because they share a type and carry no qualifier
     * annotations; "id" only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.Webinar)"

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.Webinar {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var consentForm: String? = null
        var companyName: String? = null
        var expertImageUrl: String? = null
        while (reader.hasNext()) {
            // Example: {"webinar_ID":"w1","webinar_title":null} throws at index 1 for the null
            // title, while an unrecognized key such as "duration" returns -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "webinar_ID", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "webinar_title", reader)
                2 -> consentForm = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consentForm", "consent_form", reader)
                3 -> companyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("companyName", "companyName", reader)
                4 -> expertImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expertImageUrl", "expertImage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when several are absent the error
        // names the first of id, title, consentForm, companyName, expertImageUrl.
        return WebinarDetailsResponse.Webinar(
            id = id ?: throw Util.missingProperty("id", "webinar_ID", reader),
            title = title ?: throw Util.missingProperty("title", "webinar_title", reader),
            consentForm = consentForm
                ?: throw Util.missingProperty("consentForm", "consent_form", reader),
            companyName = companyName
                ?: throw Util.missingProperty("companyName", "companyName", reader),
            expertImageUrl = expertImageUrl
                ?: throw Util.missingProperty("expertImageUrl", "expertImage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.Webinar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinar_ID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("webinar_title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("consent_form")
        stringAdapter.toJson(writer, value_.consentForm)
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("expertImage")
        stringAdapter.toJson(writer, value_.expertImageUrl)
        writer.endObject()
    }
}
