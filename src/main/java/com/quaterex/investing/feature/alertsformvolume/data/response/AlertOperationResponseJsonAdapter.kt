package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.y5g

/**
 * A missing or null "data" key yields a null list rather than an error, and list elements may be
 * null too.
 */
public class AlertOperationResponseJsonAdapter(
    moshi: y5g,
) : tad<AlertOperationResponse>() {
    private val options: cdd = cdd.a("data")

    private val listAdapter: tad<List<AlertOperationResponse.ScreenContainer?>?> =
            moshi.b(iem.C(List::class.java,
            AlertOperationResponse.ScreenContainer::class.java), emptySet(), "data")

    override fun fromJson(reader: fdd): AlertOperationResponse = reader.run {
        b()
        var data_List: List<AlertOperationResponse.ScreenContainer?>? = null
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
        return AlertOperationResponse(data_List)
    }

    /**
     * A null response throws. The "data" key is written even when the list is null.
     */
    override fun toJson(writer: ced, value_: AlertOperationResponse?): Unit = writer.run {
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
     * 44 = 21 + 22 for "AlertOperationResponse" + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse").append(')') }
}
