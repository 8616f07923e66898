/*
 * Reads and writes the JSON object that holds instrument data under "pairs_data", mapping it to
 * and from InstrumentResponse.ScreenData. fromJson walks the keys once and hands the array to a
 * Moshi list adapter built in the constructor. ScreenData is built only after endObject, and
 * toJson writes that one key back.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponse_ScreenDataJsonAdapter(
  moshi: Moshi
    ) : JsonAdapter<InstrumentResponse.ScreenData>() {

  /**
   * selectName returns 0 for "pairs_data" and -1 for any other key, and it does not consume an
   * unmatched key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

  private val instrumentDataAdapter: JsonAdapter<List<InstrumentResponse.InstrumentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.InstrumentData::class.java),
      emptySet(), "instrumentData")

  override fun fromJson(reader: JsonReader): InstrumentResponse.ScreenData {
    var instrumentData: List<InstrumentResponse.InstrumentData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // list.
        0 -> instrumentData = instrumentDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrumentData", "pairs_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse.ScreenData(
        instrumentData = instrumentData ?: throw Util.missingProperty("instrumentData", "pairs_data",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    instrumentDataAdapter.toJson(writer, value_.instrumentData)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact length: 21 prefix characters, 29 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("InstrumentResponse.ScreenData").append(')')
  }
}
