/*
 * Converts GetConversationRequest to and from a JSON object with domain_id and instrument_id keys.
 * fromJson accepts the keys in any order, rejects explicit nulls and missing keys, and skips
 * unknown keys. toJson always writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class GetConversationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetConversationRequest>() {
    /**
     * The option indexes match the when branches in fromJson: 0 is domain_id and 1 is
     * instrument_id.
     */
    private val options: Options = Options.of("domain_id", "instrument_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "domainId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): GetConversationRequest {
        // Nullable locals record whether each key was seen, and a repeated key overwrites the
        // earlier value.
        var domainId: Int? = null
        var instrumentId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately through unexpectedNull instead of
                // leaving the field unset.
                0 -> domainId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "domainId",
                    "domain_id",
                    reader
                )
                1 -> instrumentId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "instrumentId",
                    "instrument_id",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"domain_id":1} with no instrument_id ends here with missingProperty for
        // instrumentId.
        return GetConversationRequest(
            domainId = domainId ?: throw missingProperty("domainId", "domain_id", reader),
            instrumentId = instrumentId ?: throw missingProperty("instrumentId", "instrument_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetConversationRequest?) {
        // Null values must be handled by a nullSafe() wrapper, because this adapter throws on
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain_id")
        intAdapter.toJson(writer, value.domainId)
        writer.name("instrument_id")
        longAdapter.toJson(writer, value.instrumentId)
        writer.endObject()
    }

    /**
     * The capacity of 44 equals the exact length of the label, so the builder never grows.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetConversationRequest").append(')')
    }
}
