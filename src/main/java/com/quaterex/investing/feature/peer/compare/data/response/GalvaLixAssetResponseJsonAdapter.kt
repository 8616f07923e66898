/*
 * Converts GalvaLixAssetResponse to and from a JSON object with six required keys. fromJson reads
 * the keys in any order into nullable locals and skips unknown keys. Each value goes through one
 * of three adapters made in the constructor. Only after the object closes does it build the data
 * class, throwing for any key that was absent. toJson writes all six keys in a fixed order.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GalvaLixAssetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvaLixAssetResponse>() {
  /**
   * The index in this list is the value selectName returns. For example, 3, 4 and 5 map to x, y
   * and r in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "pair_id", "name", "x",
      "y", "r")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")

  /**
   * A primitive long adapter, used for pair_id. The string adapter serves both symbol and name,
   * and the three metric keys share one adapter because they have the same type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "pairId")

  private val metricResponseAdapter: JsonAdapter<GalvaLixMetricResponse> =
      moshi.adapter(GalvaLixMetricResponse::class.java, emptySet(), "x")

  public override fun fromJson(reader: JsonReader): GalvaLixAssetResponse {
    reader.beginObject()
    var _symbol: String? = null
    var _pairId: Long? = null
    var _name: String? = null
    var _x: GalvaLixMetricResponse? = null
    var _y: GalvaLixMetricResponse? = null
    var _r: GalvaLixMetricResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present throws right away. For example, {"symbol": null}
        // fails here, not during construction.
        0 -> _symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)

        1 -> _pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id",
            reader)

        2 -> _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        3 -> _x = metricResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)

        4 -> _y = metricResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)

        5 -> _r = metricResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in property order, so if both symbol and name are missing, the
    // error names symbol.
    return GalvaLixAssetResponse(
      symbol = _symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
      pairId = _pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
      name = _name ?: throw Util.missingProperty("name", "name", reader),
      x = _x ?: throw Util.missingProperty("x", "x", reader),
      y = _y ?: throw Util.missingProperty("y", "y", reader),
      r = _r ?: throw Util.missingProperty("r", "r", reader)
    )
  }

  /**
   * A null value is rejected. Output order is fixed, whatever order the keys were read in.
   */
  public override fun toJson(writer: JsonWriter, value: GalvaLixAssetResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("pair_id")
    longAdapter.toJson(writer, value.pairId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("x")
    metricResponseAdapter.toJson(writer, value.x)
    writer.name("y")
    metricResponseAdapter.toJson(writer, value.y)
    writer.name("r")
    metricResponseAdapter.toJson(writer, value.r)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GalvaLixAssetResponse").append(')') }
}
