/*
 * Maps earnings screen data to and from a JSON object with "status" and "data" keys. The string
 * goes to Moshi's String adapter and the list to an adapter for List of EarningsAlertItem.
 * fromJson starts both fields as null and fills in whichever keys appear. toJson always writes
 * both keys, status first and then data.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EarningsAlertsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse.ScreenData>() {
  /**
   * The when in fromJson relies on this order: "status" is index 0 and "data" is index 1.
   * Reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can pick the item adapter for each
   * list entry. A bare List class would lose that type.
   */
  private val dataAdapter: JsonAdapter<List<EarningsAlertsResponse.EarningsAlertItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EarningsAlertsResponse.EarningsAlertItem::class.java), emptySet(), "data")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.ScreenData").append(')')
      }

  override fun fromJson(reader: JsonReader): EarningsAlertsResponse.ScreenData {
    reader.beginObject()
    var status: String? = null
    var data: List<EarningsAlertsResponse.EarningsAlertItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, even a nested object or array, so the loop resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EarningsAlertsResponse.ScreenData(
      status = status,
      data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.ScreenData?) {
    // A null object is rejected here rather than written. Wrap the adapter with nullSafe() to
    // allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
