/*
 * Reads and writes VeltaLiaResponse as a JSON object whose one known key is data, and passes the
 * nested object to a Moshi adapter for Data. Reading takes keys in any order, skips unknown ones,
 * and requires data to be present and non-null; writing always emits that single key.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VeltaLiaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VeltaLiaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<VeltaLiaResponse.Data> =
      moshi.adapter(VeltaLiaResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): VeltaLiaResponse {
    var data: VeltaLiaResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for data and -1 for any other key, so extra fields are skipped instead
      // of failing.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for data has already failed above; an absent data key fails here, after the
    // whole object is consumed.
    return VeltaLiaResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VeltaLiaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Returns GeneratedJsonAdapter(VeltaLiaResponse); the buildString argument only sets the
   * builder's starting capacity, so the text does not depend on it.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VeltaLiaResponse")
      append(')') }
}
