package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.ItemType
import unnamed.RatingValue
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Only country_id, short_name, instrument_id and related_articles are required. The other fourteen
 * fields accept null or absence and stay null.
 */
class AnalystRatingsSectionResponse_RatingsRespItemJsonAdapter(moshi: y5g) : tad<AnalystRatingsSectionResponse.RatingsRespItem>() {
    /**
     * Each position is a branch number in fromJson, from 0 for "date" to 17 for
     * "related_articles". The list and the branches must change together.
     */
    val options: cdd = cdd.a("date","price","symbol","type","rating","country_id","firm_name","short_name","market_cap","past_rating","instrument_id","analyst_name","price_target","upside_downside","decimal_precision","past_price_target","market_cap_number","related_articles")
    val stringAdapter: tad<String?> = moshi.b(String::class.java, xq7.b, "date")
    /**
     * Boxed Double, so price, price_target, upside_downside, past_price_target and
     * market_cap_number can all hold null.
     */
    val doubleAdapter: tad<Double?> = moshi.b(Double::class.javaObjectType, xq7.b, "price")
    val typeAdapter: tad<ItemType> = moshi.b(ItemType::class.java, xq7.b, "type")
    val ratingAdapter: tad<RatingValue> = moshi.b(RatingValue::class.java, xq7.b, "rating")
    val countryIdAdapter: tad<Int> = moshi.b(Int::class.java, xq7.b, "countryId")
    /**
     * short_name has its own non-null String adapter. The nullable stringAdapter is shared by
     * date, symbol, firm_name, market_cap and analyst_name.
     */
    val shortNameAdapter: tad<String> = moshi.b(String::class.java, xq7.b, "shortName")
    val instrumentIdAdapter: tad<Long> = moshi.b(Long::class.java, xq7.b, "instrumentId")
    /**
     * Boxed Int, so decimal_precision can be null, while country_id uses the primitive Int
     * adapter.
     */
    val decimalPrecisionAdapter: tad<Int?> = moshi.b(Int::class.javaObjectType, xq7.b, "decimalPrecision")
    val relatedArticlesAdapter: tad<List<AnalystRatingsSectionResponse.RatingAutoNews>> =   moshi.b(iem.C(List::class.java, AnalystRatingsSectionResponse.RatingAutoNews::class.java), xq7.b, "relatedArticles")
    override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingsRespItem)") }
    override fun fromJson(reader: fdd): AnalystRatingsSectionResponse.RatingsRespItem {
      var date: String? = null
      var price: Double? = null
      var symbol: String? = null
      var type: ItemType? = null
      var rating: RatingValue? = null
      var countryId: Int? = null
      var firmName: String? = null
      var shortName: String? = null
      var marketCap: String? = null
      var pastRating: RatingValue? = null
      var instrumentId: Long? = null
      var analystName: String? = null
      var priceTarget: Double? = null
      var upsideDownside: Double? = null
      var decimalPrecision: Int? = null
      var pastPriceTarget: Double? = null
      var marketCapNumber: Double? = null
      var relatedArticles: List<AnalystRatingsSectionResponse.RatingAutoNews>? = null
      reader.b()
      while (reader.n()) {
        when (reader.b0(this.options)) {
          // Optional fields keep whatever is read, null included, with no check. A repeated key
          // keeps the last value.
          0 -> date = this.stringAdapter.fromJson(reader)
          1 -> price = this.doubleAdapter.fromJson(reader)
          2 -> symbol = this.stringAdapter.fromJson(reader)
          3 -> type = this.typeAdapter.fromJson(reader)
          4 -> rating = this.ratingAdapter.fromJson(reader)
          5 -> {
            countryId = this.countryIdAdapter.fromJson(reader) ?: throw uxp.l("countryId", "country_id", reader)
          }
          6 -> firmName = this.stringAdapter.fromJson(reader)
          7 -> {
            shortName = this.shortNameAdapter.fromJson(reader) ?: throw uxp.l("shortName", "short_name", reader)
          }
          8 -> marketCap = this.stringAdapter.fromJson(reader)
          // past_rating reuses the rating adapter, so both fields decode to RatingValue.
          9 -> pastRating = this.ratingAdapter.fromJson(reader)
          10 -> {
            instrumentId = this.instrumentIdAdapter.fromJson(reader) ?: throw uxp.l("instrumentId", "instrument_id", reader)
          }
          11 -> analystName = this.stringAdapter.fromJson(reader)
          12 -> priceTarget = this.doubleAdapter.fromJson(reader)
          13 -> upsideDownside = this.doubleAdapter.fromJson(reader)
          14 -> decimalPrecision = this.decimalPrecisionAdapter.fromJson(reader)
          15 -> pastPriceTarget = this.doubleAdapter.fromJson(reader)
          16 -> marketCapNumber = this.doubleAdapter.fromJson(reader)
          17 -> {
            // An empty array is accepted. Only null or a missing key fails.
            relatedArticles = this.relatedArticlesAdapter.fromJson(reader) ?: throw uxp
                .l("relatedArticles", "related_articles", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.d0()
            reader.e0()
          }
        }
      }
      reader.d()
      // Optional fields pass through as read. Only the four required ones throw when their key
      // never appeared.
      return AnalystRatingsSectionResponse.RatingsRespItem(date= date, price= price, symbol= symbol, type= type, rating= rating,
          countryId= countryId ?: throw uxp.f("countryId", "country_id", reader), firmName= firmName,
          shortName= shortName ?: throw uxp.f("shortName", "short_name", reader), marketCap= marketCap,
          pastRating= pastRating, instrumentId= instrumentId ?: throw uxp.f("instrumentId", "instrument_id",
          reader), analystName= analystName, priceTarget= priceTarget, upsideDownside= upsideDownside, decimalPrecision=
          decimalPrecision, pastPriceTarget= pastPriceTarget, marketCapNumber= marketCapNumber, relatedArticles=
          relatedArticles ?: throw uxp.f("relatedArticles", "related_articles", reader))
    }

    override fun toJson(writer: ced, value: AnalystRatingsSectionResponse.RatingsRespItem?) {
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.b()
      // Every key is written on each call, optional ones included, in the same order as the
      // options list.
      writer.r("date")
      this.stringAdapter.toJson(writer, value.date)
      writer.r("price")
      this.doubleAdapter.toJson(writer, value.price)
      writer.r("symbol")
      this.stringAdapter.toJson(writer, value.symbol)
      writer.r("type")
      this.typeAdapter.toJson(writer, value.type)
      writer.r("rating")
      this.ratingAdapter.toJson(writer, value.rating)
      writer.r("country_id")
      this.countryIdAdapter.toJson(writer, value.countryId)
      writer.r("firm_name")
      this.stringAdapter.toJson(writer, value.firmName)
      writer.r("short_name")
      this.shortNameAdapter.toJson(writer, value.shortName)
      writer.r("market_cap")
      this.stringAdapter.toJson(writer, value.marketCap)
      writer.r("past_rating")
      this.ratingAdapter.toJson(writer, value.pastRating)
      writer.r("instrument_id")
      this.instrumentIdAdapter.toJson(writer, value.instrumentId)
      writer.r("analyst_name")
      this.stringAdapter.toJson(writer, value.analystName)
      writer.r("price_target")
      this.doubleAdapter.toJson(writer, value.priceTarget)
      writer.r("upside_downside")
      this.doubleAdapter.toJson(writer, value.upsideDownside)
      writer.r("decimal_precision")
      this.decimalPrecisionAdapter.toJson(writer, value.decimalPrecision)
      writer.r("past_price_target")
      this.doubleAdapter.toJson(writer, value.pastPriceTarget)
      writer.r("market_cap_number")
      this.doubleAdapter.toJson(writer, value.marketCapNumber)
      writer.r("related_articles")
      this.relatedArticlesAdapter.toJson(writer, value.relatedArticles)
      writer.g()
    }
  }
