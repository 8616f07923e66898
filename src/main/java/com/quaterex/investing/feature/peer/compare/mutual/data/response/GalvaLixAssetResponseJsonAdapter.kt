/*
 * Reads and writes GalvaLixAssetResponse as a JSON object with six keys. fromJson walks the object
 * once, stores each recognized value in a nullable local and skips anything else. After endObject
 * it checks that every field was seen before it builds the asset. toJson writes all six keys in
 * the fixed order symbol, pair_id, name, x, y, r. The nested x, y and r objects go through one
 * shared GalvaLixMetricResponse adapter.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GalvaLixAssetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalvaLixAssetResponse>() {
    /**
     * The index that selectName returns follows this order, from 0 for symbol to 5 for r, and -1
     * for any other key. The when branches in fromJson depend on it, so reordering the names here
     * means renumbering those branches.
     */
    private val options: Options = Options.of("symbol", "pair_id", "name", "x", "y", "r")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "symbol")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "pairId")

    /**
     * One adapter serves x, y and r, since all three have the type GalvaLixMetricResponse.
     */
    private val metricResponseAdapter: JsonAdapter<GalvaLixMetricResponse> =
        moshi.adapter<GalvaLixMetricResponse>(GalvaLixMetricResponse::class.java, emptySet(), "x")

    override fun fromJson(reader: JsonReader): GalvaLixAssetResponse {
        var symbol: String? = null
        var pairId: Long? = null
        var name: String? = null
        var x: GalvaLixMetricResponse? = null
        var y: GalvaLixMetricResponse? = null
        var r: GalvaLixMetricResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Key order in the input does not matter. A JSON null for a present key throws at
                // once, while a repeated key keeps its last value.
                0 ->
                    symbol =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("symbol", "symbol", reader)

                1 ->
                    pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
                2 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                3 ->
                    x =
                        metricResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("x", "x", reader)

                4 ->
                    y =
                        metricResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("y", "y", reader)

                5 ->
                    r =
                        metricResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("r", "r", reader)

                -1 -> {
                    // Unrecognized keys and their values are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field absent from the object throws a missing-property error here, naming the
        // Kotlin property and its JSON key.
        return GalvaLixAssetResponse(
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader),
            r = r ?: throw Util.missingProperty("r", "r", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GalvaLixAssetResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.pairId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("x")
        metricResponseAdapter.toJson(writer, value_.x)
        writer.name("y")
        metricResponseAdapter.toJson(writer, value_.y)
        writer.name("r")
        metricResponseAdapter.toJson(writer, value_.r)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("GalvaLixAssetResponse").append(')') }
}
