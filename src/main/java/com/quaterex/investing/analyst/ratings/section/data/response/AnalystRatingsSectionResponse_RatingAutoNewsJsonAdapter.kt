/*
 * Reads and writes AnalystRatingsSectionResponse.RatingAutoNews JSON objects for Moshi, covering
 * four required keys: two Int ids, a Long article id and an ArticleType. fromJson skips unknown
 * keys, fails on a JSON null for any known key, and fails with missingProperty when any of the
 * four never appears. toJson emits the keys in the same order as the options list.
 */
package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AdapterHelpers
import unnamed.ArticleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import unnamed.JsonWriteHelpers
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullChecks
import com.squareup.moshi.internal.Util

internal class AnalystRatingsSectionResponse_RatingAutoNewsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalystRatingsSectionResponse.RatingAutoNews>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domain_id", "lang_id", "article_id",
      "article_type")

  /**
   * Shared by domain_id and lang_id, since both are Int. The name covers only the first of them.
   */
  private val domainIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "domainId")

  private val articleIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "articleId")

  /**
   * How the article_type value maps to an ArticleType depends on the adapter Moshi resolves for
   * that class; this adapter only delegates to it.
   */
  private val articleTypeAdapter: JsonAdapter<ArticleType> = moshi.adapter(ArticleType::class.java,
      emptySet(), "articleType")

  override fun toString(): String = AdapterHelpers.sizedString(66,
      "GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingAutoNews)")

  override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.RatingAutoNews {
    reader.beginObject()
    var domainId: Int? = null
    var langId: Int? = null
    var articleId: Long? = null
    var articleType: ArticleType? = null
    // Keys may come in any order. A duplicate key overwrites the earlier value, and unknown keys
    // are skipped along with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unknown name: skip it and its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> domainId = domainIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainId",
            "domain_id", reader)
        1 -> langId = domainIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("langId", "lang_id",
            reader)
        2 -> articleId = articleIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
            "article_id", reader)
        3 -> articleType = articleTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("articleType", "article_type", reader)
      }
    }
    reader.endObject()
    // Because the required checks run in this order, a payload such as {"lang_id":1} reports
    // domain_id as missing first.
    return AnalystRatingsSectionResponse.RatingAutoNews(
      domainId = domainId ?: throw Util.missingProperty("domainId", "domain_id", reader),
      langId = langId ?: throw Util.missingProperty("langId", "lang_id", reader),
      articleId = articleId ?: throw Util.missingProperty("articleId", "article_id", reader),
      articleType = articleType ?: throw Util.missingProperty("articleType", "article_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalystRatingsSectionResponse.RatingAutoNews?) {
    // A null value goes to NullChecks.fail with a nullSafe hint. The return ensures nothing is
    // written if that call returns.
    if (value_ == null) {
      NullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("domain_id")
    // Each write helper receives the key of the field after it. Only domain_id is named
    // explicitly; lang_id, article_id and article_type are written by the helper calls just before
    // their values.
    JsonWriteHelpers.writeIntAndName(value_.domainId, domainIdAdapter, writer, "lang_id")
    JsonWriteHelpers.writeIntAndName(value_.langId, domainIdAdapter, writer, "article_id")
    AdapterHelpers.writeLongAndName(value_.articleId, articleIdAdapter, writer, "article_type")
    articleTypeAdapter.toJson(writer, value_.articleType)
    writer.endObject()
  }
}
