package com.quaterex.investing.services.alerts.counter.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class AlertsFeedResponseJsonAdapter(
    moshi: y5g,
) : tad<AlertsFeedResponse>() {
    /**
     * Only "data" is read; other keys are skipped with their values.
     */
    private val options: cdd = cdd.a("data")

    private val listOfDataAdapter: tad<List<AlertsFeedResponse.Data>> =
        moshi.b(iem.C(List::class.java, AlertsFeedResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse)"

    override fun fromJson(reader: fdd): AlertsFeedResponse {
        var data: List<AlertsFeedResponse.Data>? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // A repeated "data" key overwrites the earlier one, so the last one wins.
                0 ->
                    data = listOfDataAdapter.fromJson(reader)
                        ?: throw uxp.l("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing "data" key throws here; a null value already threw on read. There is no
        // default.
        return AlertsFeedResponse(
            data = data ?: throw uxp.f("data_", "data", reader)
        )
    }

    /**
     * Null is rejected rather than written; callers needing null must wrap the adapter.
     */
    override fun toJson(writer: ced, value: AlertsFeedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        listOfDataAdapter.toJson(writer, value.data)
        writer.g()
    }
}
