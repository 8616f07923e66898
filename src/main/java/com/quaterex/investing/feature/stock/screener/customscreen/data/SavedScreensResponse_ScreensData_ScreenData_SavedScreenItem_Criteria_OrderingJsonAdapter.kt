/*
 * Converts a sort ordering between JSON and Ordering, where the short JSON keys col and dir map to
 * the properties column and direction. Both values are read through one string adapter and both
 * are optional, so a missing or null key leaves that property null. Writing emits col then dir,
 * and it throws when given a null Ordering instead of writing JSON null.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria.Ordering
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedScreensResponse_ScreensData_ScreenData_SavedScreenItem_Criteria_OrderingJsonAdapter(moshi: Moshi) : JsonAdapter<Ordering>() {
    /**
     * Index 0 is col and 1 is dir. Renaming a JSON key here without changing toJson to match would
     * make reading and writing disagree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("col", "dir")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "column")

    override fun fromJson(reader: JsonReader): Ordering {
        reader.beginObject()
        var column: String? = null
        var direction: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> column = stringAdapter.fromJson(reader)
                1 -> direction = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ordering(column, direction)
    }

    override fun toJson(writer: JsonWriter, value: Ordering?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("col")
        stringAdapter.toJson(writer, value.column)
        writer.name("dir")
        stringAdapter.toJson(writer, value.direction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria.Ordering)"
}
