/*
 * Moshi adapter for InstrumentResponse that reads and writes only its top-level data array. The
 * array goes to a List<InstrumentResponse.Data> adapter that Moshi resolves, so each nested
 * screen_data object is parsed by whichever Data adapter Moshi supplies for that element type.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class InstrumentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * newParameterizedType builds the List<Data> type, so Moshi returns a list adapter that
   * delegates each element to the Data adapter.
   */
  private val listOfDataAdapter: JsonAdapter<List<InstrumentResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var data_: List<InstrumentResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data throws here, while unrecognised top-level keys are skipped
        // instead of causing a failure.
        0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For a body like {"other":1}, the unknown key is skipped, data_ stays null, and
    // missingProperty is thrown here.
    return InstrumentResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writing a null response throws; only the data field is written back.
   */
  override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')') }
}
