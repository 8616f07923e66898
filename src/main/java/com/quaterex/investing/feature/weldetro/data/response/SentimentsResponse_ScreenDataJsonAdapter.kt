/*
 * Converts between a JSON object and SentimentsResponse.ScreenData, where the JSON key "data"
 * fills the property sentiments, a list of SentimentsResponse.Sentiment. Elements are parsed by
 * the Moshi adapter for Sentiment, and the list type that adapter is fetched for is built as a
 * parameterized List below. Other keys are skipped on read, and only "data" is written.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SentimentsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<SentimentsResponse.ScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfSentimentAdapter: JsonAdapter<List<SentimentsResponse.Sentiment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SentimentsResponse.Sentiment::class.java),
            emptySet(),
            "sentiments"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SentimentsResponse.ScreenData)"

    override fun fromJson(reader: JsonReader): SentimentsResponse.ScreenData {
        var sentimentsResult: List<SentimentsResponse.Sentiment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The key "data" maps to sentiments, and a JSON null there fails rather than
                // giving an empty list.
                0 -> sentimentsResult = nullableListOfSentimentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sentiments", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Without a "data" key this throws, while an empty array [] is accepted and gives an empty
        // list.
        return SentimentsResponse.ScreenData(
            sentimentsResult ?: throw Util.missingProperty("sentiments", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, instances: SentimentsResponse.ScreenData?) {
        instances ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The list is written back under "data", not under the property name, so a round trip
        // keeps the JSON key.
        writer.name("data")
        nullableListOfSentimentAdapter.toJson(writer, instances.sentiments)
        writer.endObject()
    }
}
