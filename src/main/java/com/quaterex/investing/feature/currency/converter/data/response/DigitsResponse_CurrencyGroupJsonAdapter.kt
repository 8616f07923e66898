/*
 * Converts a DigitsResponse.CurrencyGroup to and from a JSON object with the single key "data",
 * which holds the group's currencies. The list adapter from Moshi hands each element to the
 * currency adapter. Unlike CurrenciesResponse.CurrencyGroup, the list is required here, so a null
 * value or a missing key throws instead of producing a group.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DigitsResponse_CurrencyGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitsResponse.CurrencyGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The result is typed nullable to hold what the list adapter returns, and it is checked before
     * it reaches the non-null constructor parameter.
     */
    private val currenciesAdapter: JsonAdapter<List<DigitsResponse.Currency>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DigitsResponse.Currency::class.java),
            emptySet(),
            "currencies"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DigitsResponse.CurrencyGroup {
        var currencies: List<DigitsResponse.Currency>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Other keys, such as a "name" next to "data", are skipped. An empty array is accepted
            // and gives a group with no currencies.
            when (reader.selectName(options)) {
                0 -> {
                    currencies = currenciesAdapter.fromJson(reader)
                    if (currencies == null) {
                        throw Util.unexpectedNull("currencies", "data", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (currencies == null) {
            throw Util.missingProperty("currencies", "data", reader)
        }
        return DigitsResponse.CurrencyGroup(
            currencies = currencies
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: DigitsResponse.CurrencyGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        currenciesAdapter.toJson(writer, value.currencies)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("DigitsResponse.CurrencyGroup").append(')')
    }
}
