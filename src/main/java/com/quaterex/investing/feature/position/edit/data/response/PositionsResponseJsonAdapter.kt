/*
 * Reads and writes PositionsResponse by hand with Moshi's streaming API and handles only the data
 * key. It passes the list contents to a List<PositionsResponse.Data> adapter taken from the Moshi
 * instance at construction. Reading skips unknown keys but requires data.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PositionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PositionsResponse>() {
  /**
   * selectName returns 0 for data and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listAdapter: JsonAdapter<List<PositionsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PositionsResponse.Data::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): PositionsResponse {
    var data_: List<PositionsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, and a repeated data key overwrites the earlier value.
          data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown keys are dropped along with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} throws missingProperty, while {"data":[]} yields an empty list.
    return PositionsResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PositionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PositionsResponse").append(')') }
}
