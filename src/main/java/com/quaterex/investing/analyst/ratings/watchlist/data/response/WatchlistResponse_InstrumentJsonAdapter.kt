/*
 * Maps a WatchlistResponse.Instrument to and from a JSON object whose only recognised key is id.
 * Other keys are skipped, so {"id":7,"ticker":"A"} yields Instrument(id = 7), while an object
 * without id, or with a null id, fails instead of producing an instrument.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WatchlistResponse_InstrumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<WatchlistResponse.Instrument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): WatchlistResponse.Instrument {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id appears more than once, the last value wins, because each match overwrites the
        // local.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatchlistResponse.Instrument(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WatchlistResponse.Instrument?) {
    // Writing a null instrument is rejected here; callers that need null support must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("WatchlistResponse.Instrument").append(')') }
}
