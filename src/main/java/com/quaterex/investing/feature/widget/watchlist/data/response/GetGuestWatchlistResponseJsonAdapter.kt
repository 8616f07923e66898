/*
 * Reads and writes the JSON envelope whose single key, data, holds a
 * GetGuestWatchlistResponseData. It hands the inner object to the adapter that Moshi resolves for
 * that class. This adapter makes data mandatory, so reading fails if data is absent or null.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GetGuestWatchlistResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetGuestWatchlistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<GetGuestWatchlistResponseData> = moshi.adapter(GetGuestWatchlistResponseData::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): GetGuestWatchlistResponse {
    var data: GetGuestWatchlistResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under data fails at once with unexpectedNull, which names both
          // the property and the JSON key.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetGuestWatchlistResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetGuestWatchlistResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 47 = 21 prefix characters + 25 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetGuestWatchlistResponse").append(')')
    }
}
