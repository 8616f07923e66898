/*
 * Maps a single news item between JSON and ArticleResponse.News, the element type of the "news"
 * array in ScreenData. fromJson keeps one nullable local per field as a "not seen yet" marker,
 * fills it whenever the matching key appears, and after the closing brace requires every field
 * except tickers. toJson writes all fourteen keys back in options order. Four shared value
 * adapters cover the fields: one for the two longs, one for the ten strings, one for the boolean
 * and one for the ticker list.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ArticleResponse_NewsJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.News>() {

  /**
   * The fourteen names map to indices 0 through 13 in fromJson. Matching is exact and
   * case-sensitive, so "headline" would be skipped as unknown, because only "HEADLINE" matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("news_ID", "providerId", "news_provider_name",
      "last_updated_uts", "type", "HEADLINE", "BODY", "news_link", "related_image_big",
      "comments_cnt", "itemType", "news_type", "pro_article", "tickers")

  /**
   * This adapter reads a primitive long and is shared by news_ID and last_updated_uts, so both
   * values must be whole numbers that fit in a long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "newsId")

  /**
   * This adapter is shared by all ten string fields, including comments_cnt, which is read as
   * text, not as a number.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "providerId")

  /**
   * Used only for pro_article, which must be a JSON true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
      "proArticle")

  /**
   * Each element of "tickers" goes through the adapter Moshi resolves for ArticleResponse.Ticker.
   */
  private val tickersAdapter: JsonAdapter<List<ArticleResponse.Ticker>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java, ArticleResponse.Ticker::class
              .java
      ), emptySet(), "tickers")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ArticleResponse.News").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleResponse.News {
    reader.beginObject()
    var newsId: Long? = null
    var providerId: String? = null
    var newsProviderName: String? = null
    var lastUpdatedUts: Long? = null
    var type: String? = null
    var headline: String? = null
    var body: String? = null
    var newsLink: String? = null
    var relatedImageBig: String? = null
    var commentsCnt: String? = null
    var itemType: String? = null
    var newsType: String? = null
    var proArticle: Boolean? = null
    var tickers: List<ArticleResponse.Ticker>? = null
    while (reader.hasNext()) {
      // A result of -1 means the key is not listed in options, so its name and its value are both
      // skipped. This lets new server keys pass without breaking parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // When a key appears more than once, the last value wins. A JSON null here raises a
        // JsonDataException that names both newsId and news_ID.
        0 -> newsId = longAdapter.fromJson(reader) ?: throw unexpectedNull("newsId", "news_ID", reader)
        1 -> providerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("providerId", "providerId",
            reader)
        2 -> newsProviderName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newsProviderName",
            "news_provider_name", reader)
        3 -> lastUpdatedUts = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastUpdatedUts",
            "last_updated_uts", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        5 -> headline = stringAdapter.fromJson(reader) ?: throw unexpectedNull("headline", "HEADLINE", reader)
        6 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "BODY", reader)
        7 -> newsLink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newsLink", "news_link", reader)
        8 -> relatedImageBig = stringAdapter.fromJson(reader) ?: throw unexpectedNull("relatedImageBig",
            "related_image_big", reader)
        9 -> commentsCnt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentsCnt", "comments_cnt",
            reader)
        10 -> itemType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("itemType", "itemType", reader)
        11 -> newsType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newsType", "news_type", reader)
        12 -> proArticle = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("proArticle", "pro_article",
            reader)
        // Unlike every other branch, tickers has no null check, so a JSON null leaves the field
        // null.
        13 -> tickers = tickersAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // Each required field that never appeared throws here. For example, an item lacking "BODY"
    // fails with a missing-property error for body, while an item lacking "tickers" is built with
    // tickers set to null.
    return ArticleResponse.News(
        newsId = newsId ?: throw missingProperty("newsId", "news_ID", reader),
        providerId = providerId ?: throw missingProperty("providerId", "providerId", reader),
        newsProviderName = newsProviderName ?: throw missingProperty("newsProviderName", "news_provider_name",
            reader),
        lastUpdatedUts = lastUpdatedUts ?: throw missingProperty("lastUpdatedUts", "last_updated_uts", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        headline = headline ?: throw missingProperty("headline", "HEADLINE", reader),
        body = body ?: throw missingProperty("body", "BODY", reader),
        newsLink = newsLink ?: throw missingProperty("newsLink", "news_link", reader),
        relatedImageBig = relatedImageBig ?: throw missingProperty("relatedImageBig", "related_image_big",
            reader),
        commentsCnt = commentsCnt ?: throw missingProperty("commentsCnt", "comments_cnt", reader),
        itemType = itemType ?: throw missingProperty("itemType", "itemType", reader),
        newsType = newsType ?: throw missingProperty("newsType", "news_type", reader),
        proArticle = proArticle ?: throw missingProperty("proArticle", "pro_article", reader),
        tickers = tickers
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponse.News?) {
    // A null instance is rejected rather than written as JSON null. Callers that need null must
    // use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news_ID")
    longAdapter.toJson(writer, value.newsId)
    writer.name("providerId")
    stringAdapter.toJson(writer, value.providerId)
    writer.name("news_provider_name")
    stringAdapter.toJson(writer, value.newsProviderName)
    writer.name("last_updated_uts")
    longAdapter.toJson(writer, value.lastUpdatedUts)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("HEADLINE")
    stringAdapter.toJson(writer, value.headline)
    writer.name("BODY")
    stringAdapter.toJson(writer, value.body)
    writer.name("news_link")
    stringAdapter.toJson(writer, value.newsLink)
    writer.name("related_image_big")
    stringAdapter.toJson(writer, value.relatedImageBig)
    writer.name("comments_cnt")
    stringAdapter.toJson(writer, value.commentsCnt)
    writer.name("itemType")
    stringAdapter.toJson(writer, value.itemType)
    writer.name("news_type")
    stringAdapter.toJson(writer, value.newsType)
    writer.name("pro_article")
    booleanAdapter.toJson(writer, value.proArticle)
    // tickers is passed to tickersAdapter even when it is null, so this key is handled unlike the
    // required fields above.
    writer.name("tickers")
    tickersAdapter.toJson(writer, value.tickers)
    writer.endObject()
  }
}
