/*
 * Moshi adapter that reads and writes FiltersRequest by hand, delegating each of the five range
 * fields to one shared Range adapter. Reading accepts keys in any order, leaves absent ones null
 * and skips unknown ones. Writing always emits all five keys in a fixed order.
 */
package com.quaterex.investing.features.welbevio.table.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FiltersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersRequest>() {

    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches below map those indexes to fields.
     */
    private val options = JsonReader.Options.of(
        "market_cap",
        "volume_24h",
        "total_volume",
        "chg_24h",
        "chg_7d"
    )

    /**
     * A single adapter serves all five fields because they share the Range type.
     */
    private val rangeAdapter = moshi.adapter<FiltersRequest.Range>(FiltersRequest.Range::class.java, emptySet(), "marketCap")

    override fun fromJson(reader: JsonReader): FiltersRequest {
        reader.beginObject()

        var marketCap: FiltersRequest.Range? = null
        var volume1d: FiltersRequest.Range? = null
        var totalVolume: FiltersRequest.Range? = null
        var change1d: FiltersRequest.Range? = null
        var change7d: FiltersRequest.Range? = null

        // A repeated key overwrites the earlier value, so the last one wins; input with keys
        // chg_7d and x sets only change7d and skips x, leaving the other four null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marketCap = rangeAdapter.fromJson(reader)
                }
                1 -> {
                    volume1d = rangeAdapter.fromJson(reader)
                }
                2 -> {
                    totalVolume = rangeAdapter.fromJson(reader)
                }
                3 -> {
                    change1d = rangeAdapter.fromJson(reader)
                }
                4 -> {
                    change7d = rangeAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown name gives -1, and both the name and the value must be skipped so
                    // the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return FiltersRequest(
            marketCap = marketCap,
            volume1d = volume1d,
            totalVolume = totalVolume,
            change1d = change1d,
            change7d = change7d
        )
    }

    override fun toJson(writer: JsonWriter, value: FiltersRequest?) {
        // A null request is rejected outright; callers who want null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        with(writer) {
            // Null fields are still passed to rangeAdapter, so what is written for them depends on
            // how that adapter treats null.
            name("market_cap")
            rangeAdapter.toJson(writer, value.marketCap)
            name("volume_24h")
            rangeAdapter.toJson(writer, value.volume1d)
            name("total_volume")
            rangeAdapter.toJson(writer, value.totalVolume)
            name("chg_24h")
            rangeAdapter.toJson(writer, value.change1d)
            name("chg_7d")
            rangeAdapter.toJson(writer, value.change7d)
        }

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FiltersRequest)"
    }
}
