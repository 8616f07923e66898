/*
 * Converts between an AnalysisArticlesResponse.Instrument and a JSON object whose chg, symbol and
 * pairID keys map to change, symbol and id. fromJson reads the object in one pass and matches each
 * key by its index in options. It holds each value in a nullable local and builds the instance
 * only after endObject, so key order in the payload does not matter. toJson writes the three keys
 * in a fixed order.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnalysisArticlesResponse_InstrumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalysisArticlesResponse.Instrument>() {
  /**
   * The order of these names sets the when branches in fromJson: 0 is chg, 1 is symbol and 2 is
   * pairID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chg", "symbol", "pairID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "change")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticlesResponse.Instrument)"

  public override fun fromJson(reader: JsonReader): AnalysisArticlesResponse.Instrument {
    var change: String? = null
    var symbol: String? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails at once through unexpectedNull, which
        // names both the property and the JSON key. A repeated key overwrites the earlier value.
        0 -> change = stringAdapter.fromJson(reader) ?: throw unexpectedNull("change", "chg",
            reader)
        1 -> symbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull("symbol", "symbol",
            reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "pairID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is absent, missingProperty is thrown here, so a payload such as
    // {"chg":"1.2","symbol":"BTC"} fails on id.
    return AnalysisArticlesResponse.Instrument(
        change = change ?: throw missingProperty("change", "chg", reader),
        symbol = symbol ?: throw missingProperty("symbol", "symbol", reader),
        id = id ?: throw missingProperty("id", "pairID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnalysisArticlesResponse.Instrument?):
      Unit {
    // A null value is rejected instead of being written as JSON null; the message points to
    // nullSafe() for that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chg")
    stringAdapter.toJson(writer, value.change)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("pairID")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
