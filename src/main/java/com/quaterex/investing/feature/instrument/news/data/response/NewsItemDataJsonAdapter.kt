/*
 * Converts a news item JSON object to NewsItemData and back with Moshi's streaming reader and
 * writer. The constructor looks up one adapter per value type from moshi, and both directions
 * reuse them: longAdapter serves two fields and stringAdapter serves three. fromJson fills
 * nullable locals while walking the object and builds NewsItemData only after endObject, so all
 * seven keys must be present with non-null values. toJson writes the same seven keys back in a
 * fixed order.
 */
package com.quaterex.investing.feature.instrument.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewsItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItemData>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: "news_ID" gives 3, and any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments_cnt", "HEADLINE",
      "last_updated_uts", "news_ID", "news_provider_name", "pro_article", "related_image_big")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "commentsCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdatedUts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "proArticle")

  override fun fromJson(reader: JsonReader): NewsItemData {
    var commentsCount: Int? = null
    var headline: String? = null
    var lastUpdatedUts: Long? = null
    var newsID: Long? = null
    var newsProviderName: String? = null
    var proArticle: Boolean? = null
    var relatedImageBig: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        // A null from the adapter is rejected at once, with an error that names both the Kotlin
        // property and the JSON key.
        0 -> commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
            "comments_cnt", reader)
        1 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
            "HEADLINE", reader)
        2 -> lastUpdatedUts = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdatedUts",
            "last_updated_uts", reader)
        3 -> newsID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsID", "news_ID",
            reader)
        4 -> newsProviderName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newsProviderName", "news_provider_name", reader)
        5 -> proArticle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proArticle",
            "pro_article", reader)
        6 -> relatedImageBig = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedImageBig",
            "related_image_big", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the name, so this drops its value, including any nested
          // object or array, and leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject fails unless the reader is at the closing brace, so it must run after the loop has
    // consumed every key.
    reader.endObject()
    // Missing keys are checked in argument order, so if both "HEADLINE" and "news_ID" are absent,
    // the error names headline.
    return NewsItemData(
        commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount", "comments_cnt",
            reader),
        headline = headline ?: throw Util.missingProperty("headline", "HEADLINE", reader),
        lastUpdatedUts = lastUpdatedUts ?: throw Util.missingProperty("lastUpdatedUts",
            "last_updated_uts", reader),
        newsID = newsID ?: throw Util.missingProperty("newsID", "news_ID", reader),
        newsProviderName = newsProviderName ?: throw Util.missingProperty("newsProviderName",
            "news_provider_name", reader),
        proArticle = proArticle ?: throw Util.missingProperty("proArticle", "pro_article", reader),
        relatedImageBig = relatedImageBig ?: throw Util.missingProperty("relatedImageBig",
            "related_image_big", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written just before its value, with the same spellings as options, so the output
    // reads back through fromJson.
    writer.beginObject()
    writer.name("comments_cnt")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.name("HEADLINE")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("last_updated_uts")
    longAdapter.toJson(writer, value_.lastUpdatedUts)
    writer.name("news_ID")
    longAdapter.toJson(writer, value_.newsID)
    writer.name("news_provider_name")
    stringAdapter.toJson(writer, value_.newsProviderName)
    writer.name("pro_article")
    booleanAdapter.toJson(writer, value_.proArticle)
    writer.name("related_image_big")
    stringAdapter.toJson(writer, value_.relatedImageBig)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "NewsItemData" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NewsItemData").append(')')
  }
}
