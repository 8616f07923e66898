/*
 * Converts AnalysisResponse.ScreenData to and from a JSON object holding two arrays, news and
 * analysis. Each array goes through a list adapter taken from the same Moshi instance, so every
 * element is parsed by whatever adapter that instance supplies for NewsItemResponse or Analysis,
 * and an error in any element stops the whole read.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnalysisResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("news", "analysis")

    /**
     * Types.newParameterizedType gives Moshi the full List of NewsItemResponse type, so it can
     * pick a collection adapter with the right element type.
     */
    private val newsItemListAdapter: JsonAdapter<List<AnalysisResponse.NewsItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AnalysisResponse.NewsItemResponse::class.java
            ),
            emptySet(),
            "news"
        )

    private val analysisListAdapter: JsonAdapter<List<AnalysisResponse.Analysis>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AnalysisResponse.Analysis::class.java
            ),
            emptySet(),
            "analysis"
        )

    override fun fromJson(reader: JsonReader): AnalysisResponse.ScreenData {
        // Both lists are optional: a missing or null array leaves the field null, while an empty
        // array gives an empty list.
        var newsItems: List<AnalysisResponse.NewsItemResponse>? = null
        var analysis: List<AnalysisResponse.Analysis>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> newsItems = newsItemListAdapter.fromJson(reader)
                1 -> analysis = analysisListAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return AnalysisResponse.ScreenData(
            news = newsItems,
            analysis = analysis
        )
    }

    /**
     * A null ScreenData is refused here; callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AnalysisResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("news")
        newsItemListAdapter.toJson(writer, value.news)

        writer.name("analysis")
        analysisListAdapter.toJson(writer, value.analysis)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisResponse.ScreenData)"
}
