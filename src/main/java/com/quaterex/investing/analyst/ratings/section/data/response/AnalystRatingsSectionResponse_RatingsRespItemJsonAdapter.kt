/*
 * Maps AnalystRatingsSectionResponse.RatingsRespItem to and from JSON objects with eighteen keys,
 * most of them optional. Only country_id, short_name, instrument_id and related_articles are
 * required; fromJson throws for those when they are JSON null or absent. The other fourteen get
 * whatever their adapter returns, with no null check, and stay null when absent. Delegate adapters
 * are reused across keys of the same type, such as one Double adapter for price and four other
 * numbers. The nested article list uses a parameterized List adapter resolved from the same Moshi
 * instance. toJson writes all eighteen keys in options order.
 */
package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AdapterHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import unnamed.JsonWriteHelpers
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullChecks
import unnamed.Rating
import unnamed.RatingType
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AnalystRatingsSectionResponse_RatingsRespItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalystRatingsSectionResponse.RatingsRespItem>() {
  /**
   * The branch numbers in fromJson follow this order, from date at 0 to related_articles at 17.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "price", "symbol", "type",
      "rating", "country_id", "firm_name", "short_name", "market_cap", "past_rating",
      "instrument_id", "analyst_name", "price_target", "upside_downside", "decimal_precision",
      "past_price_target", "market_cap_number", "related_articles")

  /**
   * Reused for the nullable String keys date, symbol, firm_name, market_cap and analyst_name. The
   * required short_name has its own adapter.
   */
  private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

  /**
   * Requested as the boxed Double class so that a JSON null can come back as null. price,
   * price_target, upside_downside, past_price_target and market_cap_number all share it.
   */
  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "price")

  private val typeAdapter: JsonAdapter<RatingType> = moshi.adapter(RatingType::class.java,
      emptySet(), "type")

  /**
   * Used for both rating and past_rating, so any change in how Rating is read applies to both.
   */
  private val ratingAdapter: JsonAdapter<Rating> = moshi.adapter(Rating::class.java,
      emptySet(), "rating")

  private val countryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryId")

  private val shortNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shortName")

  private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "instrumentId")

  /**
   * Uses the boxed Int class because decimal_precision is optional. countryIdAdapter, built from
   * the primitive class, serves only the required country_id.
   */
  private val decimalPrecisionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "decimalPrecision")

  /**
   * Element objects are decoded by the adapter Moshi resolves for RatingAutoNews. An empty array
   * gives an empty list and passes the required check, since only a missing key or a null is
   * rejected.
   */
  private val relatedArticlesAdapter: JsonAdapter<List<AnalystRatingsSectionResponse.RatingAutoNews>> = moshi.adapter(Types.newParameterizedType(List::class.java, AnalystRatingsSectionResponse.RatingAutoNews::class.java), emptySet(), "relatedArticles")

  override fun toString(): String = AdapterHelpers.sizedString(67,
      "GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingsRespItem)")

  override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.RatingsRespItem {
    reader.beginObject()
    var date: String? = null
    var price: Double? = null
    var symbol: String? = null
    var type: RatingType? = null
    var rating: Rating? = null
    var countryId: Int? = null
    var firmName: String? = null
    var shortName: String? = null
    var marketCap: String? = null
    var pastRating: Rating? = null
    var instrumentId: Long? = null
    var analystName: String? = null
    var priceTarget: Double? = null
    var upsideDownside: Double? = null
    var decimalPrecision: Int? = null
    var pastPriceTarget: Double? = null
    var marketCapNumber: Double? = null
    var relatedArticles: List<AnalystRatingsSectionResponse.RatingAutoNews>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unknown name: skip it and its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Optional branches store the adapter's result directly. If a duplicate key's value reads
        // as null, it replaces an earlier non-null value.
        0 -> date = dateAdapter.fromJson(reader)
        1 -> price = priceAdapter.fromJson(reader)
        2 -> symbol = dateAdapter.fromJson(reader)
        3 -> type = typeAdapter.fromJson(reader)
        4 -> rating = ratingAdapter.fromJson(reader)
        5 -> countryId = countryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_id", reader)
        6 -> firmName = dateAdapter.fromJson(reader)
        7 -> shortName = shortNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
            "short_name", reader)
        8 -> marketCap = dateAdapter.fromJson(reader)
        9 -> pastRating = ratingAdapter.fromJson(reader)
        10 -> instrumentId = instrumentIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
        11 -> analystName = dateAdapter.fromJson(reader)
        12 -> priceTarget = priceAdapter.fromJson(reader)
        13 -> upsideDownside = priceAdapter.fromJson(reader)
        14 -> decimalPrecision = decimalPrecisionAdapter.fromJson(reader)
        15 -> pastPriceTarget = priceAdapter.fromJson(reader)
        16 -> marketCapNumber = priceAdapter.fromJson(reader)
        17 -> relatedArticles = relatedArticlesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relatedArticles", "related_articles", reader)
      }
    }
    reader.endObject()
    // A payload containing only country_id, short_name, instrument_id and related_articles builds
    // successfully, with the other fourteen properties null.
    return AnalystRatingsSectionResponse.RatingsRespItem(
      date = date,
      price = price,
      symbol = symbol,
      type = type,
      rating = rating,
      countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
      firmName = firmName,
      shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
      marketCap = marketCap,
      pastRating = pastRating,
      instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
      analystName = analystName,
      priceTarget = priceTarget,
      upsideDownside = upsideDownside,
      decimalPrecision = decimalPrecision,
      pastPriceTarget = pastPriceTarget,
      marketCapNumber = marketCapNumber,
      relatedArticles = relatedArticles ?: throw Util.missingProperty("relatedArticles",
          "related_articles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalystRatingsSectionResponse.RatingsRespItem?) {
    // A null item goes to NullChecks.fail with a nullSafe hint. The return keeps the writer
    // untouched if that call returns.
    if (value_ == null) {
      NullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("symbol")
    dateAdapter.toJson(writer, value_.symbol)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("rating")
    ratingAdapter.toJson(writer, value_.rating)
    writer.name("country_id")
    // The helper is given firm_name as the next key, so the firm name value follows it with no
    // writer.name call. The Long helper later does the same for analyst_name.
    JsonWriteHelpers.writeIntAndName(value_.countryId, countryIdAdapter, writer, "firm_name")
    dateAdapter.toJson(writer, value_.firmName)
    writer.name("short_name")
    shortNameAdapter.toJson(writer, value_.shortName)
    writer.name("market_cap")
    dateAdapter.toJson(writer, value_.marketCap)
    writer.name("past_rating")
    ratingAdapter.toJson(writer, value_.pastRating)
    writer.name("instrument_id")
    AdapterHelpers.writeLongAndName(value_.instrumentId, instrumentIdAdapter, writer, "analyst_name")
    dateAdapter.toJson(writer, value_.analystName)
    writer.name("price_target")
    priceAdapter.toJson(writer, value_.priceTarget)
    writer.name("upside_downside")
    priceAdapter.toJson(writer, value_.upsideDownside)
    writer.name("decimal_precision")
    decimalPrecisionAdapter.toJson(writer, value_.decimalPrecision)
    writer.name("past_price_target")
    priceAdapter.toJson(writer, value_.pastPriceTarget)
    writer.name("market_cap_number")
    priceAdapter.toJson(writer, value_.marketCapNumber)
    writer.name("related_articles")
    // The list is written by the same parameterized adapter that read it, so each element goes
    // through the RatingAutoNews adapter Moshi resolved.
    relatedArticlesAdapter.toJson(writer, value_.relatedArticles)
    writer.endObject()
  }
}
