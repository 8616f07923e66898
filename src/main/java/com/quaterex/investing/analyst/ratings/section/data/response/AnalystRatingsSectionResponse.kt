/*
 * Describes the JSON body of an analyst-ratings section: one market object and a list of rating
 * entries, each of which may link to related articles. Moshi maps the snake_case keys named in
 * @Json to these properties. Non-null properties must be present and non-null in the JSON, or
 * parsing fails. Nullable ones may hold null.
 */
package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AnalystRating
import unnamed.ArticleType
import unnamed.InstrumentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both market and ratings are required. An empty ratings array is accepted and gives an empty
 * list.
 */
@JsonClass(generateAdapter = true)
internal data class AnalystRatingsSectionResponse(
    @Json(name = "market")
    val market: AnalystRatingMarket,
    @Json(name = "ratings")
    val ratings: List<RatingsRespItem>,
) {

    /**
     * Every field here is non-null, so one missing or null key makes the whole response fail to
     * parse. The market-cap values stay as raw strings and are not parsed into numbers here.
     */
    @JsonClass(generateAdapter = true)
    internal data class AnalystRatingMarket(
        @Json(name = "country_id")
        val countryId: Int,
        @Json(name = "is_default")
        val isDefault: Boolean,
        @Json(name = "market_name")
        val marketName: String,
        @Json(name = "flag_icon_url")
        val flagIconUrl: String,
        @Json(name = "market_cap_med")
        val marketCapMed: String,
        @Json(name = "market_cap_mega")
        val marketCapMega: String,
        @Json(name = "market_cap_small")
        val marketCapSmall: String,
        @Json(name = "market_cap_micro")
        val marketCapMicro: String,
        @Json(name = "market_cap_large")
        val marketCapLarge: String,
        @Json(name = "flag_icon_url_flat")
        val flagIconUrlFlat: String,
        @Json(name = "flag_icon_url_circular")
        val flagIconUrlCircular: String,

        )

    /**
     * Identifies one article by its domain, language and article id. The article_type value is
     * read by whatever adapter the Moshi instance holds for ArticleType.
     */
    @JsonClass(generateAdapter = true)
    internal data class RatingAutoNews(
        @Json(name = "domain_id")
        val domainId: Int,
        @Json(name = "lang_id")
        val langId: Int,
        @Json(name = "article_id")
        val articleId: Long,
        @Json(name = "article_type")
        val articleType: ArticleType,
    )

    /**
     * Only countryId, shortName, instrumentId and relatedArticles are required. The other fields
     * tolerate null, so an entry missing its price, rating or target still parses. marketCap keeps
     * the text form, while marketCapNumber holds the numeric form as a Double.
     */
    @JsonClass(generateAdapter = true)
    internal data class RatingsRespItem(
        @Json(name = "date")
        val date: String?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "symbol")
        val symbol: String?,
        @Json(name = "type")
        val type: InstrumentType?,
        @Json(name = "rating")
        val rating: AnalystRating?,
        @Json(name = "country_id")
        val countryId: Int,
        @Json(name = "firm_name")
        val firmName: String?,
        @Json(name = "short_name")
        val shortName: String,
        @Json(name = "market_cap")
        val marketCap: String?,
        @Json(name = "past_rating")
        val pastRating: AnalystRating?,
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
}
