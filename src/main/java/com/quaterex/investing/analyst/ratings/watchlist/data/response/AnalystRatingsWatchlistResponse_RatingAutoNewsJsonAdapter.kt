/*
 * Converts a RatingAutoNews object to and from a JSON object with the keys domain_id, lang_id,
 * article_id and article_type. Reading stores each recognised key in a nullable local and skips
 * unknown keys. It builds the object only after the closing brace, so keys may come in any order.
 * A key whose value reads as null fails at once, and a key that never appears fails at the end.
 * Writing emits all four keys in one fixed order, and both directions pass the values to adapters
 * looked up from the Moshi instance once, at construction.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalystRatingsWatchlistResponse_RatingAutoNewsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalystRatingsWatchlistResponse.RatingAutoNews>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domain_id", "lang_id",
      "article_id", "article_type")

  /**
   * One Int adapter serves both domain_id and lang_id, so any change to how it parses affects both
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "domainId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "articleId")

  private val articleTypeAdapter: JsonAdapter<ArticleType> =
      moshi.adapter(ArticleType::class.java, emptySet(), "articleType")

  public override fun fromJson(reader: JsonReader): AnalystRatingsWatchlistResponse.RatingAutoNews
      {
    var domainId: Int? = null
    var langId: Int? = null
    var articleId: Long? = null
    var articleType: ArticleType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options (0 for domain_id through 3 for
      // article_type) or -1 for any other key; a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> domainId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainId",
            "domain_id", reader)
        1 -> langId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("langId",
            "lang_id", reader)
        2 -> articleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
            "article_id", reader)
        3 -> articleType = articleTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("articleType", "article_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalystRatingsWatchlistResponse.RatingAutoNews(
        domainId = domainId ?: throw Util.missingProperty("domainId", "domain_id", reader),
        langId = langId ?: throw Util.missingProperty("langId", "lang_id", reader),
        articleId = articleId ?: throw Util.missingProperty("articleId", "article_id", reader),
        articleType = articleType ?: throw Util.missingProperty("articleType", "article_type",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AnalystRatingsWatchlistResponse.RatingAutoNews?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain_id")
    intAdapter.toJson(writer, value_.domainId)
    writer.name("lang_id")
    intAdapter.toJson(writer, value_.langId)
    writer.name("article_id")
    longAdapter.toJson(writer, value_.articleId)
    writer.name("article_type")
    articleTypeAdapter.toJson(writer, value_.articleType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("AnalystRatingsWatchlistResponse.RatingAutoNews")
      append(')') }
}
