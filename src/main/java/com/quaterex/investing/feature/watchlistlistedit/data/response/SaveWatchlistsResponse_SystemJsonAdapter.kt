/*
 * Parses and writes the inner system object of the save reply, requiring a status string and
 * ignoring every other key. Values are gathered during the key loop and validated only after
 * endObject.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SaveWatchlistsResponse_SystemJsonAdapter(moshi: Moshi) : JsonAdapter<SaveWatchlistsResponse.System>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): SaveWatchlistsResponse.System {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status fails immediately with an unexpected-null error that names both status
        // labels; any string value is accepted as is.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If the key never appeared, missingProperty throws here, so every System built by this
    // adapter has a status.
    return SaveWatchlistsResponse.System(
        status = status ?: throw Util.missingProperty("status", "status", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveWatchlistsResponse.System?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 51 is the exact size: 21 prefix characters, 29 for SaveWatchlistsResponse.System and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("SaveWatchlistsResponse.System").append(')')
  }
}
