/*
 * Moshi adapter that converts TorlaDexRequest to and from a one-field JSON object keyed pair_id.
 * fromJson walks the object's names, keeps the last pair_id value it sees and skips any other key.
 * toJson writes exactly that one key.
 */
package com.quaterex.investing.feature.financial.health.instrument.mutual.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TorlaDexRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TorlaDexRequest>() {

    /**
     * selectName returns 0 for pair_id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")
    private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): TorlaDexRequest {
        reader.beginObject()
        var instrumentId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, not at construction.
                0 -> instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing pair_id raises a JsonDataException that names both the Kotlin property and the
        // JSON key.
        return TorlaDexRequest(instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: TorlaDexRequest?) {
        // A nullable value must be wrapped with nullSafe() before it reaches this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pair_id")
        instrumentIdAdapter.toJson(writer, value.instrumentId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(TorlaDexRequest)")
}
