/*
 * Reads and writes the object held under screen_data, whose one known member, data, is a list of
 * earnings alerts. The list goes through an adapter moshi builds for List<UserEarningsAlert>, and
 * that adapter hands each element to the adapter for UserEarningsAlert. A whole response is
 * therefore parsed from Data to ScreenData to each alert in a single pass over the reader.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse.ScreenData
import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse.UserEarningsAlert
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MelteRioDataResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Asking for a parameterized List type lets moshi pair a list adapter with the element adapter
   * for UserEarningsAlert, so the list and its elements are decoded by one call.
   */
  private val userAlertsAdapter: JsonAdapter<List<UserEarningsAlert>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UserEarningsAlert::class.java), emptySet(), "userAlerts")

  override fun fromJson(reader: JsonReader): ScreenData {
    var userAlerts: List<UserEarningsAlert>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array gives an empty list, while a missing data member leaves userAlerts
        // null, so callers can tell the two apart.
        0 -> userAlerts = userAlertsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenData(
        userAlerts = userAlerts
    )
  }

  /**
   * A null ScreenData is rejected outright rather than written as JSON null, so a caller that may
   * hold null has to wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userAlertsAdapter.toJson(writer, value.userAlerts)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MelteRioDataResponse.ScreenData").append(')')
    }
}
