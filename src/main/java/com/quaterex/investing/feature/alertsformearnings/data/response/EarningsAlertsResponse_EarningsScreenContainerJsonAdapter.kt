/*
 * Converts the earnings screen container to and from a JSON object with a single "screen_data"
 * key, and hands the nested value to the Moshi adapter for ScreenData. Reading walks every name in
 * the object, keeps the value of "screen_data" and skips all other names. Writing always emits the
 * "screen_data" key.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EarningsAlertsResponse_EarningsScreenContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse.EarningsScreenContainer>() {
  /**
   * Index 0 maps to "screen_data", and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<EarningsAlertsResponse.ScreenData?> =
      moshi.adapter(EarningsAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.EarningsScreenContainer").append(')')
      }

  override fun fromJson(reader: JsonReader): EarningsAlertsResponse.EarningsScreenContainer {
    reader.beginObject()
    var screenData: EarningsAlertsResponse.ScreenData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value wins. If the key is missing, screenData stays null
        // and reading does not fail.
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EarningsAlertsResponse.EarningsScreenContainer(
      screenData = screenData,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.EarningsScreenContainer?) {
    // A null container is rejected here, so callers who may pass null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
