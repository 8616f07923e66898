/*
 * Converts GalvaLixAssetsResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the object once and hands each known key's value to a nested adapter. It keeps
 * each result in a nullable local and builds the object only after endObject. Because of that, a
 * key whose value is JSON null fails at once, while a key that is absent fails only when the
 * object has been read to its end. toJson always writes all four keys in a fixed order.
 */
package com.quaterex.investing.feature.peer.compare.main.data.response

import com.quaterex.investing.feature.peer.compare.mutual.data.response.GalvaLixAssetResponse
import com.quaterex.investing.feature.peer.compare.mutual.data.response.GalvaLixMetricMetaResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GalvaLixAssetsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixAssetsResponse>() {

    /**
     * selectName returns a key's position in this list, so "assets"=0 through "r"=3 must match the
     * branches in fromJson; reordering the list without the branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assets", "x", "y", "r")

    private val assetsAdapter: JsonAdapter<List<GalvaLixAssetResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GalvaLixAssetResponse::class.java),
            emptySet(),
            "assets",
        )

    /**
     * One adapter serves x, y and r because they share a type; "x" is only the field name Moshi
     * attaches to errors from this lookup.
     */
    private val metaAdapter: JsonAdapter<GalvaLixMetricMetaResponse> =
        moshi.adapter(
            GalvaLixMetricMetaResponse::class.java,
            emptySet(),
            "x",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GalvaLixAssetsResponse)"

    override fun fromJson(reader: JsonReader): GalvaLixAssetsResponse {
        var assets: List<GalvaLixAssetResponse>? = null
        var x: GalvaLixMetricMetaResponse? = null
        var y: GalvaLixMetricMetaResponse? = null
        var r: GalvaLixMetricMetaResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A duplicate key simply overwrites the earlier value; an explicit null throws
                    // unexpectedNull right away.
                    assets = assetsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("assets", "assets", reader)
                }
                1 -> {
                    x = metaAdapter.fromJson(reader)
                        ?: throw unexpectedNull("x", "x", reader)
                }
                2 -> {
                    y = metaAdapter.fromJson(reader)
                        ?: throw unexpectedNull("y", "y", reader)
                }
                3 -> {
                    r = metaAdapter.fromJson(reader)
                        ?: throw unexpectedNull("r", "r", reader)
                }
                -1 -> {
                    // Unknown keys, such as a stray "z", are skipped with their whole value so
                    // that reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A field still null here means its key never appeared, which is reported as
        // missingProperty instead of a null-value error.
        return GalvaLixAssetsResponse(
            assets = assets ?: throw missingProperty("assets", "assets", reader),
            x = x ?: throw missingProperty("x", "x", reader),
            y = y ?: throw missingProperty("y", "y", reader),
            r = r ?: throw missingProperty("r", "r", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixAssetsResponse?) {
        // A null top-level value cannot be written as an object here; callers must use nullSafe()
        // to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assets")
        assetsAdapter.toJson(writer, value_.assets)
        writer.name("x")
        metaAdapter.toJson(writer, value_.x)
        writer.name("y")
        metaAdapter.toJson(writer, value_.y)
        writer.name("r")
        metaAdapter.toJson(writer, value_.r)
        writer.endObject()
    }
}
