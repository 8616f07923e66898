/*
 * Reads and writes UnderOverValuedRequest as a JSON object with the keys top_overvalued and
 * top_undervalued. Each nested object goes through one shared Params adapter taken from Moshi.
 * Reading requires both keys, and writing emits both keys in this fixed order.
 */
package com.quaterex.investing.feature.markets.stocks.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UnderOverValuedRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnderOverValuedRequest>() {
  /**
   * selectName returns the index in this list: 0 for top_overvalued and 1 for top_undervalued, or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued", "top_undervalued")

  private val paramsAdapter: JsonAdapter<UnderOverValuedRequest.Params> =
      moshi.adapter<UnderOverValuedRequest.Params>(UnderOverValuedRequest.Params::class.java, emptySet(), "overvalued")

  public override fun fromJson(reader: JsonReader): UnderOverValuedRequest {
    var overvalued: UnderOverValuedRequest.Params? = null
    var undervalued: UnderOverValuedRequest.Params? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given with a JSON null value fails at once as an unexpected null. A key that never
        // appears fails only after the object ends, as a missing property.
        0 -> overvalued = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overvalued",
            "top_overvalued", reader)
        1 -> undervalued = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("undervalued",
            "top_undervalued", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch simply reassigns its
    // variable.
    return UnderOverValuedRequest(
        overvalued = overvalued ?: throw Util.missingProperty("overvalued", "top_overvalued", reader),
        undervalued = undervalued ?: throw Util.missingProperty("undervalued", "top_undervalued", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: UnderOverValuedRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_overvalued")
    paramsAdapter.toJson(writer, value_.overvalued)
    writer.name("top_undervalued")
    paramsAdapter.toJson(writer, value_.undervalued)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UnderOverValuedRequest").append(')') }
}
