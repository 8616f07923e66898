package com.quaterex.investing.services.alerts.counter.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class AlertsFeedResponse_DataJsonAdapter(
    moshi: y5g,
) : tad<AlertsFeedResponse.Data>() {
    /**
     * Only "screen_data" is read; other keys are skipped with their values.
     */
    private val options: cdd = cdd.a("screen_data")

    private val screenDataAdapter: tad<AlertsFeedResponse.ScreenData> =
        moshi.b(AlertsFeedResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse.Data)"

    override fun fromJson(reader: fdd): AlertsFeedResponse.Data {
        var screenData: AlertsFeedResponse.ScreenData? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // The nested object goes to screenDataAdapter, so its required-key rules apply
                // inside.
                0 ->
                    screenData = screenDataAdapter.fromJson(reader)
                        ?: throw uxp.l("screenData", "screen_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing "screen_data" key throws here, while a null value throws on read; screenData
        // has no default.
        return AlertsFeedResponse.Data(
            screenData = screenData ?: throw uxp.f("screenData", "screen_data", reader)
        )
    }

    /**
     * Null is rejected rather than written; wrap the adapter to allow null.
     */
    override fun toJson(writer: ced, value: AlertsFeedResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.g()
    }
}
