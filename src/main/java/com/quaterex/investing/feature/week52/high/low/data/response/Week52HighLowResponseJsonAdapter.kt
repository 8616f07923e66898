package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class Week52HighLowResponseJsonAdapter(moshi: y5g) : tad<Week52HighLowResponse>() {

    /**
     * Index 0 here matches the only branch in fromJson.
     */
    val options: cdd = cdd.a("data")

    val listAdapter: tad<List<Week52HighLowData>?> = moshi.b(iem.C(List::class.java, Week52HighLowData::class.java), emptySet(), "data")

    override fun fromJson(reader: fdd): Week52HighLowResponse {
        var data: List<Week52HighLowData>? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit null for data throws here; if the key repeats, the last list is
                // kept.
                0 -> data = listAdapter.fromJson(reader)
                    ?: throw uxp.l("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // An absent data key throws here instead of building with null.
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return Week52HighLowResponse(
            data = data ?: throw uxp.f("data_", "data", reader)
        )
    }

    override fun toJson(writer: ced, value: Week52HighLowResponse?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("data")
            listAdapter.toJson(writer, value.data)
            writer.g()
        }
    }

    /**
     * 43 = 21 prefix + 21 class name + 1 closing paren.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Week52HighLowResponse").append(')')
    }
}
