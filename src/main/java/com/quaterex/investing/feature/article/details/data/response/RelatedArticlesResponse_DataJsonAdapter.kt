/*
 * Maps the "data" member of the related-articles response between JSON and
 * RelatedArticlesResponse.Data. "news_ID" is a required string. "news" and "analysis" are lists
 * whose elements go through the NewsItem and AnalysisItem adapters that Moshi resolves. Only
 * news_ID is checked for null or absence; both lists may be missing or null and stay null in the
 * result.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [RelatedArticlesResponse.Data].
 */
class RelatedArticlesResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticlesResponse.Data>() {
    /**
     * The index in this list is the branch number in fromJson: "news" gives 1 and "analysis" gives
     * 2.
     */
    private val options = JsonReader.Options.of(
        "news_ID",
        "news",
        "analysis"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "newsId")
    /**
     * Types.newParameterizedType describes the full List<NewsItem> type, so Moshi can pick an
     * element adapter instead of treating the value as a raw List.
     */
    private val newsListAdapter: JsonAdapter<List<RelatedArticlesResponse.NewsItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RelatedArticlesResponse.NewsItem::class.java), emptySet(), "news")
    private val analysisListAdapter:
            JsonAdapter<List<RelatedArticlesResponse.AnalysisItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RelatedArticlesResponse.AnalysisItem::class.java), emptySet(), "analysis")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RelatedArticlesResponse.Data").append(')') }

    override fun fromJson(reader: JsonReader): RelatedArticlesResponse.Data {
        var newsId: String? = null
        var news: List<RelatedArticlesResponse.NewsItem>? = null
        var analysis: List<RelatedArticlesResponse.AnalysisItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsId", "news_ID",
                    reader)
                // Unlike newsId, this branch has no null check: a JSON null or an absent key
                // leaves news null. Each element is still read through the NewsItem adapter.
                1 -> news = newsListAdapter.fromJson(reader)
                2 -> analysis = analysisListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only newsId can fail here. For example, {"news":[],"analysis":null} reads fully and then
        // throws missingProperty for news_ID.
        return RelatedArticlesResponse.Data(
                newsId = newsId ?: throw Util.missingProperty("newsId", "news_ID", reader),
                news = news, analysis = analysis      )
    }

    /**
     * All three keys are written on every call, including the lists when they are null. Each list
     * is passed unchanged to its list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news_ID")
        stringAdapter.toJson(writer, value_.newsId)
        writer.name("news")
        newsListAdapter.toJson(writer, value_.news)
        writer.name("analysis")
        analysisListAdapter.toJson(writer, value_.analysis)
        writer.endObject()
    }
}
