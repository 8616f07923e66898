/*
 * Reads and writes one holding, an object whose only recognized key is "pair_id", a whole number
 * that becomes Instrument.id. Extra keys are skipped, and a missing or null id stops parsing with
 * an exception instead of producing an Instrument.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BrineTiaResponse_InstrumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrineTiaResponse.Instrument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

  /**
   * The adapter is requested for the primitive long type, so the JSON number must be read as a
   * Long; for example {"pair_id": 42} gives Instrument(id = 42).
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): BrineTiaResponse.Instrument {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_id", reader)
        }
      }
    }
    reader.endObject()
    return BrineTiaResponse.Instrument(
        id = id ?: throw Util.missingProperty("id", "pair_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: BrineTiaResponse.Instrument?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always a one-key object, so a read followed by a write drops any extra keys the
    // input had.
    writer.beginObject()
    writer.name("pair_id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BrineTiaResponse.Instrument").append(')')
      }
}
