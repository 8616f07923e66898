/*
 * Converts a JSON object holding a "screen_data" key to and from MarketsResponse.Data. It hands
 * the nested object to a ScreenData adapter taken from the Moshi instance at construction. Reading
 * walks the object's keys, keeps the value of the one known key, skips every other key, and builds
 * Data only after the object is closed. Writing emits that single key.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MarketsResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketsResponse.Data>() {
  /**
   * Index 0 in selectName below means "screen_data"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<MarketsResponse.ScreenData> =
      moshi.adapter(MarketsResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): MarketsResponse.Data {
    var screenData: MarketsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once here; a repeated key overwrites the earlier value.
          screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData",
              "screen_data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if the key never appeared in the object.
    return MarketsResponse.Data(
        screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MarketsResponse.Data").append(')') }
}
