/*
 * Reads and writes FiltersEntity as a JSON object of five optional range properties, all delegated
 * to one Range adapter from Moshi. Unlike the request adapters, fromJson performs no null or
 * presence checks. It stores whatever rangeAdapter returns, and a key that is absent or unknown
 * leaves that property null. toJson writes all five keys in a fixed order and passes each range
 * through as it is.
 */
package com.quaterex.investing.features.welbevio.table.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FiltersEntityJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FiltersEntity>() {
    /**
     * The list order fixes the branches in fromJson: market_cap is 0 and chg_7d is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("market_cap", "volume_24h", "total_volume", "chg_24h", "chg_7d")

    private val rangeAdapter: JsonAdapter<FiltersEntity.Range?> = moshi.adapter(
        FiltersEntity.Range::class.java, emptySet(), "marketCap")

    override fun toString(): String {
        // 35 = 21 for the prefix + 13 for the class name + 1 for the parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FiltersEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FiltersEntity {
        var marketCap: FiltersEntity.Range? = null
        var volume1d: FiltersEntity.Range? = null
        var totalVolume: FiltersEntity.Range? = null
        var change1d: FiltersEntity.Range? = null
        var change7d: FiltersEntity.Range? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no elvis check here, so a null from rangeAdapter is kept, and a later
                // duplicate key replaces the earlier value.
                0 -> marketCap = rangeAdapter.fromJson(reader)
                1 -> volume1d = rangeAdapter.fromJson(reader)
                2 -> totalVolume = rangeAdapter.fromJson(reader)
                3 -> change1d = rangeAdapter.fromJson(reader)
                4 -> change7d = rangeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties never seen stay at their initial null; there are no defaults and no
        // missing-property errors.
        return FiltersEntity(
            marketCap = marketCap,
            volume1d = volume1d,
            totalVolume = totalVolume,
            change1d = change1d,
            change7d = change7d,
        )
    }

    override fun toJson(writer: JsonWriter, value: FiltersEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("market_cap")
        rangeAdapter.toJson(writer, value.marketCap)
        writer.name("volume_24h")
        rangeAdapter.toJson(writer, value.volume1d)
        writer.name("total_volume")
        rangeAdapter.toJson(writer, value.totalVolume)
        writer.name("chg_24h")
        rangeAdapter.toJson(writer, value.change1d)
        writer.name("chg_7d")
        rangeAdapter.toJson(writer, value.change7d)
        writer.endObject()
    }
}
