/*
 * Reads and writes the WatchlistResponse root object: the data key becomes a required
 * List<WatchlistResponse.Data>, and system becomes an optional WatchlistResponse.System. List
 * elements and the system block go to delegate adapters obtained from Moshi in the constructor, so
 * the per-entry rules live in the Data and System adapters. Keys may arrive in any order, and
 * unknown keys are skipped with their values.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

  /**
   * The parameterized List<Data> type makes Moshi build a collection adapter that applies the Data
   * adapter to each array element.
   */
  private val listOfDataAdapter: JsonAdapter<List<WatchlistResponse.Data>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, WatchlistResponse.Data::class.java), emptySet(),
      "data")

  private val nullableSystemAdapter: JsonAdapter<WatchlistResponse.System?> =
      moshi.adapter(WatchlistResponse.System::class.java, emptySet(), "system")

  override fun fromJson(reader: JsonReader): WatchlistResponse {
    var data_: List<WatchlistResponse.Data>? = null
    var system: WatchlistResponse.System? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only an explicit null or a missing
        // key fails.
        0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        1 -> system = nullableSystemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatchlistResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        system = system
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.name("system")
    nullableSystemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WatchlistResponse").append(')') }
}
