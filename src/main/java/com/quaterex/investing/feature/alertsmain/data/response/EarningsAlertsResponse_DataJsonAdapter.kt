/*
 * Converts one screen entry of the earnings-alert list, an object with "screen_ID" and
 * "screen_data", into EarningsAlertsResponse.Data and back. The nested "screen_data" object goes
 * to the ScreenData adapter from Moshi, so an error raised while reading any nested alert surfaces
 * through this call. Both keys must be present and non-null.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningsAlertsResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse.Data>() {
  /**
   * Index 0 is screen_ID and index 1 is screen_data, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenId")

  /**
   * Resolved once, when this adapter is built, and reused for every screen entry.
   */
  private val screenDataAdapter: JsonAdapter<EarningsAlertsResponse.ScreenData> =
      moshi.adapter(EarningsAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Data {
    var screenId: String? = null
    var screenData: EarningsAlertsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screenId", "screen_ID", reader)
        1 -> screenData = screenDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"screen_ID":"x"} alone, the loop ends with screenData still null, and missingProperty
    // reports screen_data.
    return EarningsAlertsResponse.Data(
        screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    // screen_ID is always written before screen_data, whatever order the input used.
    stringAdapter.toJson(writer, value_.screenId)
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * 49 is 21 for "GeneratedJsonAdapter(", 27 for "EarningsAlertsResponse.Data" and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data").append(')') }
}
