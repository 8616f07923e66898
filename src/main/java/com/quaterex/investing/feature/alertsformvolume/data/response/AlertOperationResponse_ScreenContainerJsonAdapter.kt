package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.y5g

/**
 * A missing or null "screen_data" gives a container holding null, so callers must check screenData
 * before reading status.
 */
public class AlertOperationResponse_ScreenContainerJsonAdapter(
    moshi: y5g,
) : tad<AlertOperationResponse.ScreenContainer>() {
    private val options: cdd = cdd.a("screen_data")

    private val screenDataAdapter: tad<AlertOperationResponse.ScreenData?> =
            moshi.b(AlertOperationResponse.ScreenData::class.java, emptySet(),
            "screenData")

    override fun fromJson(reader: fdd): AlertOperationResponse.ScreenContainer = reader.run {
        b()
        var screenData_ScreenData: AlertOperationResponse.ScreenData? = null
        while (n()) {
            when(b0(options)) {
                0 -> screenData_ScreenData = screenDataAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    d0()
                    e0()
                }
            }
        }
        d()
        // With duplicate "screen_data" keys, the last value read is kept.
        return AlertOperationResponse.ScreenContainer(screenData_ScreenData)
    }

    override fun toJson(writer: ced, value_: AlertOperationResponse.ScreenContainer?): Unit =
            writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            b()
            r("screen_data")
            screenDataAdapter.toJson(this, value_.screenData)
            g()
        }
    }

    /**
     * 60 = 21 + 38 for "AlertOperationResponse.ScreenContainer" + 1.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse.ScreenContainer").append(')')
            }
}
