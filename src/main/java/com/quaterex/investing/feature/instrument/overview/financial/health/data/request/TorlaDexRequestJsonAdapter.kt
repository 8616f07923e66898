/*
 * Reads and writes TorlaDexRequest as a JSON object with a single pair_id number. fromJson walks
 * the object's keys, stores the value for pair_id and skips every other key, then builds the
 * request only once the whole object is consumed. toJson emits the same one-field shape. A missing
 * or null pair_id makes parsing throw instead of falling back to a default.
 */
package com.quaterex.investing.feature.instrument.overview.financial.health.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TorlaDexRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TorlaDexRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "instrumentId")

  public override fun fromJson(reader: JsonReader): TorlaDexRequest {
    var instrumentId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // A repeated pair_id key overwrites the earlier value, so {"pair_id":1,"pair_id":7}
              // yields instrument id 7.
              instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
                  "pair_id", reader)
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    return TorlaDexRequest(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: TorlaDexRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_id")
    longAdapter.toJson(writer, value.instrumentId)
    writer.endObject()
  }

  /**
   * 44 is only an initial buffer capacity, not a length limit.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TorlaDexRequest").append(')')
  }
}
