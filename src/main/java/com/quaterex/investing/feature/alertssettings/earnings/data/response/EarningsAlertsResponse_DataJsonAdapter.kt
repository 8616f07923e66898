package com.quaterex.investing.feature.alertssettings.earnings.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class EarningsAlertsResponse_DataJsonAdapter(moshi: y5g) : tad<EarningsAlertsResponse.Data>() {
    /**
     * Index 0 is "screen_data" and 1 is "screen_ID"; the when branches rely on this order.
     */
    val options: cdd = cdd.a("screen_data", "screen_ID")

    val screenDataAdapter: tad<EarningsAlertsResponse.Data.ScreenData> =
        moshi.b(EarningsAlertsResponse.Data.ScreenData::class.java, emptySet(), "screenData")

    val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "screenID")

    /**
     * Both fields are required: an explicit null throws inside the loop, a missing key throws when
     * Data is built.
     */
    override fun fromJson(reader: fdd): EarningsAlertsResponse.Data {
        var screenData: EarningsAlertsResponse.Data.ScreenData? = null
        var screenID: String? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw uxp.l("screenData", "screen_data", reader)
                1 -> screenID = stringAdapter.fromJson(reader) ?: throw uxp.l("screenID", "screen_ID", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        return EarningsAlertsResponse.Data(
            screenData = screenData ?: throw uxp.f("screenData", "screen_data", reader),
            screenID = screenID ?: throw uxp.f("screenID", "screen_ID", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null; the message points callers to nullSafe()
     * for that.
     */
    override fun toJson(writer: ced, value_: EarningsAlertsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.r("screen_ID")
        stringAdapter.toJson(writer, value_.screenID)
        writer.g()
    }

    /**
     * Capacity 49: 21 for "GeneratedJsonAdapter(", 27 for "EarningsAlertsResponse.Data", 1 for
     * ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data").append(')')
    }
}
