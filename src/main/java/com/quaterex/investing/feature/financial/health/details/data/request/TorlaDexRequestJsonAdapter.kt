/*
 * Moshi adapter that maps the property instrumentId to the JSON key pair_id. fromJson scans the
 * object, reads pair_id through a primitive long adapter and skips other keys. It also requires
 * pair_id to be present and non-null. toJson opens an object, writes the pair_id name, then hands
 * the value, adapter and writer to IntFormat.writeLast.
 */
package com.quaterex.investing.feature.financial.health.details.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Assertions
import unnamed.Helpers
import unnamed.IntFormat

class TorlaDexRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TorlaDexRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "instrumentId")

  override fun fromJson(reader: JsonReader): TorlaDexRequest {
    reader.beginObject()
    // Boxed and nullable so that a missing pair_id can be told apart from any valid id, including
    // 0.
    var instrumentId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id",
            reader)
      }
    }
    reader.endObject()
    return TorlaDexRequest(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TorlaDexRequest?) {
    if (value == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("pair_id")
    IntFormat.writeLast(value.instrumentId, longAdapter, writer)
  }

  override fun toString(): String = Helpers.sizedString(44, "GeneratedJsonAdapter(TorlaDexRequest)"
      )
}
