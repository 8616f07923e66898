/*
 * Picks color resource ids for chart axes from the current language id, which is read from
 * LanguageSettings on every call rather than cached, so a language change shows up on the next
 * call.
 */
package app.charts

import app.edition2.Language
import app.edition2.LanguageSettings
import com.quaterex.investing.R

class LanguageAxisStyle(private val languageManager: LanguageSettings) {

    private val chineseJapaneseIds = listOf(
        Language.CHINESE.langId,
        Language.JAPANESE.langId
    )

    private val koreanIds = listOf(Language.KOREAN.langId)

    // Chinese, Japanese and Korean swap the two colors; Korean has its own shade for the first one
    fun getLanguageColorRes(): Int {
        return when (languageManager.getLangId()) {
            in chineseJapaneseIds -> R.color.highlight
            in koreanIds -> R.color.koreanHighlight
            else -> R.color.standard
        }
    }

    /**
     * This is the inverse of getLanguageColorRes: Japanese yields standard here and highlight
     * there, while English yields highlight here.
     */
    fun getAlternateColorRes(): Int {
        return when (languageManager.getLangId()) {
            in chineseJapaneseIds, in koreanIds -> R.color.standard
            else -> R.color.highlight
        }
    }

    fun getFixedColorRes(): Int {
        return R.color.fixedAccent
    }
}
