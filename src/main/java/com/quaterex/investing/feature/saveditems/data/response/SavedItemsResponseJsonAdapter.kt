/*
 * Converts SavedItemsResponse to and from JSON with Moshi, delegating the "data" array to a
 * List<Data> adapter and skipping other keys. Unlike the nested adapters, it allows the list to be
 * missing or null.
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedItemsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedItemsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type makes Moshi build a list adapter whose elements go through the
   * Data adapter.
   */
  private val dataAdapter: JsonAdapter<List<Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SavedItemsResponse")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): SavedItemsResponse {
    var data: List<Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so both "data": null and a missing key leave data null.
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedItemsResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedItemsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // A null list is handed to the list adapter unchanged.
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
