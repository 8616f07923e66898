/*
 * Converts a RatingsRespItem between JSON and Kotlin. Unlike the two adapters above, most of its
 * eighteen fields are optional: they stay null when absent or JSON null. Only country_id,
 * short_name, instrument_id and related_articles are required. Adapters are chosen by Kotlin type
 * rather than per field, so several fields share one, and related_articles is delegated to a Moshi
 * list adapter over RatingAutoNews.
 */
package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.ItemType
import unnamed.RatingValue
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AnalystRatingsSectionResponse_RatingsRespItemJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystRatingsSectionResponse.RatingsRespItem>() {
    /**
     * Positions 0 to 17 here are the when branch numbers; for instance, "past_rating" is 9 and
     * "related_articles" is 17.
     */
    val options: JsonReader.Options = JsonReader.Options.of("date","price","symbol","type","rating","country_id","firm_name","short_name","market_cap","past_rating","instrument_id","analyst_name","price_target","upside_downside","decimal_precision","past_price_target","market_cap_number","related_articles")
    /**
     * Reused for the five optional string fields date, symbol, firm_name, market_cap and
     * analyst_name; its declared type allows null, so a JSON null is stored rather than rejected.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * javaObjectType asks for the boxed Double, so JSON null can come back as null; the adapter is
     * shared by price, price_target, upside_downside, past_price_target and market_cap_number.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
    val typeAdapter: JsonAdapter<ItemType> = moshi.adapter(ItemType::class.java, emptySet(), "type")
    /**
     * Shared by rating and past_rating, which have the same type.
     */
    val ratingAdapter: JsonAdapter<RatingValue> = moshi.adapter(RatingValue::class.java, emptySet(), "rating")
    val countryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryId")
    /**
     * A separate non-null String adapter serves short_name, the only required string field, while
     * the other strings use the nullable one.
     */
    val shortNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shortName")
    val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")
    /**
     * Boxed Int, so decimal_precision may be null, unlike country_id, which uses the plain Int
     * adapter above.
     */
    val decimalPrecisionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "decimalPrecision")
    /**
     * Builds the parameterized type List<RatingAutoNews>, so Moshi supplies a list adapter that
     * reads each array element with the adapter it resolves for RatingAutoNews.
     */
    val relatedArticlesAdapter: JsonAdapter<List<AnalystRatingsSectionResponse.RatingAutoNews>> =   moshi.adapter(Types.newParameterizedType(List::class.java, AnalystRatingsSectionResponse.RatingAutoNews::class.java), emptySet(), "relatedArticles")
    /**
     * 67 is the exact string length: 21 + 29 + 1 + 15 for "RatingsRespItem" + 1.
     */
    override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(AnalystRatingsSectionResponse.RatingsRespItem)") }
    override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.RatingsRespItem {
      // Optional fields keep null when their key is absent, and the constructor receives that null
      // directly.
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
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          // Optional fields take whatever the adapter returns, so an explicit null for a repeated
          // key overwrites any earlier value.
          0 -> date = this.stringAdapter.fromJson(reader)
          1 -> price = this.doubleAdapter.fromJson(reader)
          2 -> symbol = this.stringAdapter.fromJson(reader)
          3 -> type = this.typeAdapter.fromJson(reader)
          4 -> rating = this.ratingAdapter.fromJson(reader)
          5 -> {
            // Required fields reject an explicit null here; an absent key is caught after the loop
            // instead.
            countryId = this.countryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "country_id", reader)
          }
          6 -> firmName = this.stringAdapter.fromJson(reader)
          7 -> {
            shortName = this.shortNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "short_name", reader)
          }
          8 -> marketCap = this.stringAdapter.fromJson(reader)
          9 -> pastRating = this.ratingAdapter.fromJson(reader)
          10 -> {
            instrumentId = this.instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
          }
          11 -> analystName = this.stringAdapter.fromJson(reader)
          12 -> priceTarget = this.doubleAdapter.fromJson(reader)
          13 -> upsideDownside = this.doubleAdapter.fromJson(reader)
          14 -> decimalPrecision = this.decimalPrecisionAdapter.fromJson(reader)
          15 -> pastPriceTarget = this.doubleAdapter.fromJson(reader)
          16 -> marketCapNumber = this.doubleAdapter.fromJson(reader)
          // An empty array is accepted and yields an empty list, which passes the final required
          // check; only a missing key fails there.
          17 -> {
            relatedArticles = this.relatedArticlesAdapter.fromJson(reader) ?: throw Util
                .l("relatedArticles", "related_articles", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the name and the value of an unknown key must be consumed so that the loop
            // resumes at the next name.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Only the four required fields are checked; for
      // {"country_id":1,"short_name":"X","instrument_id":7,"related_articles":[]}, the item is
      // built with null in the other fourteen.
      return AnalystRatingsSectionResponse.RatingsRespItem(date= date, price= price, symbol= symbol, type= type, rating= rating,
          countryId= countryId ?: throw Util.missingProperty("countryId", "country_id", reader), firmName= firmName,
          shortName= shortName ?: throw Util.missingProperty("shortName", "short_name", reader), marketCap= marketCap,
          pastRating= pastRating, instrumentId= instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id",
          reader), analystName= analystName, priceTarget= priceTarget, upsideDownside= upsideDownside, decimalPrecision=
          decimalPrecision, pastPriceTarget= pastPriceTarget, marketCapNumber= marketCapNumber, relatedArticles=
          relatedArticles ?: throw Util.missingProperty("relatedArticles", "related_articles", reader))
    }

    override fun toJson(writer: JsonWriter, value: AnalystRatingsSectionResponse.RatingsRespItem?) {
      // Null is rejected before anything is written, so the writer never holds a half-open object
      // from this call.
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      // All eighteen keys are written each time in table order, and null optional values are
      // handed to their adapters unchanged.
      writer.beginObject()
      writer.name("date")
      this.stringAdapter.toJson(writer, value.date)
      writer.name("price")
      this.doubleAdapter.toJson(writer, value.price)
      writer.name("symbol")
      this.stringAdapter.toJson(writer, value.symbol)
      writer.name("type")
      this.typeAdapter.toJson(writer, value.type)
      writer.name("rating")
      this.ratingAdapter.toJson(writer, value.rating)
      writer.name("country_id")
      this.countryIdAdapter.toJson(writer, value.countryId)
      writer.name("firm_name")
      this.stringAdapter.toJson(writer, value.firmName)
      writer.name("short_name")
      this.shortNameAdapter.toJson(writer, value.shortName)
      writer.name("market_cap")
      this.stringAdapter.toJson(writer, value.marketCap)
      writer.name("past_rating")
      this.ratingAdapter.toJson(writer, value.pastRating)
      writer.name("instrument_id")
      this.instrumentIdAdapter.toJson(writer, value.instrumentId)
      writer.name("analyst_name")
      this.stringAdapter.toJson(writer, value.analystName)
      writer.name("price_target")
      this.doubleAdapter.toJson(writer, value.priceTarget)
      writer.name("upside_downside")
      this.doubleAdapter.toJson(writer, value.upsideDownside)
      writer.name("decimal_precision")
      this.decimalPrecisionAdapter.toJson(writer, value.decimalPrecision)
      writer.name("past_price_target")
      this.doubleAdapter.toJson(writer, value.pastPriceTarget)
      writer.name("market_cap_number")
      this.doubleAdapter.toJson(writer, value.marketCapNumber)
      writer.name("related_articles")
      this.relatedArticlesAdapter.toJson(writer, value.relatedArticles)
      writer.endObject()
    }
  }
