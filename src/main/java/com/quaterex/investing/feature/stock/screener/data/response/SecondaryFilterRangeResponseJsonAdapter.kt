package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class SecondaryFilterRangeResponseJsonAdapter(
    moshi: y5g,
) : tad<SecondaryFilterRangeResponse>() {

    private val options: cdd = cdd.a("data")
    /**
     * The element type is built at runtime because List<RangeDataItem> erases to plain List.
     */
    private val listAdapter: tad<List<SecondaryFilterRangeResponse.RangeDataItem>> = moshi.b(
        iem.C(List::class.java, SecondaryFilterRangeResponse.RangeDataItem::class.java),
        emptySet(),
        "dataItems"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryFilterRangeResponse)"

    override fun fromJson(reader: fdd): SecondaryFilterRangeResponse {
        reader.b()
        var items: List<SecondaryFilterRangeResponse.RangeDataItem>? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit null "data" fails here; an empty array yields an empty list.
                0 -> items = listAdapter.fromJson(reader).also { if (it == null) throw uxp.l("dataItems", "data", reader) }
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing "data" key throws instead of giving an empty list.
        return SecondaryFilterRangeResponse(items ?: throw uxp.f("dataItems", "data", reader))
    }

    override fun toJson(
        writer: ced,
        value: SecondaryFilterRangeResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        listAdapter.toJson(writer, value.dataItems)
        writer.g()
    }
}
