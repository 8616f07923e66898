/*
 * Converts SaveWatchlistsResponse to and from JSON with one required key, system, whose object is
 * handed to the System adapter that Moshi resolves at construction. Unknown keys are skipped, so
 * extra fields in the reply do not break parsing.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SaveWatchlistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveWatchlistsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("system")

  private val systemAdapter: JsonAdapter<SaveWatchlistsResponse.System> =
      moshi.adapter(SaveWatchlistsResponse.System::class.java, emptySet(), "system")

  override fun fromJson(reader: JsonReader): SaveWatchlistsResponse {
    var system: SaveWatchlistsResponse.System? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for system throws at once, so the value is never stored as null.
        0 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reaching this point without having seen the system key throws, so a reply of {} is rejected.
    return SaveWatchlistsResponse(
        system = system ?: throw Util.missingProperty("system", "system", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveWatchlistsResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("system")
    systemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }

  /**
   * Capacity 44 fits the text exactly: 21 characters for the prefix, 22 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SaveWatchlistsResponse").append(')')
  }
}
