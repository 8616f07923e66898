package com.quaterex.investing.feature.norvario.details.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class NorvaRioResponseJsonAdapter(moshi: y5g) : tad<NorvaRioResponse>() {
    /**
     * Only "finsights" is matched, at index 0; any other name comes back as -1 and is skipped.
     */
    private val options: cdd = cdd.a("finsights")

    private val norvaRioAdapter: tad<List<NorvaRioResponse.ProTip>> =
        moshi.b(iem.C(List::class.java, NorvaRioResponse.ProTip::class.java), emptySet(), "norvaRio")

    override fun fromJson(reader: fdd): NorvaRioResponse {
        // Stays null until "finsights" is read. A repeated key overwrites the earlier value, and
        // an empty list is accepted.
        var norvaRio: List<NorvaRioResponse.ProTip>? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> norvaRio =
                    norvaRioAdapter.fromJson(reader) ?: throw uxp.l("norvaRio", "finsights", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        // A missing "finsights" key fails the parse instead of defaulting to an empty list.
        return NorvaRioResponse(
            norvaRio = norvaRio ?: throw uxp.f("norvaRio", "finsights", reader)
        )
    }

    override fun toJson(writer: ced, value: NorvaRioResponse?) {
        // Null values are refused; callers that need them must wrap the adapter as the message
        // says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("finsights")
        norvaRioAdapter.toJson(writer, value.norvaRio)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorvaRioResponse)"
}
