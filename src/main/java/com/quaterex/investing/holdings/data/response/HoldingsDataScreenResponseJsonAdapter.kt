/*
 * Converts the JSON object that holds one HoldingsDataResponse under "screen_data" to and from
 * HoldingsDataScreenResponse, and passes the inner object to Moshi's adapter for that type.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HoldingsDataScreenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HoldingsDataScreenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<HoldingsDataResponse> =
      moshi.adapter(HoldingsDataResponse::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): HoldingsDataScreenResponse {
    var screenData: HoldingsDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped; for example, {"screen_data": {...}, "extra": 1} ignores "extra".
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          screenData = screenDataAdapter.fromJson(reader)
          if (screenData == null) {
            throw Util.unexpectedNull("screenData", "screen_data", reader)
          }
        }
      }
    }
    reader.endObject()
    if (screenData == null) {
      // Presence can only be checked after endObject, because the key may appear anywhere in the
      // object; a repeated key keeps its last value.
      throw Util.missingProperty("screenData", "screen_data", reader)
    }
    return HoldingsDataScreenResponse(
        screenData = screenData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HoldingsDataScreenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 characters for the prefix, 26 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HoldingsDataScreenResponse").append(')') }
}
