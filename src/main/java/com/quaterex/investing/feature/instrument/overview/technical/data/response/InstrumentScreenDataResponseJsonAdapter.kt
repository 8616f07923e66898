/*
 * Maps InstrumentScreenDataResponse to a JSON object whose only recognized key is "pairs_data".
 * Because the Kotlin property is named data, both names appear in error messages. Moshi's
 * List<PairDataResponse> adapter parses and writes the list contents.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentScreenDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentScreenDataResponse>() {
  /**
   * selectName matches exact strings, so the JSON must spell "pairs_data" exactly this way, and
   * any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

  private val listAdapter: JsonAdapter<List<PairDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PairDataResponse::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentScreenDataResponse {
    var data_: List<PairDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only null is rejected.
        0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "pairs_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so that the reader leaves this object before the result is
    // built.
    reader.endObject()
    return InstrumentScreenDataResponse(
        data = data_ ?: throw Util.missingProperty("data_", "pairs_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentScreenDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InstrumentScreenDataResponse").append(')')
  }
}
