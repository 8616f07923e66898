package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class UserCreditsResponseJsonAdapter(moshi: y5g) :
        tad() {
    /**
     * Indices 0..2 follow this order; the JSON names differ from the property names for total and
     * cost.
     */
    private val options: cdd = cdd.a("can_perform_analysis",
            "user_quota_left", "ta_analysis_cost")

    private val booleanAdapter: tad =
            moshi.b(Boolean::class.java, emptySet(), "canPerformAnalysis")

    /**
     * Unboxed Int type, because total and cost are both required; one adapter serves both.
     */
    private val intAdapter: tad = moshi.b(Int::class.java, emptySet(), "total")

    /**
     * 41 = 21 for the prefix + 19 for UserCreditsResponse + 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserCreditsResponse").append(')') }

    override fun fromJson(reader: fdd): UserCreditsResponse {
        var canPerformAnalysis: Boolean? = null
        var total: Int? = null
        var cost: Int? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(this.options)) {
                // Each field rejects an explicit null as it is read; any of the three missing
                // throws at return, after the loop.
                0 -> canPerformAnalysis = this.booleanAdapter.fromJson(reader) as Boolean? ?: throw
                        uxp.l("canPerformAnalysis", "can_perform_analysis", reader)
                1 -> total = this.intAdapter.fromJson(reader) as Int? ?: throw
                        uxp.l("total", "user_quota_left", reader)
                2 -> cost = this.intAdapter.fromJson(reader) as Int? ?: throw
                        uxp.l("cost", "ta_analysis_cost", reader)
                -1 -> { reader.d0()
                    reader.e0() }
            }
        }
        reader.d()
        return UserCreditsResponse(canPerformAnalysis = canPerformAnalysis ?: throw
                uxp.f("canPerformAnalysis", "can_perform_analysis", reader), total =
                total ?: throw uxp.f("total", "user_quota_left", reader), cost =
                cost ?: throw uxp.f("cost", "ta_analysis_cost", reader))
    }

    override fun toJson(writer: ced, value: Any?) {
        val response = value as UserCreditsResponse?
        requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
                writer.b()
                writer.r("can_perform_analysis")
                this.booleanAdapter.toJson(writer, response.canPerformAnalysis)
                writer.r("user_quota_left")
                this.intAdapter.toJson(writer, response.total)
                writer.r("ta_analysis_cost")
                this.intAdapter.toJson(writer, response.cost)
                writer.g()
    }
}
