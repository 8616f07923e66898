/*
 * Converts an EditAlertResponse.ScreenContainer to and from a JSON object with one "screen_data"
 * key. The nested value goes to the ScreenData adapter, which Moshi looks up once when this
 * adapter is built. Any other key is skipped when reading and is never written.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EditAlertResponse_ScreenContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditAlertResponse.ScreenContainer>() {
  /**
   * Index 0 of these options is the only name fromJson recognizes; every other key gives -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<EditAlertResponse.ScreenData?> =
      moshi.adapter(EditAlertResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): EditAlertResponse.ScreenContainer {
    // Stays null when the key is missing or holds JSON null, and the container is still built; a
    // repeated key overwrites the earlier value.
    var screenData: EditAlertResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditAlertResponse.ScreenContainer(
        screenData = screenData
    )
  }

  override fun toJson(writer: JsonWriter, value_: EditAlertResponse.ScreenContainer?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EditAlertResponse.ScreenContainer)"
}
