/*
 * Maps the screen payload between JSON and MarketsResponse.ScreenData, whose two lists come from
 * "additional_currencies" and "market_pair_list". Both list adapters are built from parameterized
 * List types, so each element goes through the Moshi adapter for Currency or Instrument. Unknown
 * keys are skipped, and both lists are required.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MarketsResponse_ScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketsResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("additional_currencies",
      "market_pair_list")

  /**
   * An empty JSON array yields an empty list and is accepted; only null or an absent key fails.
   */
  private val currenciesAdapter: JsonAdapter<List<MarketsResponse.Currency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MarketsResponse.Currency::class.java),
      emptySet(), "currencies")

  private val instrumentsAdapter: JsonAdapter<List<MarketsResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MarketsResponse.Instrument::class.java),
      emptySet(), "instruments")

  public override fun fromJson(reader: JsonReader): MarketsResponse.ScreenData {
    var currencies: List<MarketsResponse.Currency>? = null
    var instruments: List<MarketsResponse.Instrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An exception thrown for any single element is not caught here, so it aborts parsing of
        // the whole screen.
        0 -> {
          currencies = currenciesAdapter.fromJson(reader) ?: throw unexpectedNull("currencies",
              "additional_currencies", reader)
        }
        1 -> {
          instruments = instrumentsAdapter.fromJson(reader) ?: throw unexpectedNull("instruments",
              "market_pair_list", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in parameter order, so a response lacking both keys reports currencies first.
    return MarketsResponse.ScreenData(
        currencies = currencies ?: throw missingProperty("currencies", "additional_currencies",
            reader),
        instruments = instruments ?: throw missingProperty("instruments", "market_pair_list",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketsResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additional_currencies")
    // Currencies are written before instruments, in the same order as the options.
    currenciesAdapter.toJson(writer, value_.currencies)
    writer.name("market_pair_list")
    instrumentsAdapter.toJson(writer, value_.instruments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MarketsResponse.ScreenData").append(')') }
}
