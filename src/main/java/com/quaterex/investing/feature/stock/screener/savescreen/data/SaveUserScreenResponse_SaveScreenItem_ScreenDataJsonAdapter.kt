/*
 * Reads and writes the innermost ScreenData, whose single key status maps to a nullable string.
 * fromJson skips every other key and leaves status null when it is absent or null. So an empty
 * object {} decodes to ScreenData(status = null).
 */
package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem.ScreenData
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class SaveUserScreenResponse_SaveScreenItem_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    val options: JsonReader.Options = JsonReader.Options.of("status")

    val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()

        var status: String? = null

        while (reader.hasNext()) {
            // selectName returns 0 only for status and -1 otherwise, so the when needs no other
            // branch.
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ScreenData(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(SaveUserScreenResponse.SaveScreenItem.ScreenData)") }
}
