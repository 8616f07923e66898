/*
 * Maps EditAlertResponse.ScreenData to a JSON object that holds only a "status" string. The string
 * is read through Moshi's String adapter, and the same single key is written back.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EditAlertResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditAlertResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Keys may arrive in any order. An unknown key is dropped, and if "status" repeats, the last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): EditAlertResponse.ScreenData {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditAlertResponse.ScreenData(
        status = status
    )
  }

  /**
   * A null status still goes through statusAdapter, so whether the key appears depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EditAlertResponse.ScreenData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EditAlertResponse.ScreenData)"
}
