/*
 * Reads and writes the outer search reply, passing the nested "data" value to a
 * SearchResponse.Data adapter that Moshi looks up once at construction. fromJson scans the
 * object's keys and keeps only "data", then builds the result after the object closes. toJson
 * writes that single key.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
  /**
   * selectName matches "data" as index 0; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SearchResponse.Data> =
      moshi.adapter(SearchResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

  override fun fromJson(reader: JsonReader): SearchResponse {
    var data_: SearchResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than leaving data_ unset. If "data" repeats, the
        // last value wins.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected here, after endObject, so an object without "data" throws
    // missingProperty.
    return SearchResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        // Null is rejected here; callers that write nullable values must wrap the adapter with
        // nullSafe().
        if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
