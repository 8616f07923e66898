/*
 * Converts the ScreenData layer by unwrapping its "webinar_data" key through a WebinarData adapter
 * resolved from Moshi once at construction, so Data, ScreenData and WebinarData adapters chain
 * down the nesting. Unknown keys are skipped, and a missing key is only detected after the whole
 * object has been read.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarDetailsResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebinarDetailsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("webinar_data")

    /**
     * The "webinarData" argument is the property name Moshi uses in its error messages; the JSON
     * key is webinar_data.
     */
    private val webinarDataAdapter: JsonAdapter<WebinarDetailsResponse.WebinarData> =
        moshi.adapter<WebinarDetailsResponse.WebinarData>(
            WebinarDetailsResponse.WebinarData::class.java,
            emptySet(),
            "webinarData",
        )

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.ScreenData {
        var webinarData: WebinarDetailsResponse.WebinarData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null webinar_data is rejected here rather than left for the missing-property
                // check after endObject.
                0 -> webinarData = webinarDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "webinarData", "webinar_data",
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
        return WebinarDetailsResponse.ScreenData(
            webinarData = webinarData ?: throw Util.missingProperty("webinarData", "webinar_data", reader),
        )
    }

    /**
     * A null top-level value is refused outright; callers wanting to write null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinar_data")
        webinarDataAdapter.toJson(writer, value_.webinarData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.ScreenData)"
}
