/*
 * Maps GetWatchlistResponse to and from a JSON object with the keys data and system. Reading fills
 * two locals as the keys arrive, in any order, and builds the response once the object ends. The
 * data key must be present and non-null, while system may be missing or null. Writing emits data
 * first, then system.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GetWatchlistResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWatchlistResponse>() {
  /**
   * The indices 0 and 1 that selectName returns follow this name order, and the when branches rely
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "system")

  private val dataAdapter: JsonAdapter<List<WatchlistDataScreenResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WatchlistDataScreenResponse::class.java), emptySet(), "data")

  /**
   * The nullable type argument lets toJson pass value.system straight through, even when it is
   * null.
   */
  private val systemAdapter: JsonAdapter<GetWatchlistSystemResponse?> = moshi.adapter(GetWatchlistSystemResponse::class.java,
      emptySet(), "system")

  override fun fromJson(reader: JsonReader): GetWatchlistResponse {
    var data: List<WatchlistDataScreenResponse>? = null
    var system: GetWatchlistSystemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        // There is no null check here: a JSON null or a missing system key both leave system null.
        1 -> system = systemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetWatchlistResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        system = system
    )
  }

  override fun toJson(writer: JsonWriter, value: GetWatchlistResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("system")
    systemAdapter.toJson(writer, value.system)
    writer.endObject()
  }

  /**
   * 42 = 21 prefix characters + a 20-character class name + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetWatchlistResponse").append(')')
    }
}
