/*
 * Reads and writes UpdateHoldingsCurrencyDataSystemResponse as a JSON object with
 * "message_error_code" and "status". One nullable string adapter serves both fields, so neither
 * key is required: an absent or null value leaves that property null. Unknown keys are skipped,
 * and toJson writes both keys, including null values.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateHoldingsCurrencyDataSystemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHoldingsCurrencyDataSystemResponse>() {

    private val options = JsonReader.Options
            .of("message_error_code", "status")

    /**
     * Shared by both properties, even though the label passed here names only messageErrorCode.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "messageErrorCode")

    override fun toString() = buildString(62) { append("GeneratedJsonAdapter(UpdateHoldingsCurrencyDataSystemResponse)") }

    override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyDataSystemResponse {
        var messageErrorCode: String? = null
        var status: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // Index 0 maps to "message_error_code" and 1 to "status"; if a key repeats, its last
            // value wins.
            when (reader.selectName(options)) {
                0 -> messageErrorCode = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return UpdateHoldingsCurrencyDataSystemResponse(
            messageErrorCode = messageErrorCode, status = status)
    }

    override fun toJson(writer: JsonWriter, value: UpdateHoldingsCurrencyDataSystemResponse?) {
        // Only a null top-level value is rejected; null fields inside a non-null value are still
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_error_code")
        stringAdapter.toJson(writer, value.messageErrorCode)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
