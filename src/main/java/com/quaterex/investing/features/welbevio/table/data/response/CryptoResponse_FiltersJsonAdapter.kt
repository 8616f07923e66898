/*
 * Converts the five range-filter entries of a crypto screen response between JSON and a Filters
 * value, and each entry is a FilterSteps object. Reading collects the five values in any key order
 * and ignores unknown keys. It builds Filters only after the whole object has been consumed.
 * Writing emits the five keys in one fixed order through a single shared nested adapter.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.quaterex.investing.features.welbevio.table.data.response.CryptoResponse.FilterSteps
import com.quaterex.investing.features.welbevio.table.data.response.CryptoResponse.Filters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoResponse_FiltersJsonAdapter(moshi: Moshi) : JsonAdapter<Filters>() {
    /**
     * selectName returns the position of the matched key here, from 0 for market_cap to 4 for
     * chg_7d, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("market_cap", "volume_24h", 
        "total_volume", "chg_24h", "chg_7d")

    /**
     * All five keys share the FilterSteps type, so one adapter instance serves every field;
     * marketCap is just the property name handed to the lookup.
     */
    private val filterStepsAdapter: JsonAdapter<FilterSteps> = 
        moshi.adapter<FilterSteps>(FilterSteps::class.java, emptySet(), "marketCap")

    override fun fromJson(reader: JsonReader): Filters {
        var marketCapValue: FilterSteps? = null
        var volume24hValue: FilterSteps? = null
        var totalVolumeValue: FilterSteps? = null
        var change24hValue: FilterSteps? = null
        var change7dValue: FilterSteps? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the five keys fails at once, and a repeated key
                // overwrites the earlier value.
                0 -> marketCapValue = filterStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "marketCap", "market_cap", reader)
                1 -> volume24hValue = filterStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "volume24h", "volume_24h", reader)
                2 -> totalVolumeValue = filterStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalVolume", "total_volume", reader)
                3 -> change24hValue = filterStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "change24h", "chg_24h", reader)
                4 -> change7dValue = filterStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "change7d", "chg_7d", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here, after endObject: an object without chg_7d reads the other
        // four and then throws missingProperty naming change7d and chg_7d.
        return Filters(
            marketCap = marketCapValue ?: throw Util.missingProperty("marketCap", "market_cap", reader),
            volume24h = volume24hValue ?: throw Util.missingProperty("volume24h", "volume_24h", reader),
            totalVolume = totalVolumeValue ?: throw Util.missingProperty("totalVolume", "total_volume", reader),
            change24h = change24hValue ?: throw Util.missingProperty("change24h", 
                "chg_24h", reader),
            change7d = change7dValue ?: throw Util.missingProperty("change7d", 
                "chg_7d", reader))
    }

    override fun toJson(writer: JsonWriter, value: Filters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("market_cap")
        filterStepsAdapter.toJson(writer, value.marketCap)
        writer.name("volume_24h")
        filterStepsAdapter.toJson(writer, value.volume24h)
        writer.name("total_volume")
        filterStepsAdapter.toJson(writer, value.totalVolume)
        writer.name("chg_24h")
        filterStepsAdapter.toJson(writer, value.change24h)
        writer.name("chg_7d")
        filterStepsAdapter.toJson(writer, value.change7d)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 prefix characters, 22 for CryptoResponse.Filters and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CryptoResponse.Filters").append(')')
    }
}
