/*
 * Reads and writes SaveUserScreenResponse, whose only key is data, holding a list of
 * SaveScreenItem decoded by a list adapter Moshi supplies for that element type. Any other key is
 * skipped. A missing or null data leaves dataItems null, so decoding never fails because the key
 * is absent.
 */
package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem
import unnamed.Errors
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class SaveUserScreenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveUserScreenResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The list adapter hands each element to whatever adapter Moshi resolves for SaveScreenItem.
     */
    val dataItemsAdapter: JsonAdapter<List<SaveScreenItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SaveScreenItem::class.java), emptySet(), "dataItems")

    override fun fromJson(reader: JsonReader): SaveUserScreenResponse {
        reader.beginObject()

        var dataItems: List<SaveScreenItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataItems = dataItemsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaveUserScreenResponse(
            dataItems = dataItems)
    }

    override fun toJson(writer: JsonWriter, value: SaveUserScreenResponse?) {
        if (value == null) {
            // Only a null top-level value is refused; a null dataItems inside a value is passed on
            // to the list adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("data")
        dataItemsAdapter.toJson(writer, value.dataItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(SaveUserScreenResponse)") }
}
