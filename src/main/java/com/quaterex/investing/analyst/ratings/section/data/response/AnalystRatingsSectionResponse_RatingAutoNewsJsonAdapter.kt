package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AdapterHelpers
import unnamed.ArticleType
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriteHelpers
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.NullChecks
import unnamed.cdd
import unnamed.uxp

class AnalystRatingsSectionResponse_RatingAutoNewsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalystRatingsSectionResponse.RatingAutoNews>() {
  /**
   * Case numbers in fromJson follow this order, so a name inserted in the middle shifts every
   * later case.
   */
  private val options: cdd = cdd.a("domain_id", "lang_id", "article_id",
      "article_type")

  private val domainIdAdapter: JsonAdapter<Int> = moshi.b(Int::class.java, emptySet(), "domainId")

  private val articleIdAdapter: JsonAdapter<Long> = moshi.b(Long::class.java, emptySet(),
      "articleId")

  private val articleTypeAdapter: JsonAdapter<ArticleType> = moshi.b(ArticleType::class.java,
      emptySet(), "articleType")

  /**
   * 66 is the message length: 21 for the prefix, 29 + 1 + 14 for the nested type name, and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = AdapterHelpers.sizedString(66,
      "GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingAutoNews)")

  override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.RatingAutoNews {
    reader.b()
    var domainId: Int? = null
    var langId: Int? = null
    var articleId: Long? = null
    var articleType: ArticleType? = null
    while (reader.n()) {
      when (reader.b0(options)) {
        // unknown name: skip it and its value
        -1 -> {
          reader.d0()
          reader.e0()
        }
        0 -> domainId = domainIdAdapter.fromJson(reader) ?: throw uxp.l("domainId",
            "domain_id", reader)
        // langId reuses the Int adapter built for domainId. Both keys are required, and a missing
        // one throws only after the whole object is read.
        1 -> langId = domainIdAdapter.fromJson(reader) ?: throw uxp.l("langId", "lang_id",
            reader)
        2 -> articleId = articleIdAdapter.fromJson(reader) ?: throw uxp.l("articleId",
            "article_id", reader)
        3 -> articleType = articleTypeAdapter.fromJson(reader) ?:
            throw uxp.l("articleType", "article_type", reader)
      }
    }
    reader.d()
    return AnalystRatingsSectionResponse.RatingAutoNews(
      domainId = domainId ?: throw uxp.f("domainId", "domain_id", reader),
      langId = langId ?: throw uxp.f("langId", "lang_id", reader),
      articleId = articleId ?: throw uxp.f("articleId", "article_id", reader),
      articleType = articleType ?: throw uxp.f("articleType", "article_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalystRatingsSectionResponse.RatingAutoNews?) {
    if (value_ == null) {
      NullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.b()
    writer.r("domain_id")
    // Each helper call also writes the key of the following field, so lang_id, article_id and
    // article_type have no name call of their own.
    JsonWriteHelpers.writeIntAndName(value_.domainId, domainIdAdapter, writer, "lang_id")
    JsonWriteHelpers.writeIntAndName(value_.langId, domainIdAdapter, writer, "article_id")
    AdapterHelpers.writeLongAndName(value_.articleId, articleIdAdapter, writer, "article_type")
    articleTypeAdapter.toJson(writer, value_.articleType)
    writer.g()
  }
}
