package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class Week52HighLowScreenDataJsonAdapter(moshi: y5g) : tad<Week52HighLowScreenData>() {

    /**
     * Index 0 here must match the single when branch in fromJson.
     */
    val options: cdd = cdd.a("pairs_data")

    val listAdapter: tad<List<Week52HighLowInstrumentData>?> = moshi.b(iem.C(List::class.java, Week52HighLowInstrumentData::class.java), emptySet(), "instrumentsData")

    override fun fromJson(reader: fdd): Week52HighLowScreenData {
        var instrumentsData: List<Week52HighLowInstrumentData>? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // A null pairs_data throws immediately; if the key repeats, the last list wins.
                0 -> instrumentsData = listAdapter.fromJson(reader)
                    ?: throw uxp.l("instrumentsData", "pairs_data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // When pairs_data never appeared, the variable is still null and this throws.
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return Week52HighLowScreenData(
            instrumentsData = instrumentsData ?: throw uxp.f("instrumentsData", "pairs_data", reader)
        )
    }

    override fun toJson(writer: ced, value: Week52HighLowScreenData?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("pairs_data")
            listAdapter.toJson(writer, value.instrumentsData)
            writer.g()
        }
    }

    /**
     * 45 = 21 prefix + 23 class name + 1 closing paren.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Week52HighLowScreenData").append(')')
    }
}
