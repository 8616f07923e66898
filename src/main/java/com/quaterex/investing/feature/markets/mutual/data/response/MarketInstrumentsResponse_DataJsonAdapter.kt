/*
 * Converts MarketInstrumentsResponse.Data, a wrapper whose single key screen_data is passed whole
 * to the ScreenData adapter that Moshi resolves at construction. Reading requires screen_data to
 * be present and non-null, and other keys are skipped with their values. Each toJson call writes
 * just that one key.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarketInstrumentsResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketInstrumentsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Looked up once when this adapter is built, then reused for every element of the data list.
   */
  private val screenDataAdapter: JsonAdapter<MarketInstrumentsResponse.ScreenData> =
      moshi.adapter(MarketInstrumentsResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): MarketInstrumentsResponse.Data {
    var screenData: MarketInstrumentsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
      }
    }
    reader.endObject()
    // If screen_data never appeared, missingProperty throws after the whole object has been
    // consumed, reporting both screenData and screen_data.
    return MarketInstrumentsResponse.Data(
      screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketInstrumentsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MarketInstrumentsResponse.Data").append(')')
    }
}
