/*
 * Converts the outermost response object to and from JSON, with "data" as its only known key.
 * fromJson scans the object's keys and hands the array to the Moshi-supplied adapter for a list of
 * InstrumentResponse.Data, so the nested types are read through their own adapters. It keeps the
 * last "data" value seen, skips any other key, and throws if "data" is absent or null.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponseJsonAdapter(moshi: Moshi): JsonAdapter<InstrumentResponse>(){
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<InstrumentResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.Data::class.java), setOf(), "data")

  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var data_: List<InstrumentResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data" and -1 for any other key, so extra server fields are
      // skipped instead of causing a failure.
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            // A literal JSON null is rejected here, while a key that never appears is caught after
            // the loop.
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return InstrumentResponse(
      data = data_
      )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
    // Callers wanting to write a null response must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter("+"InstrumentResponse"+")"
  }
}
