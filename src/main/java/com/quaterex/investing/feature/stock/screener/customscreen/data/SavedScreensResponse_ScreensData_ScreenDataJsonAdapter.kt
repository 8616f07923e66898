/*
 * Turns a JSON object with the keys status, err and screens into a ScreenData and back. Reading
 * loops over the object's names and matches each against a fixed option table. Each matched value
 * goes to a string adapter, or to a list adapter that Moshi builds for SavedScreenItem elements,
 * and keys outside the table are skipped. All three values may be absent or null, so no check
 * follows the loop and a repeated key keeps its last value. Writing emits the same three keys in a
 * fixed order and throws when given a null ScreenData.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedScreensResponse_ScreensData_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * selectName returns the index of a matching name in this order, so the branches in fromJson
     * must stay aligned with it: 0 is status, 1 is err, 2 is screens.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "err", "screens")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val screensAdapter: JsonAdapter<List<ScreenData.SavedScreenItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScreenData.SavedScreenItem::class.java),
            emptySet(), "screens")

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()
        var status: String? = null
        var errorMessage: String? = null
        var screens: List<ScreenData.SavedScreenItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> errorMessage = stringAdapter.fromJson(reader)
                2 -> screens = screensAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenData(status, errorMessage, screens)
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("err")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("screens")
        screensAdapter.toJson(writer, value.screens)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData.ScreenData)"
}
