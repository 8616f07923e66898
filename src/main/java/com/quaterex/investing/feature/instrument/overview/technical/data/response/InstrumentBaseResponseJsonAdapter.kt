/*
 * Reads and writes InstrumentBaseResponse as a JSON object with the single key "data", and passes
 * the array to Moshi's List<InstrumentResponse> adapter. fromJson keeps the last "data" value it
 * sees and skips every other key, while toJson writes only that key.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentBaseResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentBaseResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once from the Moshi instance, so every element reuses the adapter Moshi supplies for
   * InstrumentResponse.
   */
  private val listAdapter: JsonAdapter<List<InstrumentResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentBaseResponse {
    var data_: List<InstrumentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" key throws here, while an explicit null has already thrown inside the loop.
    return InstrumentBaseResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentBaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length: 21 characters for the prefix, 22 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InstrumentBaseResponse").append(')')
  }
}
