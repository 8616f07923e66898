package com.quaterex.investing.feature.alertssettings.earnings.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class EarningsAlertsResponse_Data_ScreenDataJsonAdapter(moshi: y5g) :
    tad<EarningsAlertsResponse.Data.ScreenData>() {
    /**
     * Only "data" is known, so every other key takes the -1 branch and is ignored.
     */
    val options: cdd = cdd.a("data")

    val itemListAdapter: tad<List<EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem>> =
        moshi.b(
            iem.C(List::class.java, EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: fdd): EarningsAlertsResponse.Data.ScreenData {
        var data: List<EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem>? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // An empty list is accepted; only a null value or a missing key throws.
                0 -> data = itemListAdapter.fromJson(reader) ?: throw uxp.l("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        return EarningsAlertsResponse.Data.ScreenData(
            data = data ?: throw uxp.f("data_", "data", reader),
        )
    }

    override fun toJson(writer: ced, value_: EarningsAlertsResponse.Data.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        itemListAdapter.toJson(writer, value_.data)
        writer.g()
    }

    /**
     * Capacity 60: 21 for the prefix, 38 for the nested type name, 1 for ")".
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data.ScreenData").append(')')
    }
}
