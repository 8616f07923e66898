/*
 * Reads and writes HoldingsNewsResponse as a JSON object with one required "data" array of
 * InternalData. Each element is parsed by the list adapter that Moshi supplies at construction,
 * and all other keys are skipped.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [HoldingsNewsResponse].
 */
class HoldingsNewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsNewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type makes Moshi return a list adapter that delegates each element to
     * the InternalData adapter.
     */
    private val listOfInternalDataAdapter: JsonAdapter<List<InternalData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InternalData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): HoldingsNewsResponse? {
        var data: List<InternalData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data is rejected here; a missing key is caught only when
                // the object is built.
                0 -> data = listOfInternalDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} ends the loop with data still null, so missingProperty is thrown.
        return HoldingsNewsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: HoldingsNewsResponse?) {
        // A null top-level value is refused; nullSafe() wrapping is required to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfInternalDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HoldingsNewsResponse").append(')')
    }
}
