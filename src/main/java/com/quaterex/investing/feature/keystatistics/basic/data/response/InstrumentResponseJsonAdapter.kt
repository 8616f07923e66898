/*
 * Converts InstrumentResponse to and from a JSON object whose only key is data. The array is
 * handed to a Moshi adapter for List<Data>, which applies the Data adapter to each element in
 * turn. Absent or null data makes reading fail, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The type built here is List parameterized by Data, so Moshi resolves a collection adapter
   * whose elements are decoded as Data rather than as raw maps.
   */
  private val listOfDataAdapter: JsonAdapter<List<Data>> = moshi.adapter<List<Data>>(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var `data_`: List<Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated data key overwrites the earlier list, so only the last one is kept.
        0 -> `data_` = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse(
        `data` = `data_` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals the exact length of the label.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse")
          .append(')')
    }
}
