/*
 * Reads and writes InstrumentBaseResponse, whose one required key "data" holds an array of
 * instrument entries. fromJson skips any other key and rejects a null array at once. It reports a
 * missing array only after the object is closed, and toJson writes the single key back.
 */
package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentBaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentBaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType builds List<InstrumentResponse>, so moshi returns an adapter that
   * reads and writes each array element as an InstrumentResponse.
   */
  private val listAdapter: JsonAdapter<List<InstrumentResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentResponse::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentBaseResponse {
    var data: List<InstrumentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name was consumed just above, so this drops its whole value and the loop
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentBaseResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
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
   * The capacity 44 is 21 for "GeneratedJsonAdapter(", plus 22 for "InstrumentBaseResponse", plus
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InstrumentBaseResponse").append(')')
  }
}
