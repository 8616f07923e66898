/*
 * Reads and writes a single AnalystRating as a JSON object with eighteen fixed keys. On
 * construction it asks Moshi once for one adapter per distinct property type and nullability.
 * fromJson walks the object key by key, matches each name against options by position and stores
 * the decoded value in a local. It builds the rating only after endObject, so the presence checks
 * for the four required properties can run. toJson writes all eighteen keys in the same order as
 * options and hands each value to the matching adapter.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import unnamed.Assertions
import unnamed.Helpers
import unnamed.InstrumentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Rating
import com.squareup.moshi.Types

internal class AnalystRatingsWatchlistResponse_AnalystRatingJsonAdapter(

    moshi: Moshi,

    ) : JsonAdapter<AnalystRatingsWatchlistResponse.AnalystRating>() {

    /**
     * Positions here are the numbers matched in fromJson, so inserting or reordering a key shifts
     * every later branch. For example, "short_name" sits at 7 and "related_articles" at 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "price", "symbol", "type",
        "rating", "country_id", "firm_name",
        "short_name", "market_cap", "past_rating",
        "instrument_id", "analyst_name", "price_target",
        "upside_downside", "decimal_precision", "past_price_target",
        "market_cap_number", "related_articles",
    )

    /**
     * Shared by the five nullable String properties, even though only "date" is passed as the
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * The boxed Double type is requested so a JSON null can come back as null. The five nullable
     * Double properties share this one adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableInstrumentTypeAdapter: JsonAdapter<InstrumentType?> =
        moshi.adapter(InstrumentType::class.java, emptySet(), "type")

    private val nullableRatingAdapter: JsonAdapter<Rating?> =
        moshi.adapter(Rating::class.java, emptySet(), "rating")

    /**
     * The primitive int type is requested for the required countryId. decimalPrecision uses the
     * boxed nullableIntAdapter instead.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "countryId")

    /**
     * Same String type as nullableStringAdapter. It is kept apart because shortName is required
     * and its result is null-checked in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shortName")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "decimalPrecision")

    private val listOfRatingAutoNewsAdapter:
            JsonAdapter<List<AnalystRatingsWatchlistResponse.RatingAutoNews>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AnalystRatingsWatchlistResponse.RatingAutoNews::class.java,
        ),
        emptySet(),
        "relatedArticles"
    )

    /**
     * Keys go out in the order of options. Nullable properties are passed through as null and left
     * to the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value: AnalystRatingsWatchlistResponse.AnalystRating?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value.date)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("symbol")
        this.nullableStringAdapter.toJson(writer, value.symbol)
        writer.name("type")
        this.nullableInstrumentTypeAdapter.toJson(writer, value.type)
        writer.name("rating")
        this.nullableRatingAdapter.toJson(writer, value.rating)
        writer.name("country_id")
        this.intAdapter.toJson(writer, value.countryId)
        writer.name("firm_name")
        this.nullableStringAdapter.toJson(writer, value.firmName)
        writer.name("short_name")
        this.stringAdapter.toJson(writer, value.shortName)
        writer.name("market_cap")
        this.nullableStringAdapter.toJson(writer, value.marketCap)
        writer.name("past_rating")
        this.nullableRatingAdapter.toJson(writer, value.pastRating)
        writer.name("instrument_id")
        this.longAdapter.toJson(writer, value.instrumentId)
        writer.name("analyst_name")
        this.nullableStringAdapter.toJson(writer, value.analystName)
        writer.name("price_target")
        this.nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("upside_downside")
        this.nullableDoubleAdapter.toJson(writer, value.upsideDownside)
        writer.name("decimal_precision")
        this.nullableIntAdapter.toJson(writer, value.decimalPrecision)
        writer.name("past_price_target")
        this.nullableDoubleAdapter.toJson(writer, value.pastPriceTarget)
        writer.name("market_cap_number")
        this.nullableDoubleAdapter.toJson(writer, value.marketCapNumber)
        writer.name("related_articles")
        this.listOfRatingAutoNewsAdapter.toJson(writer, value.relatedArticles)
        writer.endObject()
    }

    /**
     * Every property starts as a nullable local, even the required ones, so a key that never
     * appeared can be told apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): AnalystRatingsWatchlistResponse.AnalystRating? {
        var date: String? = null
        var price: Double? = null
        var symbol: String? = null
        var type: InstrumentType? = null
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
        var relatedArticles: List<AnalystRatingsWatchlistResponse.RatingAutoNews>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = this.nullableStringAdapter.fromJson(reader)
                1 -> price = this.nullableDoubleAdapter.fromJson(reader)
                2 -> symbol = this.nullableStringAdapter.fromJson(reader)
                3 -> type = this.nullableInstrumentTypeAdapter.fromJson(reader)
                4 -> rating = this.nullableRatingAdapter.fromJson(reader)
                // For a required property a JSON null fails here with the property and key names,
                // while a nullable property just stores null. A repeated key overwrites the
                // earlier value.
                5 -> countryId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryId",
                    "country_id",
                    reader
                )
                6 -> firmName = this.nullableStringAdapter.fromJson(reader)
                7 -> shortName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortName",
                    "short_name",
                    reader
                )
                8 -> marketCap = this.nullableStringAdapter.fromJson(reader)
                9 -> pastRating = this.nullableRatingAdapter.fromJson(reader)
                10 -> instrumentId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instrumentId",
                    "instrument_id",
                    reader
                )
                11 -> analystName = this.nullableStringAdapter.fromJson(reader)
                12 -> priceTarget = this.nullableDoubleAdapter.fromJson(reader)
                13 -> upsideDownside = this.nullableDoubleAdapter.fromJson(reader)
                14 -> decimalPrecision = this.nullableIntAdapter.fromJson(reader)
                15 -> pastPriceTarget = this.nullableDoubleAdapter.fromJson(reader)
                16 -> marketCapNumber = this.nullableDoubleAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only null or a missing key
                // fails.
                17 -> relatedArticles = this.listOfRatingAutoNewsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relatedArticles", "related_articles", reader)
            }
        }
        // endObject must follow the loop before construction, so the reader ends up past this
        // object's closing brace for the enclosing list adapter.
        reader.endObject()
        // Optional fields pass through as read and are null when absent. Each of the four required
        // fields throws a missing-property error if its key never appeared, so an object without
        // instrument_id fails even when every other key is present.
        return AnalystRatingsWatchlistResponse.AnalystRating(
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
            instrumentId = instrumentId
                ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            analystName = analystName,
            priceTarget = priceTarget,
            upsideDownside = upsideDownside,
            decimalPrecision = decimalPrecision,
            pastPriceTarget = pastPriceTarget,
            marketCapNumber = marketCapNumber,
            relatedArticles = relatedArticles
                ?: throw Util.missingProperty("relatedArticles", "related_articles", reader)
        )
    }

    /**
     * The first argument equals the 67 characters of the literal.
     */
    override fun toString(): String {
        return Helpers.sizedString(67, "GeneratedJsonAdapter(AnalystRatingsWatchlistResponse.AnalystRating)")
    }
}
