/*
 * Converts ZalviVoResponse to and from a JSON object holding a "cards" array, handing the array to
 * the List<Insight> adapter that Moshi resolves once in the constructor. Reading skips extra keys,
 * rejects a null or absent "cards", and leaves the reader past the closing brace. Writing emits
 * only "cards".
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZalviVoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZalviVoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    /**
     * The parameterized List<Insight> type makes Moshi supply a collection adapter, which decodes
     * each element with the adapter it holds for Insight.
     */
    private val insightsAdapter: JsonAdapter<List<ZalviVoResponse.Insight>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ZalviVoResponse.Insight::class.java), emptySet(), "insights")

    @Override
    override fun fromJson(reader: JsonReader): ZalviVoResponse {
        var insights: List<ZalviVoResponse.Insight>? = null

        reader.beginObject()

        while (reader.hasNext()) {                  
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                  
                }
                0 -> {
                  // An empty array gives an empty list and is accepted; only a null result throws
                  // here, and a repeated "cards" key replaces the earlier list.
                  insights = insightsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insights", "cards", reader)
                }
                
            }
        }

        // Consuming the closing brace before building the result keeps an enclosing reader aligned
        // on its next token.
        reader.endObject()

        return ZalviVoResponse(
                insights = insights ?: throw Util.missingProperty("insights", "cards", reader)
            )
    }
    
    @Override
    override fun toJson(writer: JsonWriter, value_: ZalviVoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cards")
        insightsAdapter.toJson(writer, value_.insights)
        writer.endObject()
    }

    @Override
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ZalviVoResponse").append(')')
        }
    }
}
