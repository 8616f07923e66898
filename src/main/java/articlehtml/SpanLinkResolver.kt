/*
 * Rewrites marker spans in article HTML into app deep links and YouTube embeds. Four patterns
 * become anchors whose href is a fixed screen URL followed by the captured ID. A fifth pattern
 * becomes a responsive iframe. All passes edit one shared StringBuilder in a fixed order, each
 * scanning the text the previous pass left behind.
 */
package articlehtml

class SpanLinkResolver {

  /**
   * Event and pair IDs must be all digits. A span with another attribute, different quoting or
   * extra spaces is not matched and stays in the output unchanged.
   */
  private val eventRegex = """<span event_ID="(\d+)">(.*?)</span>""".toRegex()
  private val pairRegex = """<span pair_ID="(\d+)">(.*?)</span>""".toRegex()
  /**
   * Analysis and article IDs take any characters up to the first quote. Because "." skips line
   * breaks, span text that spans a newline is not matched.
   */
  private val analysisRegex = """<span analysis_ID="(.*?)">(.*?)</span>""".toRegex()
  private val articleRegex = """<span article_ID="(.*?)">(.*?)</span>""".toRegex()
  /**
   * Only an empty span with a non-empty ID is embedded.
   */
  private val youtubeRegex = """<span youtube_ID="([^"]+)"></span>""".toRegex()

  fun resolveSpans(htmlContent: String): String {

    fun replaceSpanLinks(html: StringBuilder, regex: Regex, urlPrefix: String) {
      // replaced from the last match backwards so the earlier match ranges stay valid
      val matches = regex.findAll(html).toList().reversed()
      for (match in matches) {
        // match.range.last is inclusive while replace takes an exclusive end, hence the +1. For
        // example, a match over 10..40 replaces characters 10 up to 41.
        html.replace(
          match.range.first, match.range.last + 1,
          "<a href=\"$urlPrefix${match.groupValues[1]}\">${match.groupValues[2]}</a>"
        )
      }
    }

    // replaces YouTube IDs with embedded video players in HTML content.
    fun replaceYoutubeEmbeds(html: StringBuilder) {
      val matches = youtubeRegex.findAll(html).toList().reversed()
      for (match in matches) {
        val videoId = match.groupValues[1]
        // padding-bottom 56.25% is 9/16 of the width, which gives a 16:9 box that the absolutely
        // positioned iframe fills.
        val embedHtml =
          "<div style=\"position: relative; padding-bottom: 56.25%; height: 0; overflow: hidden;\"><iframe src=\"https://www.youtube.com/embed/$videoId\" frameborder=\"0\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\" allowfullscreen></iframe></div>"
        html.replace(match.range.first, match.range.last + 1, embedHtml)
      }
    }

    val resultHtml = StringBuilder(htmlContent)

    replaceSpanLinks(
      resultHtml,
      eventRegex,
      "https://www.markets.example/apps/?screen=economic_event&event_id="
    )
    replaceSpanLinks(
      resultHtml,
      pairRegex,
      "https://www.markets.example/apps/?screen=instrument&instrument_id="
    )
    replaceSpanLinks(
      resultHtml,
      analysisRegex,
      "https://www.markets.example/apps/?screen=article_analysis&article_id="
    )
    replaceSpanLinks(
      resultHtml,
      articleRegex,
      "https://www.markets.example/apps/?screen=article_news&article_id="
    )
    replaceYoutubeEmbeds(resultHtml)

    return resultHtml.toString()
  }
}
