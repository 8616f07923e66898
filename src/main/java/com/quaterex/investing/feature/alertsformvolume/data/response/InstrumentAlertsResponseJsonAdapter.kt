package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.y5g

/**
 * Only "data" is read and every other key is skipped. An absent or null list decodes to null.
 */
public class InstrumentAlertsResponseJsonAdapter(
    moshi: y5g,
) : tad<InstrumentAlertsResponse>() {
    private val options: cdd = cdd.a("data")

    /**
     * Each element is a nullable InstrumentScreenContainer, matching the data class.
     */
    private val listAdapter: tad<List<InstrumentAlertsResponse.InstrumentScreenContainer?>?> =
            moshi.b(iem.C(List::class.java,
            InstrumentAlertsResponse.InstrumentScreenContainer::class.java), emptySet(), "data")

    override fun fromJson(reader: fdd): InstrumentAlertsResponse = reader.run {
        b()
        var data_List: List<InstrumentAlertsResponse.InstrumentScreenContainer?>? = null
        while (n()) {
            when(b0(options)) {
                0 -> data_List = listAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    d0()
                    e0()
                }
            }
        }
        d()
        return InstrumentAlertsResponse(data_List)
    }

    override fun toJson(writer: ced, value_: InstrumentAlertsResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            b()
            r("data")
            listAdapter.toJson(this, value_.data)
            g()
        }
    }

    /**
     * 46 = 21 + 24 for "InstrumentAlertsResponse" + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InstrumentAlertsResponse").append(')') }
}
