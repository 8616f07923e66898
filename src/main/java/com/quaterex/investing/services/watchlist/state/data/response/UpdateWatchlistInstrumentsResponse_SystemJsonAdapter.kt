package com.quaterex.investing.services.watchlist.state.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.y5g

class UpdateWatchlistInstrumentsResponse_SystemJsonAdapter(
    moshi: y5g
) : tad<UpdateWatchlistInstrumentsResponse.System>() {

    /**
     * The name order sets the indices, with status as 0 and message_descr as 1.
     */
    private val options: cdd = cdd.a("status", "message_descr")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: tad<String> =
        moshi.b<String>(
            String::class.java, emptySet(), "status"
        )

    override fun fromJson(reader: fdd): UpdateWatchlistInstrumentsResponse.System? {
        reader.b()
        var status: String? = null
        var message: String? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // Unlike the outer adapter, null values are kept here without error, and repeated
                // keys keep the last value.
                0 -> status = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }

        reader.d()

        // Missing keys yield null fields, never a failure.
        return UpdateWatchlistInstrumentsResponse.System(
            status = status,
            message = message,
        )
    }

    override fun toJson(writer: ced, value: UpdateWatchlistInstrumentsResponse.System?) {
        val nonNullValue = checkNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.b()
        writer.r("status")
        stringAdapter.toJson(writer, nonNullValue.status)
        writer.r("message_descr")
        stringAdapter.toJson(writer, nonNullValue.message)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWatchlistInstrumentsResponse.System)"
}
