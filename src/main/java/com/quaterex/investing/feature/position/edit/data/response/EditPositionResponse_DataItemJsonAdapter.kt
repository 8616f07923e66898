/*
 * Converts EditPositionResponse.DataItem to and from a JSON object with the keys screen_ID and
 * screen_data. The screen_data value is passed to the ScreenData adapter from Moshi. Reading
 * finishes with endObject before the constructor runs, so an absent key is reported only once the
 * whole object has been consumed.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditPositionResponse_DataItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditPositionResponse.DataItem>() {
  /**
   * Matching is exact and case-sensitive: a key such as screen_id lands in the -1 branch and is
   * skipped, which leaves screenId missing and makes fromJson throw.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

  private val screenIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenId")

  private val screenDataAdapter: JsonAdapter<EditPositionResponse.ScreenData> =
      moshi.adapter(EditPositionResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): EditPositionResponse.DataItem {
    var screenId: String? = null
    var screenData: EditPositionResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws at once, naming both the property and the JSON key.
          screenId = screenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
              "screen_ID", reader)
        }
        1 -> {
          screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
              "screen_data", reader)
        }
      }
    }
    reader.endObject()
    // Both values are required, so an object lacking either key throws missingProperty.
    return EditPositionResponse.DataItem(
        screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  /**
   * Throws on null; both keys are always written, screen_ID first.
   */
  override fun toJson(writer: JsonWriter, value_: EditPositionResponse.DataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    screenIdAdapter.toJson(writer, value_.screenId)
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * A capacity of 51 is the exact result length: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("EditPositionResponse.DataItem").append(')') }
}
