/*
 * Reads and writes GalvaLixBenchmarkResponse as a JSON object holding one asset, an array of
 * benchmark assets, three metric-metadata objects and a boolean. Nested assets go to the
 * GalvaLixAssetResponse adapter obtained from Moshi, so its required-field checks apply to the
 * asset and to each benchmark element. fromJson gathers values into nullable locals in any key
 * order and validates them only after the object closes. toJson writes the six keys in a fixed
 * order.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GalvaLixBenchmarkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalvaLixBenchmarkResponse>() {
    /**
     * selectName maps asset to 0, benchmarks to 1, x, y and r to 2 through 4, locked to 5, and
     * unknown keys to -1. The when in fromJson relies on these indices.
     */
    private val options: Options = Options.of("asset", "benchmarks", "x", "y", "r", "locked")

    private val assetAdapter: JsonAdapter<GalvaLixAssetResponse> =
        moshi.adapter<GalvaLixAssetResponse>(GalvaLixAssetResponse::class.java, emptySet(), "asset")

    /**
     * Built from a parameterized List type, so each element is read as a GalvaLixAssetResponse.
     * An empty JSON array yields an empty list.
     */
    private val benchmarksAdapter: JsonAdapter<List<GalvaLixAssetResponse>> =
        moshi.adapter<List<GalvaLixAssetResponse>>(
            Types.newParameterizedType(List::class.java, GalvaLixAssetResponse::class.java),
            emptySet(),
            "benchmarks",
        )

    /**
     * Reads x, y and r alike, since all three hold GalvaLixMetricMetaResponse.
     */
    private val xAdapter: JsonAdapter<GalvaLixMetricMetaResponse> =
        moshi.adapter<GalvaLixMetricMetaResponse>(GalvaLixMetricMetaResponse::class.java, emptySet(), "x")

    private val lockedAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "locked")

    override fun fromJson(reader: JsonReader): GalvaLixBenchmarkResponse {
        var asset: GalvaLixAssetResponse? = null
        var benchmarks: List<GalvaLixAssetResponse>? = null
        var x: GalvaLixMetricMetaResponse? = null
        var y: GalvaLixMetricMetaResponse? = null
        var r: GalvaLixMetricMetaResponse? = null
        var locked: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order. A JSON null for any present key throws
                // immediately, and a repeated key overwrites the earlier value.
                0 ->
                    asset =
                        assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset", reader)
                1 ->
                    benchmarks =
                        benchmarksAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("benchmarks", "benchmarks", reader)
                2 -> x = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
                3 -> y = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
                4 -> r = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
                5 ->
                    locked =
                        lockedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)

                -1 -> {
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen in the object throws a missing-property error naming both the
        // Kotlin property and the JSON key. An empty benchmarks array passes, since only an absent
        // key fails.
        return GalvaLixBenchmarkResponse(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
            benchmarks = benchmarks ?: throw Util.missingProperty("benchmarks", "benchmarks", reader),
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader),
            r = r ?: throw Util.missingProperty("r", "r", reader),
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GalvaLixBenchmarkResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order no matter how they were read, and the benchmarks list
        // is written as a JSON array through benchmarksAdapter.
        writer.beginObject()
        writer.name("asset")
        assetAdapter.toJson(writer, value_.asset)
        writer.name("benchmarks")
        benchmarksAdapter.toJson(writer, value_.benchmarks)
        writer.name("x")
        xAdapter.toJson(writer, value_.x)
        writer.name("y")
        xAdapter.toJson(writer, value_.y)
        writer.name("r")
        xAdapter.toJson(writer, value_.r)
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.endObject()
    }

    /**
     * Produces a fixed label for debugging output; the builder capacity is only a starting size.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("GalvaLixBenchmarkResponse").append(')') }
}
