/*
 * Converts between the featured-stock JSON object and FeaturedStockResponse, mapping snake_case
 * keys such as instrument_url onto Kotlin properties. fromJson reads the object in one pass into
 * locals and builds the response only after endObject, so an absent required key is only reported
 * at the end. Nested objects go to adapters obtained from the Moshi instance at construction.
 * toJson writes all eight keys in a fixed order through the same adapters.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturedStockResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedStockResponse>() {

    /**
     * selectName returns the index of a matched name in this list, 0 for instrument_id through 7
     * for analysts_forecast, so reordering it means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instrument_id", "name", "symbol", "instrument_url", "price", "predictions", "earnings", "analysts_forecast")

    private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "instrumentId")

    /**
     * One String adapter serves name, symbol and instrument_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter<Price>(Price::class.java, emptySet(), "price")

    private val predictionsAdapter: JsonAdapter<Predictions?> = moshi.adapter<Predictions?>(Predictions::class.java, emptySet(), "predictions")

    private val earningsAdapter: JsonAdapter<Earnings?> = moshi.adapter<Earnings?>(Earnings::class.java, emptySet(), "earnings")

    private val analystsForecastAdapter: JsonAdapter<AnalystsForecast?> = moshi.adapter<AnalystsForecast?>(AnalystsForecast::class.java, emptySet(), "analystsForecast")

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedStockResponse)"

    override fun fromJson(reader: JsonReader): FeaturedStockResponse {
        reader.beginObject()

        var instrumentId: Long? = null
        var name: String? = null
        var symbol: String? = null
        var instrumentUrl: String? = null
        var price: Price? = null
        var predictions: Predictions? = null
        var earnings: Earnings? = null
        var analystsForecast: AnalystsForecast? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name such as "sector" unconsumed, so both the
                    // name and its value, nested content included, are skipped to keep the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key holding JSON null fails at once with a JsonDataException naming
                // both property and key; a repeated key just overwrites the earlier value, so the
                // last one wins.
                0 -> instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)

                3 -> instrumentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentUrl", "instrument_url", reader)

                4 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)

                // Optional sections are stored as read, so an explicit null and a missing key both
                // end as null in the response.
                5 ->
                    predictions = predictionsAdapter.fromJson(reader)

                6 ->
                    earnings = earningsAdapter.fromJson(reader)

                7 ->
                    analystsForecast = analystsForecastAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required locals are checked in argument order; input lacking only price fails here with
        // missingProperty for price, after the whole object has been consumed.
        return FeaturedStockResponse(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            instrumentUrl = instrumentUrl ?: throw Util.missingProperty("instrumentUrl", "instrument_url", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            predictions = predictions,
            earnings = earnings,
            analystsForecast = analystsForecast,
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedStockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including the three optional ones when they are null, whose output
        // then depends on their adapters and the writer.
        writer.beginObject()
        writer.name("instrument_id")
        instrumentIdAdapter.toJson(writer, value.instrumentId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)

        writer.name("instrument_url")
        stringAdapter.toJson(writer, value.instrumentUrl)

        writer.name("price")
        priceAdapter.toJson(writer, value.price)

        writer.name("predictions")
        predictionsAdapter.toJson(writer, value.predictions)

        writer.name("earnings")
        earningsAdapter.toJson(writer, value.earnings)

        writer.name("analysts_forecast")
        analystsForecastAdapter.toJson(writer, value.analystsForecast)
        writer.endObject()
    }
}
