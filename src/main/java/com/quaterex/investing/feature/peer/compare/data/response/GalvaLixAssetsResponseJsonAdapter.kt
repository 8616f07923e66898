/*
 * Converts GalvaLixAssetsResponse to and from JSON, where the asset list and three metric meta
 * objects are all required. fromJson passes the assets array to a list adapter, which uses
 * whatever adapter Moshi resolves for GalvaLixAssetResponse. It sends x, y and r to one shared
 * meta adapter. Missing keys are caught after endObject, and toJson writes the four keys back in a
 * fixed order.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GalvaLixAssetsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvaLixAssetsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assets", "x", "y", "r")

  /**
   * Types.newParameterizedType builds the runtime type List<GalvaLixAssetResponse>.
   * List::class.java alone would lose the element type.
   */
  private val assetsAdapter: JsonAdapter<List<GalvaLixAssetResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GalvaLixAssetResponse::class.java),
      emptySet(), "assets")

  private val metricMetaAdapter: JsonAdapter<GalvaLixMetricMetaResponse> =
      moshi.adapter(GalvaLixMetricMetaResponse::class.java, emptySet(), "x")

  public override fun fromJson(reader: JsonReader): GalvaLixAssetsResponse {
    reader.beginObject()
    var _assets: List<GalvaLixAssetResponse>? = null
    var _x: GalvaLixMetricMetaResponse? = null
    var _y: GalvaLixMetricMetaResponse? = null
    var _r: GalvaLixMetricMetaResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only null or a missing key fails.
        0 -> _assets = assetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets", "assets",
            reader)

        1 -> _x = metricMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)

        2 -> _y = metricMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)

        3 -> _r = metricMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)

        -1 -> {
          // Unknown keys, such as "meta", are skipped along with their whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins, because each branch overwrites its local.
    return GalvaLixAssetsResponse(
      assets = _assets ?: throw Util.missingProperty("assets", "assets", reader),
      x = _x ?: throw Util.missingProperty("x", "x", reader),
      y = _y ?: throw Util.missingProperty("y", "y", reader),
      r = _r ?: throw Util.missingProperty("r", "r", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GalvaLixAssetsResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("assets")
    assetsAdapter.toJson(writer, value.assets)
    writer.name("x")
    metricMetaAdapter.toJson(writer, value.x)
    writer.name("y")
    metricMetaAdapter.toJson(writer, value.y)
    writer.name("r")
    metricMetaAdapter.toJson(writer, value.r)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GalvaLixAssetsResponse").append(')') }
}
