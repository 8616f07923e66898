/*
 * Converts InstrumentAlertsResponse.ScreenData to and from a JSON object with a "status" string
 * and a "data" array of alert items. The status goes through Moshi's String adapter and the array
 * through a list adapter whose elements are InstrumentAlertItem. As a result, the required-key
 * checks on each item run while this object is read.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentAlertsResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAlertsResponse.ScreenData>() {
  /**
   * Index 0 is status and index 1 is data in the when below; the JSON may list them in either
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val dataAdapter: JsonAdapter<List<InstrumentAlertsResponse.InstrumentAlertItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentAlertsResponse.InstrumentAlertItem::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.ScreenData {
    var status: String? = null
    var data: List<InstrumentAlertsResponse.InstrumentAlertItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        // A failure in any item, such as one missing row_ID, propagates out of this call, and no
        // partial list is returned.
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentAlertsResponse.ScreenData(
        status = status,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentAlertsResponse.ScreenData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in a fixed order, status first. Null values follow the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentAlertsResponse.ScreenData)"
}
