/*
 * Reads and writes the "data" object. Its only recognized key, "quotes", is a JSON array turned
 * into a list of Instrument values by a Moshi list adapter. It follows the same scan-then-check
 * pattern as the outer adapter: unknown keys are skipped, a null array throws at once, and a
 * missing array throws only after the object ends.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quotes")

  /**
   * newParameterizedType builds List<Instrument> at runtime, because a plain class literal would
   * lose the element type. Each array element is then parsed by Moshi's adapter for Instrument.
   */
  private val instrumentsAdapter: JsonAdapter<List<SearchResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResponse.Instrument::class.java), emptySet(), "instruments")

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse.Data)"

  override fun fromJson(reader: JsonReader): SearchResponse.Data {
    var instruments: List<SearchResponse.Instrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instruments = instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
            "quotes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse.Data(
      instruments = instruments ?: throw Util.missingProperty("instruments", "quotes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResponse.Data?) {
        if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quotes")
    instrumentsAdapter.toJson(writer, value.instruments)
    writer.endObject()
  }
}
