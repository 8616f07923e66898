/*
 * Converts one JSON screen entry to and from InstrumentNewsResponseData. fromJson reads keys in
 * any order into nullable locals. It sends the nested object to the screen-data adapter and both
 * text fields to one shared String adapter. After endObject it checks that every field was seen,
 * and toJson writes the three keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentNewsResponseDataJsonAdapter(
  moshi: Moshi
    ) : JsonAdapter<InstrumentNewsResponseData>() {

  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_ID",
      "screen_layout")

  private val screenDataAdapter: JsonAdapter<InstrumentNewsResponseScreenData> =
      moshi.adapter(InstrumentNewsResponseScreenData::class.java, emptySet(), "screenData")

  /**
   * Shared by screenID and screenLayout, even though its label names only the first.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenID")

  override fun fromJson(reader: JsonReader): InstrumentNewsResponseData {
    var screenData: InstrumentNewsResponseScreenData? = null
    var screenID: String? = null
    var screenLayout: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is left unconsumed, so the name and then its value are
      // skipped.
      when (reader.selectName(options)) {
        // If a key repeats, the last value wins, because each branch simply reassigns its local.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenData", "screen_data", reader)
        1 -> screenID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenID",
            "screen_ID", reader)
        2 -> screenLayout = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenLayout", "screen_layout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here; for example, an object holding only screen_data and
    // screen_ID fails on screen_layout.
    return InstrumentNewsResponseData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        screenID = screenID ?: throw Util.missingProperty("screenID", "screen_ID", reader),
        screenLayout = screenLayout ?: throw Util.missingProperty("screenLayout", "screen_layout",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentNewsResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.name("screen_ID")
    stringAdapter.toJson(writer, value_.screenID)
    writer.name("screen_layout")
    stringAdapter.toJson(writer, value_.screenLayout)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("InstrumentNewsResponseData").append(')') }
}
