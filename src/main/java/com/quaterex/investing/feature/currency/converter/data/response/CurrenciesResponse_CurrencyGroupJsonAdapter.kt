/*
 * Converts between JSON objects and CurrenciesResponse.CurrencyGroup values, reading the keys
 * "name" and "data" and writing them back in that order. Moshi supplies a string adapter and a
 * list adapter for CurrenciesResponse.Currency when the adapter is built, so each currency element
 * goes to whichever adapter Moshi resolves for that type. Both fields may be absent or null, and
 * neither case raises an error.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CurrenciesResponse_CurrencyGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrenciesResponse.CurrencyGroup>() {
    /**
     * The index order matters: selectName returns 0 for "name" and 1 for "data", and the when
     * branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val currenciesAdapter: JsonAdapter<List<CurrenciesResponse.Currency>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CurrenciesResponse.Currency::class.java),
            emptySet(),
            "currencies"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CurrenciesResponse.CurrencyGroup {
        var name: String? = null
        var currencies: List<CurrenciesResponse.Currency>? = null
        reader.beginObject()

        // A key not in options yields -1 and is skipped along with its value. A repeated key
        // overwrites the earlier value. For {"name":"A","x":1,"data":[]} the branches run 0, -1,
        // 1.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader)
                }

                1 -> {
                    currencies = currenciesAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrenciesResponse.CurrencyGroup(
            name = name,
            currencies = currencies
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: CurrenciesResponse.CurrencyGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call comes right before its value, because the writer pairs names and values
        // in the order they are written.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("data")
        currenciesAdapter.toJson(writer, value.currencies)

        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("CurrenciesResponse.CurrencyGroup").append(')')
    }
}
