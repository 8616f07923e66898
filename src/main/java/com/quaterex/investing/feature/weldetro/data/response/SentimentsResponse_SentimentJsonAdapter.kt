/*
 * Converts between a JSON object and SentimentsResponse.Sentiment, mapping six keys to its
 * properties: pair_id to instrumentId, open_rate, call_type and status to strings, and bearish and
 * bullish to optional integers. Reading stores each value in a local as its key appears, in any
 * order, then builds the object after the closing brace is consumed. The first four keys are
 * required and non-null, and the last two may be absent or null. Writing names all six keys in the
 * fixed order listed.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SentimentsResponse_SentimentJsonAdapter(moshi: Moshi) : JsonAdapter<SentimentsResponse.Sentiment>() {

    /**
     * selectName returns a key's position in this list, 0 for pair_id through 5 for bullish, and
     * the when branches below depend on it, so reordering the list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "open_rate", "call_type", "status", "bearish", "bullish")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")
    /**
     * One string adapter is shared by open_rate, call_type and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "openRate")
    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bearish")

    override fun toString(): String = "GeneratedJsonAdapter(SentimentsResponse.Sentiment)"

    override fun fromJson(reader: JsonReader): SentimentsResponse.Sentiment {
        var instrumentIdResult: Long? = null
        var openRateResult: String? = null
        var callTypeResult: String? = null
        var statusResult: String? = null
        var bearishResult: Int? = null
        var bullishResult: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instrumentIdResult = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                1 -> openRateResult = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openRate", "open_rate", reader)
                2 -> callTypeResult = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("callType", "call_type", reader)
                3 -> statusResult = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // There is no null check here, so for {"bearish":null}, or when the key is absent,
                // bearish ends up null.
                4 -> bearishResult = nullableIntAdapter.fromJson(reader)
                5 -> bullishResult = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required values are checked in declaration order, so an object missing both pair_id
        // and status reports pair_id first.
        return SentimentsResponse.Sentiment(
            instrumentId = instrumentIdResult
                ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
            openRate = openRateResult
                ?: throw Util.missingProperty("openRate", "open_rate", reader),
            callType = callTypeResult
                ?: throw Util.missingProperty("callType", "call_type", reader),
            status = statusResult
                ?: throw Util.missingProperty("status", "status", reader),
            bearish = bearishResult,
            bullish = bullishResult
        )
    }

    override fun toJson(writer: JsonWriter, instances: SentimentsResponse.Sentiment?) {
        instances ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, instances.instrumentId)
        writer.name("open_rate")
        stringAdapter.toJson(writer, instances.openRate)
        writer.name("call_type")
        stringAdapter.toJson(writer, instances.callType)
        writer.name("status")
        stringAdapter.toJson(writer, instances.status)
        writer.name("bearish")
        nullableIntAdapter.toJson(writer, instances.bearish)
        writer.name("bullish")
        nullableIntAdapter.toJson(writer, instances.bullish)
        writer.endObject()
    }
}
