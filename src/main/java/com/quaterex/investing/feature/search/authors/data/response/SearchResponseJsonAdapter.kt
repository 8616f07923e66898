/*
 * Reads and writes the top-level SearchResponse object with Moshi and passes the nested "data"
 * value to the adapter Moshi supplies for SearchResponse.Data. Reading loops over the object's
 * keys, keeps the last "data" value seen and skips every other key. It fails if "data" was absent
 * or null.
 */
package com.quaterex.investing.feature.search.authors.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The Data adapter is looked up once, at construction, and reused for every read and write.
   */
  private val dataAdapter: JsonAdapter<SearchResponse.Data> = moshi.adapter(SearchResponse.Data::class.java, emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): SearchResponse {
    var data: SearchResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than leaving data unset, and a repeated "data"
        // key overwrites the earlier value.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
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

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
  }
}
