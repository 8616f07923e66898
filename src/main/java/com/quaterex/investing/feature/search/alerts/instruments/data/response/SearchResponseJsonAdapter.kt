/*
 * Reads and writes the top-level search reply, handing the nested "data" object to the adapter
 * Moshi supplies for SearchResponse.Data. fromJson walks the object's keys, keeps only "data" and
 * skips every other key with its value; toJson writes that single key.
 */
package com.quaterex.investing.feature.search.alerts.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  private val options: Options = Options.of("data")

  private val dataAdapter: JsonAdapter<SearchResponse.Data> =
      moshi.adapter(SearchResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SearchResponse {
    var data: SearchResponse.Data? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data", its index in options, and -1 for any other key.
      val index = reader.selectName(options)
      if (index != -1) {
      when (index) {
        0 -> {
          // A JSON null under "data" fails at once; if the key repeats, the last value read wins.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }}} else {
      // Unknown name, skip it.
      reader.skipName()
      reader.skipValue()}
    }
    reader.endObject()
    // If "data" never appeared, for example in {}, decoding fails here with a missing-property
    // error.
    return SearchResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"
}
