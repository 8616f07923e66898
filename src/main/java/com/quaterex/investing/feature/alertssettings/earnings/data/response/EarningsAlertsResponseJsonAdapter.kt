package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class EarningsAlertsResponseJsonAdapter(moshi: y5g) : tad<EarningsAlertsResponse>() {
    /**
     * The branch numbers in fromJson follow this order: 0 is "data", 1 is "error".
     */
    val options: cdd = cdd.a("data", "error")

    val dataListAdapter: tad<List<EarningsAlertsResponse.Data>> =
        moshi.b(iem.C(List::class.java, EarningsAlertsResponse.Data::class.java), emptySet(), "data")

    val errorAdapter: tad<ErrorResponse?> = moshi.b(ErrorResponse::class.java, emptySet(), "error")

    override fun fromJson(reader: fdd): EarningsAlertsResponse {
        var data: List<EarningsAlertsResponse.Data>? = null
        var error: ErrorResponse? = null
        reader.b()
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit null for data throws here; an absent data key throws only after the
                // whole object is read.
                0 -> data = dataListAdapter.fromJson(reader) ?: throw uxp.l("data_", "data", reader)
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        return EarningsAlertsResponse(
            data = data ?: throw uxp.f("data_", "data", reader),
            error = error,
        )
    }

    override fun toJson(writer: ced, value_: EarningsAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.r("error")
        errorAdapter.toJson(writer, value_.error)
        writer.g()
    }

    /**
     * Capacity 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the type name, 1 for
     * ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse").append(')')
    }
}
