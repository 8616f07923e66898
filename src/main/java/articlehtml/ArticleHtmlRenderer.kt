/*
 * Wraps an article HTML fragment in a complete page. The page's inline CSS sets the text color,
 * link color and text direction from the theme and edition settings. The fragment itself first
 * goes through SpanLinkResolver, which turns its span placeholders into links and embeds.
 */
package articlehtml

import app.core.AppSettings
import app.edition2.LanguageSettings

class ArticleHtmlRenderer(
  private val appSettings: AppSettings,
  private val languageManager: LanguageSettings,
  private val articleHtmlMapper: SpanLinkResolver
) {

  private fun getTextColor(): String {
    // Text is white when isDarkTheme() returns true and near-black #1F1F1F otherwise.
    return if (appSettings.isDarkTheme()) "#FFFFFF" else "#1F1F1F"
  }

  private fun getTextDirection(): String {
    // Right-to-left only while isRtlEdition() returns true.
    return if (languageManager.isRtlEdition()) "rtl" else "ltr"
  }

  private fun getLinkColor(): String {
    // Uses the same isDarkTheme() switch as the body text, so text and links always change theme
    // together.
    return if (appSettings.isDarkTheme()) "#0A84FF" else "#006EDB"
  }

  /**
   * The style values are read on each call, so a theme or edition change only shows in HTML built
   * after it. Images are capped at the container width and keep their aspect ratio.
   */
  fun buildHtml(htmlContent: String): String {
    return "<html>\n" +
      "<head>\n" +
      "    <meta id=\"viewport\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
      "    <style>\n" +
      "        body {\n" +
      "            color: ${getTextColor()};\n" +
      "            direction: ${getTextDirection()};\n" +
      "        }\n" +
      "        a {\n" +
      "            color: ${getLinkColor()};\n" +
      "        }\n" +
      "        img {\n" +
      "            max-width: 100%;\n" +
      "            height: auto;\n" +
      "        }\n" +
      "    </style>\n" +
      "</head>\n" +
      "<body>\n" +
      "    ${articleHtmlMapper.resolveSpans(htmlContent)}</body>\n" +
      "</html>"
  }
}
