package com.quaterex.investing.feature.stock.screener.customscreen.data

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types
import unnamed.cdd
import unnamed.uxp

public class SavedScreensResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavedScreensResponse>() {
  private val options: cdd = cdd.a("data")

  /**
   * Built from a parameterized type so each element goes through the ScreensData adapter.
   */
  private val dataItemsAdapter: JsonAdapter<List<SavedScreensResponse.ScreensData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SavedScreensResponse.ScreensData::class.java), emptySet(), "dataItems")

  public override fun fromJson(reader: JsonReader): SavedScreensResponse {
    var dataItems: List<SavedScreensResponse.ScreensData>? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // An explicit null for "data" fails here. An absent key fails only after the object
        // closes.
        0 -> dataItems = dataItemsAdapter.fromJson(reader) ?:
            throw uxp.l("dataItems", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return SavedScreensResponse(
        dataItems = dataItems ?: throw uxp.f("dataItems", "data", reader)
        )
  }

  /**
   * Writes "data" even when the list is empty. A null response throws instead.
   */
  public override fun toJson(writer: JsonWriter, value_: SavedScreensResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("data")
    dataItemsAdapter.toJson(writer, value_.dataItems)
    writer.g()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse)"
}
