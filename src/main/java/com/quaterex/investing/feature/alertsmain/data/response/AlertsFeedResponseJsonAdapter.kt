/*
 * Moshi adapter for the outer AlertsFeedResponse object. It reads only the data key and hands the
 * list to an adapter that Moshi builds for List<AlertsFeedResponse.Data>, which in turn uses the
 * Data adapter for each element.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertsFeedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsFeedResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<AlertsFeedResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AlertsFeedResponse.Data::class.java
            ),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): AlertsFeedResponse {
        reader.beginObject()

        var data: List<AlertsFeedResponse.Data>? = null

        // Unknown keys are skipped; if data appears twice, the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for data throws here, which is a separate error from
                    // the missing-key error below.
                    data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }

        reader.endObject()

        // An object with no data key throws missingProperty, so every parsed response has a
        // non-null list, though that list may be empty.
        return AlertsFeedResponse(
            data = data
                ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; otherwise the single data key is written.
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse?) {
        if (value == null) {
            throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AlertsFeedResponse)"
}
