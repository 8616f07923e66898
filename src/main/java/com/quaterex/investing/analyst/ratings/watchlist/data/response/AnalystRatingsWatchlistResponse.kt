/*
 * Describes the JSON body of the analyst-ratings watchlist reply as Kotlin values that Moshi fills
 * in. The body is a top-level list of ratings, and each rating carries instrument, price,
 * rating-change and firm details plus a list of linked articles. The annotations map each
 * snake_case JSON key to a property. The nullability of each property decides what the JSON
 * adapters demand: non-null properties must be present and not null, while nullable ones accept a
 * missing key or JSON null.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import unnamed.ArticleType
import unnamed.InstrumentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Rating

@JsonClass(generateAdapter = true)
data class AnalystRatingsWatchlistResponse(
    @Json(name = "ratings")
    val ratings: List<AnalystRating>,

    ) {
    /**
     * One rating entry. Only countryId, shortName, instrumentId and relatedArticles are non-null,
     * so a rating that lacks any of them fails to parse instead of being built partly.
     */
    @JsonClass(generateAdapter = true)
    data class AnalystRating(
        @Json(name = "date")
        val date: String?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "symbol")
        val symbol: String?,
        @Json(name = "type")
        val type: InstrumentType?,
        @Json(name = "rating")
        val rating: Rating?,
        @Json(name = "country_id")
        val countryId: Int,
        @Json(name = "firm_name")
        val firmName: String?,
        @Json(name = "short_name")
        val shortName: String,
        @Json(name = "market_cap")
        val marketCap: String?,
        @Json(name = "past_rating")
        val pastRating: Rating?,
        @Json(name = "instrument_id")
        val instrumentId: Long,
        @Json(name = "analyst_name")
        val analystName: String?,
        @Json(name = "price_target")
        val priceTarget: Double?,
        @Json(name = "upside_downside")
        val upsideDownside: Double?,
        @Json(name = "decimal_precision")
        val decimalPrecision: Int?,
        @Json(name = "past_price_target")
        val pastPriceTarget: Double?,
        @Json(name = "market_cap_number")
        val marketCapNumber: Double?,
        @Json(name = "related_articles")
        val relatedArticles: List<RatingAutoNews>,
    )

    /**
     * A linked article given by domainId, langId, articleId and articleType, all four non-null.
     */
    @JsonClass(generateAdapter = true)
    data class RatingAutoNews(
        @Json(name = "domain_id")
        val domainId: Int,
        @Json(name = "lang_id")
        val langId: Int,
        @Json(name = "article_id")
        val articleId: Long,
        @Json(name = "article_type")
        val articleType: ArticleType
    )
}
