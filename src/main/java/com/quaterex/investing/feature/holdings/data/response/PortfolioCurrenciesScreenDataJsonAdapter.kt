/*
 * Converts PortfolioCurrenciesScreenData to and from a JSON object with one required key,
 * "currencies". That key's array goes through a Moshi list adapter parameterised with Currency.
 * fromJson reads keys until the object ends, keeps the last currencies value and skips anything
 * else. It checks for the key only after endObject.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName")
internal class PortfolioCurrenciesScreenDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioCurrenciesScreenData>() {
    /**
     * Options holds the key in a form selectName can match directly against the stream. A match
     * returns 0 and any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencies")
    private val currenciesAdapter: JsonAdapter<List<Currency>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java),
            emptySet(), "currencies")

    public override fun fromJson(reader: JsonReader): PortfolioCurrenciesScreenData {
        var currencies: List<Currency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencies = currenciesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currencies", "currencies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards the unmatched key together with
                    // whatever value follows, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioCurrenciesScreenData(
                currencies = currencies ?: throw Util.missingProperty("currencies", "currencies",
                        reader)
        )
    }

    /**
     * Writes exactly one key. A null argument throws, so callers that want JSON null need the
     * nullSafe wrapper named in the message.
     */
    public override fun toJson(writer: JsonWriter, value: PortfolioCurrenciesScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        currenciesAdapter.toJson(writer, value.currencies)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("PortfolioCurrenciesScreenData").append(')') }
}
