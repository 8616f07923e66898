package com.quaterex.investing.feature.warrencatalog.data.response

import unnamed.b9r
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

class UsageAndLimitDetailResponseJsonAdapter(moshi: y5g) :
    tad<UsageAndLimitDetailResponse>() {
    /**
     * Branch numbers in fromJson follow each name's position here, so reordering names means
     * renumbering branches.
     */
    private val options = cdd.a("count", "limit", "user_subscription")
    private val intAdapter: tad<Int> = moshi.b(Int::class.java, xq7.b, "count")
    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, xq7.b, "userSubscription")

    override fun fromJson(reader: fdd): UsageAndLimitDetailResponse {
        reader.b()
        var count: Int? = null
        var limit: Int? = null
        var userSubscription: String? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                // An explicit null count is rejected here; a missing count is caught after the
                // loop.
                0 ->
                    count = intAdapter.fromJson(reader) ?: throw uxp.l("count", "count", reader)

                1 ->
                    limit = intAdapter.fromJson(reader) ?: throw uxp.l("limit", "limit", reader)

                2 ->
                    userSubscription = stringAdapter.fromJson(reader) // nullable property
            }
        }
        reader.d()
        // Either int missing fails the whole object, since neither has a default to fall back on.
        return UsageAndLimitDetailResponse(
            count = count ?: throw uxp.f("count", "count", reader),
            limit = limit ?: throw uxp.f("limit", "limit", reader),
            userSubscription = userSubscription // remains null if absent
        )
    }

    override fun toJson(writer: ced, value: UsageAndLimitDetailResponse?) {
        if (value == null) {
            b9r.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("count")
        intAdapter.toJson(writer, value.count)
        writer.r("limit")
        intAdapter.toJson(writer, value.limit)
        writer.r("user_subscription")
        stringAdapter.toJson(writer, value.userSubscription)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsageAndLimitDetailResponse)"
}
