/*
 * Converts EditPositionResponse to and from a JSON object with the keys data and system. fromJson
 * accepts the keys in any order and hands each value to a delegate adapter taken from the same
 * Moshi instance. It builds the response only after endObject, so both keys must have appeared.
 * toJson writes data first, then system.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditPositionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EditPositionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

  /**
   * Types.newParameterizedType asks Moshi for a List<DataItem> adapter, which decodes each element
   * with the DataItem adapter.
   */
  private val dataAdapter: JsonAdapter<List<EditPositionResponse.DataItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EditPositionResponse.DataItem::class.java), emptySet(), "data")

  private val systemAdapter: JsonAdapter<EditPositionResponse.SystemInfo> =
      moshi.adapter(EditPositionResponse.SystemInfo::class.java, emptySet(), "system")

  override fun fromJson(reader: JsonReader): EditPositionResponse {
    var data_: List<EditPositionResponse.DataItem>? = null
    var system: EditPositionResponse.SystemInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1; skipName has to run before skipValue so that both the key and
      // its value are passed over.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system",
              "system", reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here, while an explicit null already
    // threw unexpectedNull inside the loop.
    return EditPositionResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        system = system ?: throw Util.missingProperty("system", "system", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EditPositionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("system")
    systemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }

  /**
   * A capacity of 42 covers the 21 + 20 + 1 characters of the result.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EditPositionResponse").append(')') }
}
