/*
 * Converts ArticleNews to and from a JSON object with the keys HEADLINE, last_updated_uts and
 * news_provider_name, each required and non-null. The HEADLINE and provider values share one
 * String adapter, and the timestamp uses a Long adapter; Moshi supplies both when this adapter is
 * built. Reading accepts keys in any order and ignores extras. toJson writes the three keys back
 * in a fixed order, so a read followed by a write drops any unknown keys.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ArticleNewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleNews>() {
    /**
     * Key matching is exact, so a lower-case headline key counts as unknown and is skipped. The
     * title check then fails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("HEADLINE", "last_updated_uts", "news_provider_name")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val lastUpdatedUtsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastUpdatedUts")

    public override fun fromJson(reader: JsonReader): ArticleNews {
        var title: String? = null
        var lastUpdatedUts: Long? = null
        var newsProviderName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title =
                    titleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "HEADLINE", reader)
                1 -> lastUpdatedUts =
                    lastUpdatedUtsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lastUpdatedUts", "last_updated_uts", reader)
                2 -> newsProviderName =
                    titleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("newsProviderName", "news_provider_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are not an error: if HEADLINE appears twice, the second value overwrites
        // the first before this check.
        return ArticleNews(
            title = title ?: throw missingProperty("title", "HEADLINE", reader),
            lastUpdatedUts = lastUpdatedUts ?: throw missingProperty("lastUpdatedUts", "last_updated_uts", reader),
            newsProviderName =
                newsProviderName
                    ?: throw missingProperty("newsProviderName", "news_provider_name", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: ArticleNews?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("HEADLINE")
        titleAdapter.toJson(writer, value.title)
        writer.name("last_updated_uts")
        lastUpdatedUtsAdapter.toJson(writer, value.lastUpdatedUts)
        writer.name("news_provider_name")
        titleAdapter.toJson(writer, value.newsProviderName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ArticleNews").append(')') }
}
