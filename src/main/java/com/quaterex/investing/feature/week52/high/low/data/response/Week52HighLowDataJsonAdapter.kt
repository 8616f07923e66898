package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class Week52HighLowDataJsonAdapter(moshi: y5g) : tad<Week52HighLowData>() {

    /**
     * Index 0 here matches the single branch in fromJson.
     */
    val options: cdd = cdd.a("screen_data")

    val screenDataAdapter: tad<Week52HighLowScreenData?> = moshi.b(Week52HighLowScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: fdd): Week52HighLowData {
        var screenData: Week52HighLowScreenData? = null
        reader.b()
        while (reader.n()) {
            // If screen_data appears twice, the last occurrence wins; a null value throws.
            when (reader.b0(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw uxp.l("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing screen_data key throws here rather than yielding null.
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return Week52HighLowData(
            screenData = screenData ?: throw uxp.f("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: ced, value: Week52HighLowData?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("screen_data")
            screenDataAdapter.toJson(writer, value.screenData)
            writer.g()
        }
    }

    /**
     * 39 = 21 prefix + 17 class name + 1 closing paren.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Week52HighLowData").append(')')
    }
}
