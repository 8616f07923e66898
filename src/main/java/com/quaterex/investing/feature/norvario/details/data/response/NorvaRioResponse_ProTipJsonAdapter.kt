package com.quaterex.investing.feature.norvario.details.data.response

import unnamed.Sentiment
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class NorvaRioResponse_ProTipJsonAdapter(moshi: y5g) : tad<NorvaRioResponse.ProTip>() {
    /**
     * The option order sets the indices matched below: brief 0, locked 1, sentiment 2, metric 3.
     * Reordering them means changing the when branches to match.
     */
    private val options: cdd = cdd.a("brief", "locked", "sentiment", "metric")

    private val textAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "text")

    private val isLockedAdapter: tad<Boolean> = moshi.b(Boolean::class.java, emptySet(), "isLocked")

    private val sentimentAdapter: tad<Sentiment> = moshi.b(Sentiment::class.java, emptySet(), "sentiment")

    private val metricAdapter: tad<NorvaRioResponse.Metric> = moshi.b(NorvaRioResponse.Metric::class.java, emptySet(), "metric")

    override fun fromJson(reader: fdd): NorvaRioResponse.ProTip {
        // All four start null so that a missing key can be told apart from a present one. A
        // repeated key keeps its last value.
        var text: String? = null
        var isLocked: Boolean? = null
        var sentiment: Sentiment? = null
        var metric: NorvaRioResponse.Metric? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> text = textAdapter.fromJson(reader) ?: throw uxp.l("text", "brief", reader)
                1 -> isLocked = isLockedAdapter.fromJson(reader) ?: throw uxp.l("isLocked", "locked", reader)
                2 -> sentiment = sentimentAdapter.fromJson(reader) ?: throw uxp.l("sentiment", "sentiment", reader)
                3 -> metric = metricAdapter.fromJson(reader) ?: throw uxp.l("metric", "metric", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        // Every field is required. Missing keys are checked in the order text, isLocked,
        // sentiment, metric, and the first one absent fails the parse.
        return NorvaRioResponse.ProTip(
            text = text ?: throw uxp.f("text", "brief", reader),
            isLocked = isLocked ?: throw uxp.f("isLocked", "locked", reader),
            sentiment = sentiment ?: throw uxp.f("sentiment", "sentiment", reader),
            metric = metric ?: throw uxp.f("metric", "metric", reader)
        )
    }

    override fun toJson(writer: ced, value: NorvaRioResponse.ProTip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as the options list, and all four always
        // appear.
        writer.b()
        writer.r("brief")
        textAdapter.toJson(writer, value.text)
        writer.r("locked")
        isLockedAdapter.toJson(writer, value.isLocked)
        writer.r("sentiment")
        sentimentAdapter.toJson(writer, value.sentiment)
        writer.r("metric")
        metricAdapter.toJson(writer, value.metric)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorvaRioResponse.ProTip)"
}
