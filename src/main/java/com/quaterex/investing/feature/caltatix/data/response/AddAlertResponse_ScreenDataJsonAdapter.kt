/*
 * Maps the innermost screen_data object of the add-alert reply, where the JSON key "data" holds
 * the number that the model calls alertId. Both fields are optional: absent keys leave them null
 * and unknown keys are skipped. Writing emits both keys in the order status, data.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddAlertResponse_ScreenDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddAlertResponse.ScreenData>() {
    /**
     * Option indices follow this order: 0 is status and 1 is data, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Long adapter, so the value can be null
     * instead of a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "alertId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AddAlertResponse.ScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAlertResponse.ScreenData {
        var status: String? = null
        var alertId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> alertId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddAlertResponse.ScreenData(
            status = status,
            alertId = alertId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddAlertResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableLongAdapter.toJson(writer, value_.alertId)
        writer.endObject()
    }
}
