/*
 * Reads and writes VeltaLiaResponse.Data, whose single quotes key holds a JSON array of
 * instruments. The list adapter is built from a parameterized List<Instrument> type, so Moshi
 * reads each array element with the Instrument adapter, and a failure on any element aborts the
 * whole list. An empty array gives an empty list; only a null or absent quotes key throws.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.quaterex.investing.feature.peer.compare.search.data.response.VeltaLiaResponse.Data
import com.quaterex.investing.feature.peer.compare.search.data.response.VeltaLiaResponse.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class VeltaLiaResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quotes")

  /**
   * Passing List::class.java alone would lose the element type; newParameterizedType keeps
   * Instrument, so elements become Instrument objects rather than maps.
   */
  private val listAdapter: JsonAdapter<List<Instrument>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Instrument::class.java), emptySet(), "quotes")

  override fun fromJson(reader: JsonReader): Data {
    var quotes: List<Instrument>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quotes = listAdapter.fromJson(reader) ?: throw unexpectedNull("quotes",
            "quotes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
        quotes = quotes ?: throw missingProperty("quotes", "quotes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quotes")
    listAdapter.toJson(writer, value.quotes)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VeltaLiaResponse.Data").append(')') }
}
