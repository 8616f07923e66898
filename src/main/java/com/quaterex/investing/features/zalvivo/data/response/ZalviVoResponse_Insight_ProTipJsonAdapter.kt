package com.quaterex.investing.features.zalvivo.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class ZalviVoResponse_Insight_ProTipJsonAdapter(moshi: y5g) : tad<ZalviVoResponse.Insight.ProTip>() {
  /**
   * The JSON key metric fills the urlSuffix property; index 2 here selects that branch.
   */
  val options: cdd = cdd.a("sentiment", "text", "metric")

  val sentimentAdapter: tad<Sentiment> = moshi.b<Sentiment>(Sentiment::class.java,
      emptySet(), "sentiment")

  /**
   * Reads both text and metric, since both values are strings.
   */
  val textAdapter: tad<String> = moshi.b<String>(String::class.java,
      emptySet(), "text")

  /**
   * 63 is the exact length: 21 for the prefix, 41 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.ProTip").append(')')
    }

  override fun fromJson(reader: fdd): ZalviVoResponse.Insight.ProTip {
    var sentiment: Sentiment? = null
    var text: String? = null
    var urlSuffix: String? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        0 -> sentiment = sentimentAdapter.fromJson(reader) ?: throw uxp.l("sentiment",
            "sentiment", reader)
        1 -> text = textAdapter.fromJson(reader) ?: throw uxp.l("text", "text", reader)
        2 -> urlSuffix = textAdapter.fromJson(reader) ?: throw uxp.l("urlSuffix", "metric",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return ZalviVoResponse.Insight.ProTip(
        sentiment = sentiment ?: throw uxp.f("sentiment", "sentiment", reader),
        text = text ?: throw uxp.f("text", "text", reader),
        urlSuffix = urlSuffix ?: throw uxp.f("urlSuffix", "metric", reader)
        )
  }

  override fun toJson(writer: ced, value: ZalviVoResponse.Insight.ProTip?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("sentiment")
    sentimentAdapter.toJson(writer, value.sentiment)
    writer.r("text")
    textAdapter.toJson(writer, value.text)
    // Written back under metric, not urlSuffix, so a round trip keeps the same JSON key.
    writer.r("metric")
    textAdapter.toJson(writer, value.urlSuffix)
    writer.g()
  }
}
