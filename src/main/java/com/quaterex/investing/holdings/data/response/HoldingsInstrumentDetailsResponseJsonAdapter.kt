/*
 * Reads and writes the JSON object that carries the "instruments" array and builds a
 * HoldingsInstrumentDetailsResponse. Each array element goes through the list adapter Moshi builds
 * for HoldingsInstrumentDetailsItemResponse, so every item must have that item adapter's six
 * required keys.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HoldingsInstrumentDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HoldingsInstrumentDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instruments")

  /**
   * The parameterized List type lets Moshi choose its collection adapter, which passes each
   * element to the item adapter.
   */
  private val instrumentsAdapter: JsonAdapter<List<HoldingsInstrumentDetailsItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HoldingsInstrumentDetailsItemResponse::class.java), emptySet(), "instruments")

  public override fun fromJson(reader: JsonReader): HoldingsInstrumentDetailsResponse {
    var instruments: List<HoldingsInstrumentDetailsItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          instruments = instrumentsAdapter.fromJson(reader)
          if (instruments == null) {
            throw Util.unexpectedNull("instruments", "instruments", reader)
          }
        }
      }
    }
    reader.endObject()
    // An empty array passes, because only a missing or null "instruments" fails; {"instruments":
    // []} gives an empty list.
    if (instruments == null) {
      throw Util.missingProperty("instruments", "instruments", reader)
    }
    return HoldingsInstrumentDetailsResponse(
        instruments = instruments
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HoldingsInstrumentDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instruments")
    instrumentsAdapter.toJson(writer, value_.instruments)
    writer.endObject()
  }

  /**
   * 55 is the exact length of the result: 21 characters for the prefix, 33 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HoldingsInstrumentDetailsResponse").append(')') }
}
