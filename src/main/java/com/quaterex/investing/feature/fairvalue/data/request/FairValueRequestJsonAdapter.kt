/*
 * Reads and writes FairValueRequest as a one-key JSON object, converting pair_id through Moshi's
 * Long adapter. fromJson ignores extra keys but throws if pair_id is null or absent.
 */
package com.quaterex.investing.feature.fairvalue.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "instrumentId")

  /**
   * The name adds 21 + 16 + 1 characters, which exactly fills the capacity of 38.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FairValueRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): FairValueRequest {
    // Null means pair_id has not been read yet; there is no default, so an empty object {} fails
    // at the missingProperty check below.
    var instrumentId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
            "pair_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FairValueRequest(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id",
            reader),
    )
  }

  /**
   * A null value_ throws before beginObject, so nothing is written to the output in that case.
   */
  override fun toJson(writer: JsonWriter, value_: FairValueRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_id")
    longAdapter.toJson(writer, value_.instrumentId)
    writer.endObject()
  }
}
