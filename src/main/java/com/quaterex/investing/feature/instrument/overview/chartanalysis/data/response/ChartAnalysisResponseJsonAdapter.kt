package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import unnamed.ChartAnalysisStatus
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class ChartAnalysisResponseJsonAdapter(moshi: y5g) :
        tad() {
    /**
     * status is index 0 and deeplink index 1; keep in step with the when branches.
     */
    private val options: cdd = cdd.a("status",
    "deeplink")

    private val statusAdapter: tad =
            moshi.b(ChartAnalysisStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: tad = moshi.b(String::class.java,
            emptySet(), "deepLink")

    /**
     * 43 = 21 for the prefix + 21 for ChartAnalysisResponse + 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChartAnalysisResponse").append(')') }

    override fun fromJson(reader: fdd): ChartAnalysisResponse {
        var status: ChartAnalysisStatus? = null
        var deepLink: String? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(this.options)) {
                // status is non-null in the model, so an explicit null throws here; absence throws
                // at return.
                0 -> status = this.statusAdapter.fromJson(reader) as ChartAnalysisStatus? ?: throw
                        uxp.l("status", "status", reader)
                1 -> deepLink = this.nullableStringAdapter.fromJson(reader) as String?
                -1 -> { reader.d0()
                    reader.e0() }
            }
        }
        reader.d()
        return ChartAnalysisResponse(status = status ?: throw
                uxp.f("status", "status", reader), deepLink = deepLink)
    }

    override fun toJson(writer: ced, value: Any?) {
        val response = value as ChartAnalysisResponse?
        requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
                // deeplink is written even when null.
                writer.b()
                writer.r("status")
                this.statusAdapter.toJson(writer, response.status)
                writer.r("deeplink")
                this.nullableStringAdapter.toJson(writer, response.deepLink)
                writer.g()
    }
}
