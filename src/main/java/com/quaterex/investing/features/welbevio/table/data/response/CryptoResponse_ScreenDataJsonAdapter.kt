/*
 * Converts one page of crypto screen data between JSON and ScreenData, and hands each nested part
 * to its own adapter taken from the shared Moshi instance. The instrument list, major currencies
 * and range filters are required, while next_page and the conversion-rate list may be null or
 * absent. Reading accepts keys in any order, skips unknown ones and checks required values only
 * after the object closes. Writing emits all five keys in one fixed order.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.quaterex.investing.features.welbevio.table.data.response.CryptoResponse.ConversionRate
import com.quaterex.investing.features.welbevio.table.data.response.CryptoResponse.Currency
import com.quaterex.investing.features.welbevio.table.data.response.CryptoResponse.Filters
import com.quaterex.investing.features.welbevio.table.data.response.CryptoResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CryptoResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * Keys are matched exactly as written, so convertionRates and majorCurrencies keep this
     * spelling and casing, and their positions 0 to 4 drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_page", "crypto_data",
        "convertionRates", "majorCurrencies", "rangeFilters")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null is accepted. An absent
     * next_page also leaves nextPage null, so afterwards the two cases cannot be told apart.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = 
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "nextPage")

    /**
     * Types.newParameterizedType builds List<InstrumentResponse> at runtime, because a class
     * literal would lose the element type to erasure; each element is decoded by the adapter Moshi
     * resolves for InstrumentResponse.
     */
    private val instrumentsListAdapter: JsonAdapter<List<InstrumentResponse>> = 
        moshi.adapter<List<InstrumentResponse>>(
            Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
            emptySet(), "instruments")

    private val nullableCurrencyListAdapter: JsonAdapter<List<ConversionRate>?> = 
        moshi.adapter<List<ConversionRate>?>(
            Types.newParameterizedType(List::class.java, ConversionRate::class.java),
            emptySet(), "conversionRates")

    private val currencyListAdapter: JsonAdapter<List<Currency>> = 
        moshi.adapter<List<Currency>>(
            Types.newParameterizedType(List::class.java, Currency::class.java),
            emptySet(), "currencies")

    private val filtersAdapter: JsonAdapter<Filters> = 
        moshi.adapter<Filters>(Filters::class.java, emptySet(), "filters")

    override fun fromJson(reader: JsonReader): ScreenData {
        var nextPageValue: Int? = null
        var instrumentsValue: List<InstrumentResponse>? = null
        var ratesValue: List<ConversionRate>? = null
        var currenciesValue: List<Currency>? = null
        var filtersValue: Filters? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This branch has no null check, unlike the required branches: a null or missing
                // next_page stays null.
                0 -> nextPageValue = nullableIntAdapter.fromJson(reader)
                // A null crypto_data, majorCurrencies or rangeFilters fails here with
                // unexpectedNull, before the object is even finished.
                1 -> instrumentsValue = instrumentsListAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("instruments", "crypto_data", reader)
                2 -> ratesValue = nullableCurrencyListAdapter.fromJson(reader)
                3 -> currenciesValue = currencyListAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("currencies", "majorCurrencies", reader)
                4 -> filtersValue = filtersAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("filters", "rangeFilters", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"crypto_data":[],"majorCurrencies":[],"rangeFilters":{...}} yields nextPage
        // and conversionRates both null, while the same object without rangeFilters throws
        // missingProperty for filters.
        return ScreenData(
            nextPage = nextPageValue,
            instruments = instrumentsValue ?: throw Util
                .missingProperty("instruments", "crypto_data", reader),
            conversionRates = ratesValue,
            currencies = currenciesValue ?: throw Util
                .missingProperty("currencies", "majorCurrencies", reader),
            filters = filtersValue ?: throw Util
                .missingProperty("filters", "rangeFilters", reader))
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_page")
        // When nextPage or conversionRates is null, the writer's null-serialization setting
        // decides whether the key is written at all.
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("crypto_data")
        instrumentsListAdapter.toJson(writer, value.instruments)
        writer.name("convertionRates")
        nullableCurrencyListAdapter.toJson(writer, value.conversionRates)
        writer.name("majorCurrencies")
        currencyListAdapter.toJson(writer, value.currencies)
        writer.name("rangeFilters")
        filtersAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 prefix characters, 25 for CryptoResponse.ScreenData and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CryptoResponse.ScreenData").append(')')
    }
}
