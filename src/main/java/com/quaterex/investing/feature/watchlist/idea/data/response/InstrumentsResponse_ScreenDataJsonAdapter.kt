/*
 * Converts InstrumentsResponse.ScreenData to and from a JSON object with one recognized key,
 * "pairs_additional", whose array becomes the instruments list. Each element is handled by
 * whatever adapter Moshi supplies for InstrumentsResponse.Instrument, so that adapter decides the
 * element shape. The class is internal, so only code in the same module can construct it directly.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InstrumentsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentsResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_additional")

  /**
   * The element type is wrapped in List through a parameterized type, so Moshi's list adapter
   * applies the Instrument adapter to every array element.
   */
  private val instrumentsAdapter: JsonAdapter<List<InstrumentsResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentsResponse.Instrument::class.java), emptySet(), "instruments")

  public override fun fromJson(reader: JsonReader): InstrumentsResponse.ScreenData {
    var instruments: List<InstrumentsResponse.Instrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null array such as {"pairs_additional": null} fails here, while [] is accepted as an
          // empty list.
          instruments = instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments", "pairs_additional", reader)
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an absent key surfaces as a missing-property error rather
    // than as an empty list.
    return InstrumentsResponse.ScreenData(
        instruments = instruments ?: throw Util.missingProperty("instruments", "pairs_additional", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: InstrumentsResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_additional")
    // The list is written under the same key that fromJson reads, so the output of toJson can be
    // parsed back by fromJson.
    instrumentsAdapter.toJson(writer, value.instruments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("InstrumentsResponse.ScreenData").append(')') }
}
