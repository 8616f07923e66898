/*
 * Converts the top-level news JSON object to and from InstrumentNewsResponse. Only the "data" key
 * is read. Its array goes to a list adapter that resolves InstrumentNewsResponseData elements
 * through Moshi, and every other key is skipped.
 */
package com.quaterex.investing.feature.instrument.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentNewsResponseJsonAdapter(
  moshi: Moshi
    ) : JsonAdapter<InstrumentNewsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<InstrumentNewsResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentNewsResponseData::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentNewsResponse {
    var data_: List<InstrumentNewsResponseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws immediately, but an empty array [] is accepted and yields
        // an empty list.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a response with no "data" key throws
    // here.
    return InstrumentNewsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentNewsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 for the class name + 1.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("InstrumentNewsResponse").append(')') }
}
