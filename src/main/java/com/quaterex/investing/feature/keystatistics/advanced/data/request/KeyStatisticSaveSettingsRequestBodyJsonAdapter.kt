/*
 * Reads and writes KeyStatisticSaveSettingsRequestBody as a JSON object with a metrics string
 * array and a pair_id string. fromJson accepts the keys in any order and fills one local per key.
 * It checks for absent keys only once the object is closed. toJson always writes metrics first,
 * then pair_id.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KeyStatisticSaveSettingsRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyStatisticSaveSettingsRequestBody>() {

    /**
     * Positions 0 and 1 correspond to the metrics and pair_id branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metrics", "pair_id")

    /**
     * Built with Types so the adapter knows the list's element type is String; a bare List class
     * literal would lose it.
     */
    private val metricsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "metrics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): KeyStatisticSaveSettingsRequestBody {
        reader.beginObject()
        var metrics: List<String>? = null
        var instrumentId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws
                // unexpectedNull right away.
                0 -> metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics", "metrics", reader)

                1 -> instrumentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"pair_id":"1"} ends the loop with metrics still null, so missingProperty for
        // metrics is thrown before pair_id is checked.
        return KeyStatisticSaveSettingsRequestBody(
                metrics ?: throw Util.missingProperty("metrics", "metrics", reader),
                instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeyStatisticSaveSettingsRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("metrics")
        metricsAdapter.toJson(writer, value_.metrics)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(57).append("GeneratedJsonAdapter(").append("KeyStatisticSaveSettingsRequestBody").append(')').toString()
    }
}
