/*
 * Reads and writes PortfolioCurrenciesScreenData as a JSON object whose only recognised field is
 * "currencies", a list whose elements go through Moshi's adapter for Currency. Other names are
 * skipped together with their values, so extra fields do not break parsing. A null value and an
 * absent key both fail, but through different errors. The result is built only once endObject has
 * consumed the closing brace.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PortfolioCurrenciesScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioCurrenciesScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currencies")

  private val currenciesAdapter: JsonAdapter<List<Currency>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Currency::class.java), emptySet(), "currencies")

  public override fun fromJson(reader: JsonReader): PortfolioCurrenciesScreenData {
    var currencies: List<Currency>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"currencies":[],"x":1} yields an empty list and ignores x, while
        // {"currencies":null} throws here before the loop ends.
        0 -> currencies = currenciesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies",
            "currencies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioCurrenciesScreenData(
      currencies = currencies ?: throw Util.missingProperty("currencies", "currencies",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PortfolioCurrenciesScreenData?): Unit {
    // Throws instead of writing null; a caller that wants a JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencies")
    currenciesAdapter.toJson(writer, value_.currencies)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PortfolioCurrenciesScreenData").append(')')
    }
}
