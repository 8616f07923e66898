/*
 * Maps a JSON object with a single "last" string key to and from
 * InstrumentResponse.PairDataResponse. fromJson ignores any other keys. It rejects an explicit
 * null for "last" at once, and a missing "last" once the object is closed. toJson writes only that
 * key and refuses a null value.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponse_PairDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.PairDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "last")

  override fun fromJson(reader: JsonReader): InstrumentResponse.PairDataResponse {
    // If "last" appears more than once, the value read last is kept.
    var last: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> last = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last", "last", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse.PairDataResponse(
        last = last ?: throw missingProperty("last", "last", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse.PairDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last")
    stringAdapter.toJson(writer, value.last)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("InstrumentResponse.PairDataResponse").append(')')
  }
}
