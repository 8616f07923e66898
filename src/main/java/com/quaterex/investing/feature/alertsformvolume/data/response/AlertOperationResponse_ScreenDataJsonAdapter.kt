package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.y5g

/**
 * Status is optional: an absent key and an explicit null both decode to null, and other keys are
 * skipped.
 */
public class AlertOperationResponse_ScreenDataJsonAdapter(
    moshi: y5g,
) : tad<AlertOperationResponse.ScreenData>() {
    private val options: cdd = cdd.a("status")

    /**
     * Typed String?, so a null status is stored and does not throw as the request adapter's
     * required strings do.
     */
    private val stringAdapter: tad<String?> = moshi.b(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: fdd): AlertOperationResponse.ScreenData = reader.run {
        b()
        var status_String: String? = null
        while (n()) {
            when(b0(options)) {
                0 -> status_String = stringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    d0()
                    e0()
                }
            }
        }
        d()
        return AlertOperationResponse.ScreenData(status_String)
    }

    override fun toJson(writer: ced, value_: AlertOperationResponse.ScreenData?): Unit =
            writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            b()
            r("status")
            stringAdapter.toJson(this, value_.status)
            g()
        }
    }

    /**
     * 55 = 21 + 33 for "AlertOperationResponse.ScreenData" + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse.ScreenData").append(')') }
}
