/*
 * Maps a ScreenData object to and from JSON of the form {"data":[...]}. Each list element is
 * handled by the InstrumentAlertItem adapter built from the same Moshi. An empty array gives an
 * empty list. An absent or null "data" makes fromJson throw.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data.ScreenData
import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<InstrumentAlertItem>> =
    moshi.adapter<List<InstrumentAlertItem>>(Types.newParameterizedType(List::class.java,
            InstrumentAlertItem::class.java), emptySet(), "data")

  override fun toString(): String = Helpers.buildString(62, "GeneratedJsonAdapter(InstrumentAlertsResponse.Data.ScreenData)")

  override fun fromJson(reader: JsonReader): ScreenData? {
    reader.beginObject()
    var data: List<InstrumentAlertItem>? = null
    while (reader.hasNext()) when (reader.selectName(options)) {
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      0 -> {
          // An explicit "data": null fails here at once, before the rest of the object is read.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      else -> {}
    }
    reader.endObject()
    return ScreenData(data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  /**
   * Writes the same single key that fromJson requires, so an object written here can be read back
   * by this adapter.
   */
  override fun toJson(writer: JsonWriter, value0: ScreenData?) {
    value0 ?: run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value0.data)
    writer.endObject()
  }
}
