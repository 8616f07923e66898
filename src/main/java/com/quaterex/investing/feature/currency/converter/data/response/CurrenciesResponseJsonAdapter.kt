/*
 * Reads and writes CurrenciesResponse as a stream with Moshi. fromJson looks only for the "data"
 * key in the top-level object and hands its value to a nested-list adapter of groups, which is
 * built once in the constructor; every other key is skipped. toJson writes that one field back.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrenciesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrenciesResponse>() {
  /**
   * selectName yields 0 for "data" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<List<CurrenciesResponse.CurrencyGroup>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, CurrenciesResponse.CurrencyGroup::class.java)),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CurrenciesResponse {
    var data_: List<List<CurrenciesResponse.CurrencyGroup>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" value is rejected here; when the key repeats, the last value overwrites
        // the earlier ones.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data" leaves data_ null, so this throws a missing-property error.
    return CurrenciesResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CurrenciesResponse?) {
    // Direct calls refuse null; Moshi's nullSafe() wrapper must handle null values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * The capacity of 40 matches the output length: 21 for "GeneratedJsonAdapter(", 18 for the name
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CurrenciesResponse").append(')') }
}
