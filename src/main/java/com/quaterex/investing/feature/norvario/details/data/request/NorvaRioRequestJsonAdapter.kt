package com.quaterex.investing.feature.norvario.details.data.request

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

public class NorvaRioRequestJsonAdapter(
    moshi: y5g,
) : tad<NorvaRioRequest>() {
    /**
     * Branch 0 in fromJson is "pair_id" because it sits at index 0 of this list.
     */
    val options: cdd = cdd.a("pair_id")

    val longAdapter: tad<Long> =
        moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(NorvaRioRequest)") }

    override fun fromJson(reader: fdd): NorvaRioRequest {
        // Stays null until pair_id is read, so a missing key throws after the loop instead of
        // defaulting to 0.
        var instrumentId: Long? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> {
                    // An explicit JSON null for pair_id throws here rather than counting as
                    // absent.
                    instrumentId =
                        longAdapter.fromJson(reader) ?: throw uxp.l("instrumentId", "pair_id", reader)
                }

                -1 -> { // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        return NorvaRioRequest(
            instrumentId = instrumentId ?: throw uxp.f("instrumentId", "pair_id", reader),
        )
    }

    override fun toJson(
        writer: ced,
        value_: NorvaRioRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.g()
    }
}
