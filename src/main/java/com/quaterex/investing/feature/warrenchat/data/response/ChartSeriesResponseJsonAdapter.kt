/*
 * Converts ChartSeriesResponse to and from JSON as a flat object of thirteen optional properties.
 * Three delegate adapters serve them all: one for every string property, one for both lists of
 * strings, and one for the list of numbers. fromJson accepts keys in any order, skips unknown ones
 * and leaves any absent key null, so an empty object yields a series with all fields null. toJson
 * writes the thirteen names in the declared order.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChartSeriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartSeriesResponse>() {

    /**
     * Each name's position is the index that selectName returns. The when in fromJson relies on
     * this exact order, from ticker at 0 to currency_symbol at 12.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ticker",
            "company_name",
            "metric",
            "metric_title",
            "periods",
            "period_dates",
            "values",
            "format",
            "category",
            "interval",
            "data_type",
            "currency",
            "currency_symbol"
        )

    /**
     * Shared by all ten string properties, not only ticker, whose name is just the label passed at
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    /**
     * Reused for period_dates as well as periods, since both are lists of strings.
     */
    private val periodsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "periods"
        )

    /**
     * List elements are boxed Double values, so a JSON integer such as 5 is read as 5.0.
     */
    private val valuesAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(),
            "values"
        )

    override fun toJson(writer: JsonWriter, value: ChartSeriesResponse?) {
        if (value == null) {
            // A nullable request must be handled by a nullSafe() wrapper around this adapter,
            // because direct calls with null throw here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)

        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)

        writer.name("metric")
        stringAdapter.toJson(writer, value.metric)

        writer.name("metric_title")
        stringAdapter.toJson(writer, value.metricTitle)

        writer.name("periods")
        periodsAdapter.toJson(writer, value.periods)

        writer.name("period_dates")
        periodsAdapter.toJson(writer, value.periodDates)

        writer.name("values")
        valuesAdapter.toJson(writer, value.values)

        writer.name("format")
        stringAdapter.toJson(writer, value.format)

        writer.name("category")
        stringAdapter.toJson(writer, value.category)

        writer.name("interval")
        stringAdapter.toJson(writer, value.interval)

        writer.name("data_type")
        stringAdapter.toJson(writer, value.dataType)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value.currencySymbol)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChartSeriesResponse {
        var ticker: String? = null
        var companyName: String? = null
        var metric: String? = null
        var metricTitle: String? = null
        var periods: List<String>? = null
        var periodDates: List<String>? = null
        var values: List<Double>? = null
        var format: String? = null
        var category: String? = null
        var interval: String? = null
        var dataType: String? = null
        var currency: String? = null
        var currencySymbol: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Example: {"values":[1,2.5],"note":"x"} matches values at 6, giving [1.0, 2.5], while
            // note returns -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ticker = stringAdapter.fromJson(reader)
                1 -> companyName = stringAdapter.fromJson(reader)
                2 -> metric = stringAdapter.fromJson(reader)
                3 -> metricTitle = stringAdapter.fromJson(reader)
                // A key that appears twice keeps its last value, because each branch simply
                // overwrites the local.
                4 -> periods = periodsAdapter.fromJson(reader)
                5 -> periodDates = periodsAdapter.fromJson(reader)
                6 -> values = valuesAdapter.fromJson(reader)
                7 -> format = stringAdapter.fromJson(reader)
                8 -> category = stringAdapter.fromJson(reader)
                9 -> interval = stringAdapter.fromJson(reader)
                10 -> dataType = stringAdapter.fromJson(reader)
                11 -> currency = stringAdapter.fromJson(reader)
                12 -> currencySymbol = stringAdapter.fromJson(reader)
            }
        }

        // Must run before the constructor so the reader ends past this object's closing brace.
        reader.endObject()

        // No cross-field check is made, so three periods with two values pass through unchanged.
        return ChartSeriesResponse(
            ticker = ticker,
            companyName = companyName,
            metric = metric,
            metricTitle = metricTitle,
            periods = periods,
            periodDates = periodDates,
            values = values,
            format = format,
            category = category,
            interval = interval,
            dataType = dataType,
            currency = currency,
            currencySymbol = currencySymbol
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChartSeriesResponse)"
}
