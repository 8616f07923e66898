/*
 * Converts ScreenData to and from JSON with Moshi, mapping the key "data" to the savedItems list
 * and skipping any other key. Each list element is parsed by the SavedItemApi adapter, so one bad
 * item fails the whole ScreenData.
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Moshi builds a list adapter for List<SavedItemApi>, resolving the element adapter from the
   * same Moshi instance.
   */
  private val savedItemsAdapter: JsonAdapter<List<SavedItemApi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavedItemApi::class.java),
      emptySet(), "savedItems")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ScreenData").append(')')
  }

  override fun fromJson(reader: JsonReader): ScreenData {
    var savedItems: List<SavedItemApi>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike SavedItemsResponse, a null "data" here is an error; an empty array [] is accepted
        // and gives an empty list.
        0 -> savedItems = savedItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("savedItems", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data", such as {}, throws a missing-property error instead of defaulting
    // to an empty list.
    return ScreenData(
        savedItems = savedItems ?: throw Util.missingProperty("savedItems", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    savedItemsAdapter.toJson(writer, value.savedItems)
    writer.endObject()
  }
}
