/*
 * Reads and writes a RatingAutoNews with four fields: two Int ids, a Long article id and an
 * ArticleType. It follows the same steps as the market adapter: look up each key by table index,
 * hold values in locals, skip unknown keys, then check that every key was seen. All four fields
 * are required, and none may be JSON null.
 */
package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.ArticleType
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AnalystRatingsSectionResponse_RatingAutoNewsJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystRatingsSectionResponse.RatingAutoNews>() {
    /**
     * Indices 0 to 3 in this table are the branch numbers in fromJson; for example, "article_type"
     * maps to 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("domain_id","lang_id","article_id","article_type")
    /**
     * Shared by domainId and langId, since both are plain Int values.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "domainId")
    /**
     * articleId goes through a Long adapter, so ids beyond the Int range, such as 3000000000,
     * still parse.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "articleId")
    /**
     * How ArticleType values are encoded is left to whichever adapter Moshi resolves for that
     * type.
     */
    val articleTypeAdapter: JsonAdapter<ArticleType> = moshi.adapter(ArticleType::class.java, emptySet(), "articleType")
    /**
     * 66 is the string's exact length: 21 + 29 + 1 + 14 for "RatingAutoNews" + 1.
     */
    override fun toString(): String = buildString(66) { append("GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingAutoNews)") }
    override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.RatingAutoNews {
      var domainId: Int? = null
      var langId: Int? = null
      var articleId: Long? = null
      var articleType: ArticleType? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            // JSON null for a present key fails at once; an absent key fails only after the object
            // closes.
            domainId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainId", "domain_id", reader)
          }
          1 -> {
            langId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("langId", "lang_id", reader)
          }
          2 -> {
            articleId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId", "article_id", reader)
          }
          3 -> {
            articleType = this.articleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleType", "article_type", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For input {"domain_id":1,"lang_id":2}, the loop ends with articleId still null, so
      // construction throws missingProperty for articleId before articleType is checked.
      return AnalystRatingsSectionResponse.RatingAutoNews(domainId= domainId ?: throw Util.missingProperty("domainId", "domain_id", reader),
          langId= langId ?: throw Util.missingProperty("langId", "lang_id", reader),
          articleId= articleId ?: throw Util.missingProperty("articleId", "article_id", reader),
          articleType= articleType ?: throw Util.missingProperty("articleType", "article_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: AnalystRatingsSectionResponse.RatingAutoNews?) {
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      // Keys are always written in table order, whatever their order was in the input.
      writer.beginObject()
      writer.name("domain_id")
      this.intAdapter.toJson(writer, value.domainId)
      writer.name("lang_id")
      this.intAdapter.toJson(writer, value.langId)
      writer.name("article_id")
      this.longAdapter.toJson(writer, value.articleId)
      writer.name("article_type")
      this.articleTypeAdapter.toJson(writer, value.articleType)
      writer.endObject()
    }
  }
