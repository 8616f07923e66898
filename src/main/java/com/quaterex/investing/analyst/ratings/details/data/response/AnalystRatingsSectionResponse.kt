/*
 * Describes the JSON body of the analyst-ratings section and decodes it with Moshi: one market
 * object plus a list of rating rows, each row carrying its related articles. Because of
 * generateAdapter, Moshi uses the matching AnalystRatingsSectionResponseJsonAdapter class to build
 * the outer type. The nested types are decoded by their own adapters, which that class requests.
 */
package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.AnalystRating
import unnamed.ArticleType
import unnamed.RatingType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so a null or missing "market" or "ratings" key fails decoding with
 * a JsonDataException instead of producing a partial object.
 */
@JsonClass(generateAdapter = true)
data class AnalystRatingsSectionResponse(
    @Json(name = "market") val market: AnalystRatingMarket,
    @Json(name = "ratings") val ratings: List<RatingsRespItem>
) {

    /**
     * Every field is non-null. A single null or absent value in the market object rejects the
     * whole response.
     */
    @JsonClass(generateAdapter = true)
    data class AnalystRatingMarket(
        @Json(name = "country_id") val countryId: Int,
        @Json(name = "is_default") val isDefault: Boolean,
        @Json(name = "market_name") val marketName: String,
        @Json(name = "flag_icon_url") val flagIconUrl: String,
        @Json(name = "market_cap_med") val marketCapMed: String,
        @Json(name = "market_cap_mega") val marketCapMega: String,
        @Json(name = "market_cap_small") val marketCapSmall: String,
        @Json(name = "market_cap_micro") val marketCapMicro: String,
        @Json(name = "market_cap_large") val marketCapLarge: String,
        @Json(name = "flag_icon_url_flat") val flagIconUrlFlat: String,
        @Json(name = "flag_icon_url_circular") val flagIconUrlCircular: String
    )

    /**
     * One rating row. Only countryId, shortName, instrumentId and relatedArticles must be present
     * and non-null. The other fields accept a JSON null, so callers must handle null for values
     * such as rating, price or priceTarget.
     */
    @JsonClass(generateAdapter = true)
    data class RatingsRespItem(
        @Json(name = "date") val date: String?,
        @Json(name = "price") val price: Double?,
        @Json(name = "symbol") val symbol: String?,
        @Json(name = "type") val type: RatingType?,
        @Json(name = "rating") val rating: AnalystRating?,
        @Json(name = "country_id") val countryId: Int,
        @Json(name = "firm_name") val firmName: String?,
        @Json(name = "short_name") val shortName: String,
        @Json(name = "market_cap") val marketCap: String?,
        @Json(name = "past_rating") val pastRating: AnalystRating?,
        @Json(name = "instrument_id") val instrumentId: Long,
        @Json(name = "analyst_name") val analystName: String?,
        @Json(name = "price_target") val priceTarget: Double?,
        @Json(name = "upside_downside") val upsideDownside: Double?,
        @Json(name = "decimal_precision") val decimalPrecision: Int?,
        @Json(name = "past_price_target") val pastPriceTarget: Double?,
        @Json(name = "market_cap_number") val marketCapNumber: Double?,
        @Json(name = "related_articles") val relatedArticles: List<RatingAutoNews>
    )

    /**
     * Identifies a linked article by domain, language and article id. All four fields are
     * required, so one bad entry fails the rating row that contains it.
     */
    @JsonClass(generateAdapter = true)
    data class RatingAutoNews(
        @Json(name = "domain_id") val domainId: Int,
        @Json(name = "lang_id") val langId: Int,
        @Json(name = "article_id") val articleId: Long,
        @Json(name = "article_type") val articleType: ArticleType
    )
}
