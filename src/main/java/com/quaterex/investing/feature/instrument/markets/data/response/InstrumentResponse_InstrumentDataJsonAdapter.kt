/*
 * Converts one "pairs_data" entry to and from JSON, with "crypto_market_data" as its only known
 * property. The array of instrument rows is handled by a list adapter built from Moshi for
 * InstrumentResponse.Instrument, so each row goes through that type's adapter. An empty array is
 * accepted and yields an empty list, but a null or absent array throws.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponse_InstrumentDataJsonAdapter(moshi: Moshi): JsonAdapter<InstrumentResponse.InstrumentData>(){
  private val options: JsonReader.Options = JsonReader.Options.of("crypto_market_data")

  /**
   * Types.newParameterizedType builds the List<Instrument> type at runtime so Moshi can return an
   * adapter for the generic list.
   */
  private val instrumentsAdapter: JsonAdapter<List<InstrumentResponse.Instrument>> = moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.Instrument::class.java), setOf(), "instruments")

  override fun fromJson(reader: JsonReader): InstrumentResponse.InstrumentData {
    var instruments_: List<InstrumentResponse.Instrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched against options by index, so index 0 here must stay in step with the
      // single name in options.
      when (reader.selectName(options)) {
        0 -> {
          instruments_ = instrumentsAdapter.fromJson(reader)
          if (instruments_ == null) {
            // Error messages report both the Kotlin property name and the JSON key, e.g.
            // instruments and crypto_market_data.
            throw Util.unexpectedNull("instruments", "crypto_market_data", reader)
          }
        }
        -1 -> {
          // Both calls are needed: skipName drops the unknown key and skipValue drops its whole
          // value, even a nested object or array, keeping the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (instruments_ == null) {
      throw Util.missingProperty("instruments", "crypto_market_data", reader)
    }
    return InstrumentResponse.InstrumentData(
      instruments = instruments_
      )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse.InstrumentData?) {
    // This adapter never writes JSON null; it throws instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crypto_market_data")
    instrumentsAdapter.toJson(writer, value_.instruments)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter("+"InstrumentResponse.InstrumentData"+")"
  }
}
