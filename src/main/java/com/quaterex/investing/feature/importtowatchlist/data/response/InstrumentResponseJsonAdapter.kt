package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes InstrumentResponse with Moshi. fromJson looks only for pair_ID, skips every
 * other key, and builds the object once the closing brace has been consumed. toJson writes pair_ID
 * back as a single-key object.
 */
public class InstrumentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): InstrumentResponse {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for pair_ID fails at once; if the key repeats, the last value wins.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unknown key and skipValue drops its whole
          // value, nested objects included, so the next hasNext sees a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 40 equals 21 characters of the prefix plus 18 of InstrumentResponse plus 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')') }
}
