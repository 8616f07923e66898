/*
 * Converts SaveRequestBody to and from a JSON object with the keys metrics and pair_id, handing
 * the list and string values to adapters taken from the Moshi instance at construction. Reading
 * walks the object key by key, matches names against options, skips unknown ones, and builds the
 * body only after the whole object is consumed. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SaveRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveRequestBody>() {
    /**
     * Positions here are the indices selectName returns, so 0 must stay metrics and 1 pair_id to
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metrics", "pair_id")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "metrics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): SaveRequestBody {
        var metrics: List<String>? = null
        var instrumentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once; a repeated key simply overwrites, so the last
                // occurrence wins.
                0 -> metrics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics", "metrics", reader)

                1 -> instrumentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its variable null, which throws a missing-property error instead
        // of building a partial body.
        return SaveRequestBody(
            metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveRequestBody?) {
        // Null input throws here; callers that must write null have to wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metrics")
        listOfStringAdapter.toJson(writer, value.metrics)
        writer.name("pair_id")
        stringAdapter.toJson(writer, value.instrumentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SaveRequestBody").append(')')
    }
}
