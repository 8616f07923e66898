/*
 * Reads and writes a Data wrapper, whose one required key "screen_data" holds the ScreenData
 * object. Parsing of that nested object is delegated to the ScreenData adapter that Moshi
 * supplies. Other keys are skipped. A Data is built only when screen_data was present and
 * non-null.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CryptoResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Moshi supplies this adapter, so the checks on the nested object's own fields happen there, not
   * here.
   */
  private val screenDataAdapter: JsonAdapter<CryptoResponse.ScreenData> =
      moshi.adapter(CryptoResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): CryptoResponse.Data {
    var screenData: CryptoResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for screen_data throws immediately; a second screen_data key replaces the
        // first.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If screen_data never appeared, the local is still null and this throws a missing-property
    // error.
    return CryptoResponse.Data(
      screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * The capacity of 41 is 21 characters for "GeneratedJsonAdapter(", 19 for "CryptoResponse.Data"
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CryptoResponse.Data").append(')') }
}
