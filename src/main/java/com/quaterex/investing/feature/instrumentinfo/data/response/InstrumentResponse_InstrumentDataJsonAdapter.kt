/*
 * Converts between JSON objects and InstrumentResponse.InstrumentData with Moshi, handing the
 * nested "info_header" and "next_earn_data" values to adapters looked up from the Moshi instance
 * once at construction. fromJson accepts the keys in any order, collects them into local nullable
 * variables and builds the object only after the closing brace, while toJson always writes both
 * names in a fixed order.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_InstrumentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentResponse.InstrumentData>() {
  /**
   * selectName returns the index into this list: 0 for "info_header", 1 for "next_earn_data", and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info_header", "next_earn_data")

  private val infoHeaderAdapter: JsonAdapter<InstrumentResponse.InfoHeader> =
      moshi.adapter(InstrumentResponse.InfoHeader::class.java, emptySet(), "infoHeader")

  private val earningDataAdapter: JsonAdapter<InstrumentResponse.EarningData?> =
      moshi.adapter(InstrumentResponse.EarningData::class.java, emptySet(), "earningData")

  override fun fromJson(reader: JsonReader): InstrumentResponse.InstrumentData {
    var infoHeader: InstrumentResponse.InfoHeader? = null
    var earningData: InstrumentResponse.EarningData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while a key that never appears fails only when the
        // object is built below.
        0 -> infoHeader = infoHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoHeader", "info_header", reader)
        // earningData stays null both when the key is absent and when its value is JSON null;
        // neither case is an error.
        1 -> earningData = earningDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse.InstrumentData(
        infoHeader = infoHeader ?: throw Util.missingProperty("infoHeader", "info_header", reader),
        earningData = earningData
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse.InstrumentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info_header")
    infoHeaderAdapter.toJson(writer, value.infoHeader)
    writer.name("next_earn_data")
    earningDataAdapter.toJson(writer, value.earningData)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.InstrumentData").append(')')
  }
}
