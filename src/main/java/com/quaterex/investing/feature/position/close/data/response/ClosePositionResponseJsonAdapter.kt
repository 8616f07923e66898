/*
 * Reads and writes the top-level object. The "data" array goes to a List<DataItem> adapter and the
 * "system" object to a SystemInfo adapter, both obtained from the same Moshi instance. fromJson
 * collects the two fields into nullable locals, accepting them in any order, and builds the
 * response only after the object closes. toJson always writes data first, then system.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.quaterex.investing.feature.position.close.data.response.ClosePositionResponse.DataItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClosePositionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosePositionResponse>() {
  /**
   * Position in this list sets the selectName result used below: 0 for data, 1 for system.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

  private val dataItemListAdapter: JsonAdapter<List<DataItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataItem::class.java), emptySet(),
      "data")

  private val systemInfoAdapter: JsonAdapter<ClosePositionResponse.SystemInfo> =
      moshi.adapter(ClosePositionResponse.SystemInfo::class.java, emptySet(), "system")

  override fun fromJson(reader: JsonReader): ClosePositionResponse {
    var data_: List<DataItem>? = null
    var system: ClosePositionResponse.SystemInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped, so extra fields do not break parsing. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> data_ = dataItemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        1 -> system = systemInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("system", "system", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject. An absent key throws missingProperty here, while an
    // explicit null has already thrown unexpectedNull inside the loop.
    return ClosePositionResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        system = system ?: throw Util.missingProperty("system", "system", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClosePositionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataItemListAdapter.toJson(writer, value.data)
    writer.name("system")
    systemInfoAdapter.toJson(writer, value.system)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClosePositionResponse").append(')') }
}
