/*
 * Converts TechnicalScreenDataResponse to and from a JSON object with the single key screen_data,
 * the middle link of the chain data array, then screen_data, then the technical fields. Its
 * screenDataAdapter is obtained from Moshi for TechnicalScreenData, so the nested object is read
 * completely inside this object's loop before endObject is reached here.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TechnicalScreenDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TechnicalScreenDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<TechnicalScreenData> =
      moshi.adapter(TechnicalScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): TechnicalScreenDataResponse {
    var screenData: TechnicalScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under screen_data throws here; an exception raised while reading the nested
        // object is not caught and propagates unchanged.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TechnicalScreenDataResponse(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TechnicalScreenDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * 49 is 21 + 27 + 1, the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TechnicalScreenDataResponse").append(')') }
}
