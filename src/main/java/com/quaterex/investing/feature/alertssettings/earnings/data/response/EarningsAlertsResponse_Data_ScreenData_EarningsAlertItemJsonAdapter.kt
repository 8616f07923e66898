package com.quaterex.investing.feature.alertssettings.earnings.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class EarningsAlertsResponse_Data_ScreenData_EarningsAlertItemJsonAdapter(moshi: y5g) :
    tad<EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem>() {
    /**
     * This order sets branches 0 to 3; pair_ID is read into instrumentId.
     */
    val options: cdd = cdd.a("active", "company", "pair_ID", "row_ID")

    val booleanAdapter: tad<Boolean> = moshi.b(Boolean::class.java, emptySet(), "active")

    val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "company")

    /**
     * This one Long adapter serves both pair_ID and row_ID.
     */
    val longAdapter: tad<Long> = moshi.b(Long::class.java, emptySet(), "instrumentId")

    /**
     * All four fields are required: null throws inside the loop, a missing key throws at
     * construction, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: fdd): EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem {
        var active: Boolean? = null
        var company: String? = null
        var instrumentId: Long? = null
        var rowID: Long? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> active = booleanAdapter.fromJson(reader) ?: throw uxp.l("active", "active", reader)
                1 -> company = stringAdapter.fromJson(reader) ?: throw uxp.l("company", "company", reader)
                2 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw uxp.l("instrumentId", "pair_ID", reader)
                3 -> rowID = longAdapter.fromJson(reader) ?: throw uxp.l("rowID", "row_ID", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        return EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem(
            active = active ?: throw uxp.f("active", "active", reader),
            company = company ?: throw uxp.f("company", "company", reader),
            instrumentId = instrumentId ?: throw uxp.f("instrumentId", "pair_ID", reader),
            rowID = rowID ?: throw uxp.f("rowID", "row_ID", reader),
        )
    }

    override fun toJson(writer: ced, value_: EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.r("company")
        stringAdapter.toJson(writer, value_.company)
        writer.r("pair_ID")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.r("row_ID")
        longAdapter.toJson(writer, value_.rowID)
        writer.g()
    }

    /**
     * Capacity 78: 21 for the prefix, 56 for the nested type name, 1 for ")".
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem").append(')')
    }
}
