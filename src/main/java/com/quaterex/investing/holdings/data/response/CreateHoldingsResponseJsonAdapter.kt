/*
 * Parses and writes CreateHoldingsResponse as an object with one required "data" array. Each
 * element goes through the adapter for CreateHoldingsDataResponse, which requires its own
 * "screen_data" key. A failure at any depth propagates out of fromJson, so one bad element rejects
 * the whole response.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CreateHoldingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateHoldingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<CreateHoldingsDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreateHoldingsDataResponse::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CreateHoldingsResponse {
    var data_: List<CreateHoldingsDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateHoldingsResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateHoldingsResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 44 fits the 21-character prefix, the 22-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateHoldingsResponse").append(')')
    }
}
