/*
 * Chooses text colour tokens by the app's language edition. Each getter reads the language id from
 * LanguageSettings on every call instead of caching it, so a language switch shows up the next
 * time a colour is requested. The secondary and primary getters treat Chinese, Japanese and Korean
 * as one group, and any other id falls to the else branch.
 */
package colors

import app.edition2.Language
import app.edition2.LanguageSettings
import app.theme.ColorTokens

class LanguageColorResolver(private val languageManager: LanguageSettings) {

    fun getSecondaryTextColor(): Int =
        when (languageManager.getLangId()) {
            Language.CHINESE.langId,
            Language.JAPANESE.langId,
            Language.KOREAN.langId -> ColorTokens.SECONDARY_TEXT_CJK

            else -> ColorTokens.SECONDARY_TEXT
        }

    fun getAccentColor(): Int {
        return ColorTokens.ACCENT
    }

    fun getPrimaryTextColor(): Int =
        when (languageManager.getLangId()) {
            Language.CHINESE.langId,
            Language.JAPANESE.langId,
            Language.KOREAN.langId -> ColorTokens.DEFAULT_TEXT
            else -> ColorTokens.PRIMARY_TEXT
        }

    /**
     * Korean is split from Chinese and Japanese here and in getSpecialTextColor, so it gets its
     * own token instead of the shared one.
     */
    fun getHighlightTextColor(): Int =
        when (languageManager.getLangId()) {
            Language.CHINESE.langId,
            Language.JAPANESE.langId -> ColorTokens.HIGHLIGHT_CJK

            Language.KOREAN.langId -> ColorTokens.HIGHLIGHT_KOREAN
            else -> ColorTokens.RED
        }

    fun getSpecialTextColor(): Int =
        when (languageManager.getLangId()) {
            Language.CHINESE.langId,
            Language.JAPANESE.langId -> ColorTokens.SPECIAL_CJK

            Language.KOREAN.langId -> ColorTokens.SPECIAL_KOREAN
            else -> ColorTokens.DEFAULT_TEXT
        }
}
