/*
 * Reads and writes one SaveScreenItem, mapping the screen_data key to screenData through the
 * adapter Moshi supplies for ScreenData. Unknown keys are skipped. A missing or null screen_data
 * yields null, and a repeated key keeps its last value.
 */
package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem
import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem.ScreenData
import unnamed.Errors
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class SaveUserScreenResponse_SaveScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<SaveScreenItem>() {
    val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Typed as nullable, so a JSON null reaches the constructor as null instead of raising an
     * error.
     */
    val screenDataAdapter: JsonAdapter<ScreenData?> = moshi.adapter(ScreenData::class.java,
        emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): SaveScreenItem {
        reader.beginObject()

        var screenData: ScreenData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SaveScreenItem(
            screenData = screenData
        )
    }

    /**
     * Always writes the screen_data key, even when screenData is null, and leaves null handling to
     * the nested adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value: SaveScreenItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(SaveUserScreenResponse.SaveScreenItem)") }
}
