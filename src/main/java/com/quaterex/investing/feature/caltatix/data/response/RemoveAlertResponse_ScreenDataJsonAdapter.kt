/*
 * Maps RemoveAlertResponse.ScreenData to and from a JSON object with one optional "status" string,
 * read through Moshi's nullable String adapter. Unknown keys are skipped, so
 * {"status":"x","extra":1} gives status "x", while {} gives null.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveAlertResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveAlertResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RemoveAlertResponse.ScreenData").append(')') }

  override fun fromJson(reader: JsonReader): RemoveAlertResponse.ScreenData {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only the exact name "status" returns 0; any other name, including one that differs only in
      // case, returns -1.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveAlertResponse.ScreenData(
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoveAlertResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null status is passed to the String adapter, and the writer's serializeNulls setting
    // decides whether the key appears in the output.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
