/*
 * Reads and writes the top-level MarketInstrumentsResponse, whose only key is data. The list is
 * handed to a Moshi list adapter that delegates each element to the Data adapter, so parsing
 * descends one nesting level per adapter. Unknown top-level keys are skipped with their values.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MarketInstrumentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketInstrumentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType builds List<Data> as a runtime type so Moshi can choose a
   * collection adapter; a bare List::class.java would lose the element type.
   */
  private val dataListAdapter: JsonAdapter<List<MarketInstrumentsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MarketInstrumentsResponse.Data::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): MarketInstrumentsResponse {
    var data_: List<MarketInstrumentsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An empty array passes and yields an empty list; only a null or absent data fails.
        0 -> data_ = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    return MarketInstrumentsResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketInstrumentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MarketInstrumentsResponse").append(')')
    }
}
