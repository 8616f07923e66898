/*
 * Reads and writes the root PositionsResponse object with Moshi's streaming API, handing the list
 * of Data entries to a List<Data> adapter obtained from the shared Moshi instance. Reading scans
 * every key, keeps only data, and builds the response once the object is closed.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PositionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse>() {
  /**
   * Index 0 in this options table is what selectName returns for the data key; any other key
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataAdapter: JsonAdapter<List<Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): PositionsResponse {
    var data: List<Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A data key that never appeared fails here, after endObject, with a missing-property error;
    // an explicit null was already rejected inside the loop.
    return PositionsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PositionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PositionsResponse").append(')') }
}
