/*
 * Reads and writes a single InstrumentResponse as a JSON object, using three shared scalar
 * adapters for non-null strings, a long and nullable strings. fromJson walks the keys in any
 * order, keeps each recognised value in a local variable and skips unknown keys. After endObject
 * it builds the instance and fails if any of the five required keys was absent. toJson writes all
 * twelve keys back in a fixed order under the same names.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    /**
     * The twelve names line up with when branches 0 to 11, so inserting a name shifts every index
     * after it. Here id feeds searchId and pair_id feeds the Long id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pair_id",
        "country_id", "cross_rates_name", "change_percent_1d", "change_percent_7d", "flag_url",
        "inst_market_cap", "inst_price_usd", "total_volume", "volume_24h_usd")

    /**
     * One instance serves the four required string keys id, name, country_id and cross_rates_name,
     * and searchId is only the property name handed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter<String>(String::class.java, emptySet(), "searchId")

    /**
     * Long::class.java requests the adapter for a primitive long, so pair_id is read as a long and
     * a value that cannot convert to one makes the read fail.
     */
    private val longAdapter: JsonAdapter<Long> = 
        moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * One instance is shared by the seven optional keys, from change_percent_1d to volume_24h_usd,
     * and a JSON null yields null instead of an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter<String?>(String::class.java, emptySet(), "changePercent1d")

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        // Each local starts as null to mean the key has not been seen, and for the required keys
        // that null is what triggers missingProperty after the loop.
        var searchIdValue: String? = null
        var nameValue: String? = null
        var idValue: Long? = null
        var countryIdValue: String? = null
        var crossRatesNameValue: String? = null
        var changePercent1dValue: String? = null
        var changePercent7dValue: String? = null
        var flagUrlValue: String? = null
        var instMarketCapValue: String? = null
        var instPriceUsdValue: String? = null
        var totalVolumeValue: String? = null
        var volume24hUsdValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that holds JSON null fails here through unexpectedNull, which
                // names both the Kotlin property and the JSON key; a repeated key overwrites the
                // earlier value.
                0 -> searchIdValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "searchId", "id", reader)
                1 -> nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
                2 -> idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "pair_id", reader)
                3 -> countryIdValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryId", "country_id", reader)
                4 -> crossRatesNameValue = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("crossRatesName", "cross_rates_name", reader)
                // Optional keys store whatever the adapter returns, so a null value and an absent
                // key both end up as null in the result.
                5 -> changePercent1dValue = nullableStringAdapter.fromJson(reader)
                6 -> changePercent7dValue = nullableStringAdapter.fromJson(reader)
                7 -> flagUrlValue = nullableStringAdapter.fromJson(reader)
                8 -> instMarketCapValue = nullableStringAdapter.fromJson(reader)
                9 -> instPriceUsdValue = nullableStringAdapter.fromJson(reader)
                10 -> totalVolumeValue = nullableStringAdapter.fromJson(reader)
                11 -> volume24hUsdValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name is skipped first,
                    // then its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a","name":"b","pair_id":7,"country_id":"c","cross_rates_name":"d","x":1}
        // gives id 7 and searchId "a", skips x and leaves all seven optional fields null. The same
        // object without pair_id throws missingProperty for id and pair_id.
        return InstrumentResponse(
            searchId = searchIdValue ?: throw Util.missingProperty("searchId", "id", reader),
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
            id = idValue ?: throw Util.missingProperty("id", "pair_id", reader),
            countryId = countryIdValue ?: throw Util.missingProperty("countryId", "country_id", reader),
            crossRatesName = crossRatesNameValue ?: throw Util.missingProperty("crossRatesName", 
                "cross_rates_name", reader),
            changePercent1d = changePercent1dValue,
            changePercent7d = changePercent7dValue,
            flagUrl = flagUrlValue,
            instMarketCap = instMarketCapValue,
            instPriceUsd = instPriceUsdValue,
            totalVolume = totalVolumeValue,
            volume24hUsd = volume24hUsdValue)
    }

    override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.searchId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pair_id")
        longAdapter.toJson(writer, value.id)
        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)
        writer.name("cross_rates_name")
        stringAdapter.toJson(writer, value.crossRatesName)
        writer.name("change_percent_1d")
        // Null optional fields pass through nullableStringAdapter, and the writer's
        // null-serialization setting decides whether their keys appear.
        nullableStringAdapter.toJson(writer, value.changePercent1d)
        writer.name("change_percent_7d")
        nullableStringAdapter.toJson(writer, value.changePercent7d)
        writer.name("flag_url")
        nullableStringAdapter.toJson(writer, value.flagUrl)
        writer.name("inst_market_cap")
        nullableStringAdapter.toJson(writer, value.instMarketCap)
        writer.name("inst_price_usd")
        nullableStringAdapter.toJson(writer, value.instPriceUsd)
        writer.name("total_volume")
        nullableStringAdapter.toJson(writer, value.totalVolume)
        writer.name("volume_24h_usd")
        nullableStringAdapter.toJson(writer, value.volume24hUsd)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 prefix characters, 18 for InstrumentResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }
}
