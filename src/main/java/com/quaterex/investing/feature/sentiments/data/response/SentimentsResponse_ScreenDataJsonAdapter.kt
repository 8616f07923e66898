/*
 * Maps the screen body of a sentiments response. The JSON "data" array becomes the sentiments list
 * and the "instrument_map" array becomes the tabs list. Each element is parsed by the Sentiment or
 * Tab adapter that Moshi supplies for a parameterized List type. Both keys must be present and
 * non-null when reading, and toJson writes both, so a parsed value that is written back keeps both
 * keys.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SentimentsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentimentsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "instrument_map")

    /**
     * Types.newParameterizedType builds List<Sentiment> at runtime, so Moshi returns a list
     * adapter that hands each element to the Sentiment adapter.
     */
    private val listOfSentimentAdapter: JsonAdapter<List<SentimentsResponse.Sentiment>> = moshi.adapter(Types.newParameterizedType(List::class.java, SentimentsResponse.Sentiment::class.java), emptySet(), "sentiments")

    private val listOfTabAdapter: JsonAdapter<List<SentimentsResponse.Tab>> = moshi.adapter(Types.newParameterizedType(List::class.java, SentimentsResponse.Tab::class.java), emptySet(), "tabs")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SentimentsResponse.ScreenData)"
    }

    override fun fromJson(reader: JsonReader): SentimentsResponse.ScreenData {
        var sentiments: List<SentimentsResponse.Sentiment>? = null
        var tabs: List<SentimentsResponse.Tab>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> sentiments = this.listOfSentimentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sentiments", "data", reader)

                // The key "instrument_map" fills tabs. Renaming either the key or the property
                // must keep this pairing.
                1 -> tabs = this.listOfTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "instrument_map", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data": []} yields an empty sentiments list and then throws missingProperty
        // for tabs, naming the JSON key "instrument_map".
        return SentimentsResponse.ScreenData(
            sentiments = sentiments ?: throw Util.missingProperty("sentiments", "data", reader),
            tabs = tabs ?: throw Util.missingProperty("tabs", "instrument_map", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SentimentsResponse.ScreenData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, "data" then "instrument_map", whatever their order
        // was in the input.
        writer.beginObject()
        writer.name("data")
        this.listOfSentimentAdapter.toJson(writer, value.sentiments)
        writer.name("instrument_map")
        this.listOfTabAdapter.toJson(writer, value.tabs)
        writer.endObject()
    }
}
