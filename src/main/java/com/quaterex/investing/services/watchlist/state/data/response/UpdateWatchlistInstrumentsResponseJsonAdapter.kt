package com.quaterex.investing.services.watchlist.state.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class UpdateWatchlistInstrumentsResponseJsonAdapter(
    moshi: y5g
) : tad<UpdateWatchlistInstrumentsResponse>() {

    /**
     * The position of each name here is the index matched by the when branches below.
     */
    private val options: cdd = cdd.a("system")

    private val systemAdapter: tad<UpdateWatchlistInstrumentsResponse.System> =
        moshi.b<UpdateWatchlistInstrumentsResponse.System>(
            UpdateWatchlistInstrumentsResponse.System::class.java, emptySet(), "system"
        )

    /**
     * A repeated "system" key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: fdd): UpdateWatchlistInstrumentsResponse {
        reader.b()
        var system: UpdateWatchlistInstrumentsResponse.System? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit null for "system" is rejected, not stored.
                0 -> system = systemAdapter.fromJson(reader)
                    ?: throw uxp.l("system", "system", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }

        reader.d()

        // A body without a "system" key is rejected too, so the result always has a System.
        return UpdateWatchlistInstrumentsResponse(
            system = system ?: throw uxp.f("system", "system", reader),
        )
    }

    override fun toJson(writer: ced, value: UpdateWatchlistInstrumentsResponse?) {
        // Only non-null values can be written.
        val nonNullValue = checkNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.b()
        writer.r("system")
        systemAdapter.toJson(writer, nonNullValue.system)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWatchlistInstrumentsResponse)"
}
