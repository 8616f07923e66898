/*
 * Maps a JSON object's "basicRates" array to DigitsResponse.Currency and back, passing each
 * element to the rate adapter Moshi resolves for DigitsResponse.Rate. The rates field is optional:
 * a missing key and a JSON null both produce a Currency whose rates is null, so no absence check
 * throws here.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DigitsResponse_CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitsResponse.Currency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("basicRates")

    private val ratesAdapter: JsonAdapter<List<DigitsResponse.Rate>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DigitsResponse.Rate::class.java),
            emptySet(),
            "rates"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DigitsResponse.Currency {
        var rates: List<DigitsResponse.Rate>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so {"basicRates":null} and {} both give rates =
                    // null, while [] gives an empty list; these are distinct values.
                    rates = ratesAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DigitsResponse.Currency(
            rates = rates
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: DigitsResponse.Currency?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basicRates")
        ratesAdapter.toJson(writer, value.rates)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("DigitsResponse.Currency").append(')')
    }
}
