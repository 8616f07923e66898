/*
 * Converts ClosePositionResponse to and from a JSON object whose only recognised key is a required
 * "data" array. The list adapter is resolved once in the constructor, and both fromJson and toJson
 * pass the array through it. The rules for each element therefore come from whatever adapter Moshi
 * supplies for the element type.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ClosePositionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClosePositionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<ClosePositionDataScreenResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClosePositionDataScreenResponse::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ClosePositionResponse {
    var data_: List<ClosePositionDataScreenResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once. If the "data" key is repeated, the later array replaces the
        // earlier one.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input {} fails here, while {"data": []} yields an empty list.
    return ClosePositionResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClosePositionResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClosePositionResponse").append(')')
    }
}
