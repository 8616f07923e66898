/*
 * Reads and writes the outer DFPKeyValueResponse and passes the "data" object to the
 * DFPKeyValueResponseData adapter. Unlike the inner DFPKeyValueResponseData adapter, it requires
 * "data". A JSON null there throws during the loop, and a missing key throws after the object
 * closes.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DFPKeyValueResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DFPKeyValueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<DFPKeyValueResponseData> = moshi.adapter(DFPKeyValueResponseData::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DFPKeyValueResponse").append(')') }

  override fun fromJson(reader: JsonReader): DFPKeyValueResponse {
    var data: DFPKeyValueResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The null check runs on each occurrence, so {"data": null} fails here before endObject is
        // reached. The error names the property "data_", while the JSON key is "data".
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throws for an object without a "data" key, such as {}, even if other keys were skipped.
    return DFPKeyValueResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DFPKeyValueResponse?) {
    // Null is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
