/*
 * Converts between JSON and BrineTiaResponse by reading the single "watch_list" key and handing
 * its object to Moshi's adapter for Idea, so all nested checks happen in that adapter. Other keys
 * are skipped, and the idea is required on both read and write.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BrineTiaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrineTiaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("watch_list")

  private val ideaAdapter: JsonAdapter<BrineTiaResponse.Idea> = moshi.adapter(BrineTiaResponse.Idea::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): BrineTiaResponse {
    var data: BrineTiaResponse.Idea? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "watch_list" and -1 for any other key; if "watch_list" appears
      // twice, the value read last wins because each match overwrites data.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = ideaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "watch_list",
              reader)
        }
      }
    }
    reader.endObject()
    // An empty object such as {} leaves data null, so this throws a missing-property error rather
    // than returning a partial result.
    return BrineTiaResponse(
        data = data ?: throw Util.missingProperty("data_", "watch_list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: BrineTiaResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("watch_list")
    ideaAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BrineTiaResponse").append(')') }
}
