package com.quaterex.investing.feature.warrencatalog.data.response

import unnamed.b9r
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Wraps a single detail object whose fields are handled by the nested adapter.
 */
class UsageAndLimitResponseJsonAdapter(moshi: y5g) : tad<UsageAndLimitResponse>() {
    private val options = cdd.a("detail")
    private val detailAdapter: tad<UsageAndLimitDetailResponse> =
        moshi.b(UsageAndLimitDetailResponse::class.java, xq7.b, "detail")

    override fun fromJson(reader: fdd): UsageAndLimitResponse {
        reader.b()
        var detail: UsageAndLimitDetailResponse? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                // A null detail throws here and a missing one throws after the loop, so a built
                // response always holds a detail.
                0 ->
                    detail = detailAdapter.fromJson(reader) ?: throw uxp.l("detail", "detail", reader)
            }
        }
        reader.d()
        return UsageAndLimitResponse(
            detail = detail ?: throw uxp.f("detail", "detail", reader)
        )
    }

    override fun toJson(writer: ced, value: UsageAndLimitResponse?) {
        if (value == null) {
            b9r.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("detail")
        detailAdapter.toJson(writer, value.detail)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsageAndLimitResponse)"
}
