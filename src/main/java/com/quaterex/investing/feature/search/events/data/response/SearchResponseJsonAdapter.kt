/*
 * Moshi adapter that reads a JSON object into a SearchResponse and writes one back out. It hands
 * the nested "data" object to the adapter Moshi supplies for SearchResponse.Data. The "data" key
 * is mandatory in both directions.
 */
package com.quaterex.investing.feature.search.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SearchResponse.Data> = moshi.adapter(SearchResponse.Data::class.java,
      emptySet(), "data")

  /**
   * The capacity 36 is the label's exact length: 21 characters for the prefix, 14 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchResponse {
    // This stays null until a "data" key is read, so an object without that key reaches
    // missingProperty below and throws.
    var data_: SearchResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data", its index in options, and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
