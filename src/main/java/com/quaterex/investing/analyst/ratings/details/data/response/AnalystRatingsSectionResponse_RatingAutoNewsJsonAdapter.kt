package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.ArticleType
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * All four fields are required. An explicit null throws at its key, and an absent key throws after
 * the loop.
 */
class AnalystRatingsSectionResponse_RatingAutoNewsJsonAdapter(moshi: y5g) : tad<AnalystRatingsSectionResponse.RatingAutoNews>() {
    /**
     * Positions match the branch numbers below, with "domain_id" at 0 and "article_type" at 3.
     * Change the list and the branches together.
     */
    val options: cdd = cdd.a("domain_id","lang_id","article_id","article_type")
    /**
     * Shared by domain_id and lang_id.
     */
    val intAdapter: tad<Int> = moshi.b(Int::class.java, xq7.b, "domainId")
    val longAdapter: tad<Long> = moshi.b(Long::class.java, xq7.b, "articleId")
    val articleTypeAdapter: tad<ArticleType> = moshi.b(ArticleType::class.java, xq7.b, "articleType")
    override fun toString(): String = buildString(66) { append("GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingAutoNews)") }
    override fun fromJson(reader: fdd): AnalystRatingsSectionResponse.RatingAutoNews {
      var domainId: Int? = null
      var langId: Int? = null
      var articleId: Long? = null
      var articleType: ArticleType? = null
      reader.b()
      while (reader.n()) {
        when (reader.b0(this.options)) {
          0 -> {
            domainId = this.intAdapter.fromJson(reader) ?: throw uxp.l("domainId", "domain_id", reader)
          }
          1 -> {
            langId = this.intAdapter.fromJson(reader) ?: throw uxp.l("langId", "lang_id", reader)
          }
          2 -> {
            // article_id is read as a Long, unlike the two Int ids.
            articleId = this.longAdapter.fromJson(reader) ?: throw uxp.l("articleId", "article_id", reader)
          }
          3 -> {
            articleType = this.articleTypeAdapter.fromJson(reader) ?: throw uxp.l("articleType", "article_type", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.d0()
            reader.e0()
          }
        }
      }
      reader.d()
      // A repeated key keeps its last value, and only a key never seen triggers these checks.
      return AnalystRatingsSectionResponse.RatingAutoNews(domainId= domainId ?: throw uxp.f("domainId", "domain_id", reader),
          langId= langId ?: throw uxp.f("langId", "lang_id", reader),
          articleId= articleId ?: throw uxp.f("articleId", "article_id", reader),
          articleType= articleType ?: throw uxp.f("articleType", "article_type", reader))
    }

    override fun toJson(writer: ced, value: AnalystRatingsSectionResponse.RatingAutoNews?) {
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.b()
      writer.r("domain_id")
      this.intAdapter.toJson(writer, value.domainId)
      writer.r("lang_id")
      this.intAdapter.toJson(writer, value.langId)
      writer.r("article_id")
      this.longAdapter.toJson(writer, value.articleId)
      writer.r("article_type")
      this.articleTypeAdapter.toJson(writer, value.articleType)
      writer.g()
    }
  }
