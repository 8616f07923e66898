/*
 * Converts one entry of the top-level data array to EconomicEventsAlertsResponse.Data and back;
 * the entry is a JSON object with "screen_ID" and "screen_data". The screen id goes through a
 * String adapter. The nested object is passed whole to the ScreenData adapter from the Moshi
 * instance, which reads the status and the alert list. Both keys are required and non-null.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EconomicEventsAlertsResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenId")

  private val screenDataAdapter: JsonAdapter<EconomicEventsAlertsResponse.ScreenData> =
      moshi.adapter(EconomicEventsAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = "GeneratedJsonAdapter(EconomicEventsAlertsResponse.Data)"

  override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse.Data {
    var screenId: String? = null
    var screenData: EconomicEventsAlertsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
            "screen_ID", reader)
        // The ScreenData adapter consumes the entire nested object, so when it returns the reader
        // is back at this object's next key.
        1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An entry such as {"screen_ID":"x"} leaves screenData null after the loop and throws
    // missingProperty for screen_data.
    return EconomicEventsAlertsResponse.Data(
        screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EconomicEventsAlertsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    stringAdapter.toJson(writer, value_.screenId)
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
