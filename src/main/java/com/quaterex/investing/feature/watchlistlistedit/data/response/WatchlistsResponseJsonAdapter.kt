/*
 * Reads the top level of the watchlist reply, taking only the data array and skipping everything
 * else. The array is parsed by a List adapter built from Types.newParameterizedType, so each
 * element is decoded by the adapter Moshi finds for WatchlistsResponse.Data. That adapter in turn
 * descends into screen_data and the portfolio list.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WatchlistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<WatchlistsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WatchlistsResponse.Data::class.java), emptySet(), "data_")

  override fun fromJson(reader: JsonReader): WatchlistsResponse {
    var data: List<WatchlistsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty data array is accepted and yields an empty list; only a null or missing array
        // fails.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return WatchlistsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistsResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 40 is 21 prefix characters, plus 18 for WatchlistsResponse, plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("WatchlistsResponse").append(')')
  }
}
