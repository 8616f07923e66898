package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AnalystRating
import unnamed.ArticleType
import unnamed.InstrumentType
import unnamed.qad
import unnamed.zad

/**
 * Both fields are non-nullable, so a response cannot be built without "market" and "ratings". The
 * ratings list itself may be empty.
 */
@zad(generateAdapter = true)
internal data class AnalystRatingsSectionResponse(
    @qad(name = "market")
    val market: AnalystRatingMarket,
    @qad(name = "ratings")
    val ratings: List<RatingsRespItem>,
) {

    /**
     * Every field is non-nullable, including the five market-cap strings. So each key needs a
     * non-null value.
     */
    @zad(generateAdapter = true)
    internal data class AnalystRatingMarket(
        @qad(name = "country_id")
        val countryId: Int,
        @qad(name = "is_default")
        val isDefault: Boolean,
        @qad(name = "market_name")
        val marketName: String,
        @qad(name = "flag_icon_url")
        val flagIconUrl: String,
        @qad(name = "market_cap_med")
        val marketCapMed: String,
        @qad(name = "market_cap_mega")
        val marketCapMega: String,
        @qad(name = "market_cap_small")
        val marketCapSmall: String,
        @qad(name = "market_cap_micro")
        val marketCapMicro: String,
        @qad(name = "market_cap_large")
        val marketCapLarge: String,
        @qad(name = "flag_icon_url_flat")
        val flagIconUrlFlat: String,
        @qad(name = "flag_icon_url_circular")
        val flagIconUrlCircular: String,

        )

    /**
     * All four fields are required. articleId is a Long, while domainId and langId are Int.
     */
    @zad(generateAdapter = true)
    internal data class RatingAutoNews(
        @qad(name = "domain_id")
        val domainId: Int,
        @qad(name = "lang_id")
        val langId: Int,
        @qad(name = "article_id")
        val articleId: Long,
        @qad(name = "article_type")
        val articleType: ArticleType,
    )

    /**
     * Only countryId, shortName, instrumentId and relatedArticles are non-nullable. Callers must
     * handle a rating with no price, target, firm or analyst. An item with no linked articles
     * carries an empty list, not null.
     */
    @zad(generateAdapter = true)
    internal data class RatingsRespItem(
        @qad(name = "date")
        val date: String?,
        @qad(name = "price")
        val price: Double?,
        @qad(name = "symbol")
        val symbol: String?,
        @qad(name = "type")
        val type: InstrumentType?,
        @qad(name = "rating")
        val rating: AnalystRating?,
        @qad(name = "country_id")
        val countryId: Int,
        @qad(name = "firm_name")
        val firmName: String?,
        @qad(name = "short_name")
        val shortName: String,
        @qad(name = "market_cap")
        val marketCap: String?,
        @qad(name = "past_rating")
        val pastRating: AnalystRating?,
        @qad(name = "instrument_id")
        val instrumentId: Long,
        @qad(name = "analyst_name")
        val analystName: String?,
        @qad(name = "price_target")
        val priceTarget: Double?,
        @qad(name = "upside_downside")
        val upsideDownside: Double?,
        @qad(name = "decimal_precision")
        val decimalPrecision: Int?,
        @qad(name = "past_price_target")
        val pastPriceTarget: Double?,
        @qad(name = "market_cap_number")
        val marketCapNumber: Double?,
        @qad(name = "related_articles")
        val relatedArticles: List<RatingAutoNews>,
    )
}
