/*
 * Maps one entry of the top-level data list between JSON and ScreenContainer. It reads only
 * screen_data and hands that object to the ScreenData adapter from Moshi, which then reads the
 * nested alert list. Any other key is skipped, and a missing screen_data leaves screenData null.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EconomicEventAlertsResponse_ScreenContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicEventAlertsResponse.ScreenContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Obtained once per adapter instance and reused for every container read or written.
   */
  private val screenDataAdapter: JsonAdapter<EconomicEventAlertsResponse.ScreenData?> =
      moshi.adapter(EconomicEventAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

  /**
   * 65 = 21 for the prefix + 43 for EconomicEventAlertsResponse.ScreenContainer + 1 for the paren.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse.ScreenContainer")
      append(')') }

  override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse.ScreenContainer {
    var screenData: EconomicEventAlertsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated screen_data key overwrites the earlier value, so the last one wins.
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicEventAlertsResponse.ScreenContainer(
        screenData = screenData,
    )
  }

  /**
   * Requires a non-null container; screenData is delegated to the ScreenData adapter under the
   * screen_data name.
   */
  override fun toJson(writer: JsonWriter,
      value_: EconomicEventAlertsResponse.ScreenContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
