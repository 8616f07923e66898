/*
 * Converts VeltaLiaResponse.Data to and from a JSON object with one key, quotes, and passes its
 * array to a Moshi adapter built for a List of Instrument, which decodes each entry through the
 * instrument adapter. Reading accepts keys in any order and ignores unknown ones; quotes must
 * appear and must not be null.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VeltaLiaResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VeltaLiaResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quotes")

  /**
   * Types.newParameterizedType keeps the element type, so the list adapter decodes each array
   * entry as an Instrument.
   */
  private val quotesAdapter: JsonAdapter<List<VeltaLiaResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VeltaLiaResponse.Instrument::class.java), emptySet(), "quotes")

  override fun fromJson(reader: JsonReader): VeltaLiaResponse.Data {
    var quotes: List<VeltaLiaResponse.Instrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quotes = quotesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quotes", "quotes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty quotes array passes and yields an empty list; only a missing key throws here.
    return VeltaLiaResponse.Data(
        quotes = quotes ?: throw Util.missingProperty("quotes", "quotes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VeltaLiaResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quotes")
    quotesAdapter.toJson(writer, value_.quotes)
    writer.endObject()
  }

  /**
   * 51 is the exact final length: 21 for the prefix, 29 for VeltaLiaResponse.Data and 1
   * for ')'.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VeltaLiaResponse.Data").append(')') }
}
