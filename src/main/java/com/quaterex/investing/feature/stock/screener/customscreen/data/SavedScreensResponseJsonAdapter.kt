/*
 * Reads and writes the top-level SavedScreensResponse object, whose only field is the data list.
 * fromJson reads names in any order and passes the data array to a list adapter for ScreensData
 * obtained from Moshi. It skips every other name and throws if data is null or absent; if data
 * appears twice, the last value is kept. toJson writes the single data field.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SavedScreensResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavedScreensResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The type is built with Types.newParameterizedType because List<ScreensData> has no class
   * literal. Moshi resolves it to a collection adapter that calls the ScreensData adapter for each
   * element.
   */
  private val dataItemsAdapter: JsonAdapter<List<SavedScreensResponse.ScreensData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SavedScreensResponse.ScreensData::class.java), emptySet(), "dataItems")

  public override fun fromJson(reader: JsonReader): SavedScreensResponse {
    var dataItems: List<SavedScreensResponse.ScreensData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataItems = dataItemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dataItems", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedScreensResponse(
        dataItems = dataItems ?: throw Util.missingProperty("dataItems", "data", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SavedScreensResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataItemsAdapter.toJson(writer, value_.dataItems)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse)"
}
