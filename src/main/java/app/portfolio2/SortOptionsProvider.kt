/*
 * Builds the portfolio sort menu as localized labels paired with sort codes, adding an
 * alphabetical option unless the current language is excluded. The language and labels are read
 * anew on each access, so a language change shows on the next read.
 */
package app.portfolio2

import app.edition2.LanguageSettings
import app.edition2.Language
import app.watchlist3.SortOption
import common.experiments.StringResourceProvider

class SortOptionsProvider(
    private val languageManager: LanguageSettings,
    private val meta: StringResourceProvider,
) {

    private val languageId: Int
        get() = languageManager.getLangId()

    // Alphabetical sorting is not offered for these languages
    private val supportsAlphabeticalSort: Boolean
        get() = languageId != Language.ARABIC.langId &&
            languageId != Language.CHINESE.langId &&
            languageId != Language.RUSSIAN.langId &&
            languageId != Language.JAPANESE.langId &&
            languageId != Language.KOREAN.langId

    /**
     * A fresh list is built on each read: five fixed options starting with "NONE", plus "NAME_UP"
     * last when it is supported, giving six or five entries.
     */
    val sortOptions: List<SortOption>
        get() = mutableListOf(
            SortOption(meta.getStringByKey("earnings_sort_default"), "NONE"),
            SortOption(meta.getStringByKey("sort_by_change_percentage_hl"), "PERC_PL_DN"),
            SortOption(meta.getStringByKey("sort_by_change_percentage_lh"), "PERC_PL_UP"),
            SortOption(meta.getStringByKey("sort_by_change_hl"), "PL_DN"),
            SortOption(meta.getStringByKey("sort_by_change_lh"), "PL_UP")
        ).apply {
            if (supportsAlphabeticalSort) add(SortOption(meta.getStringByKey("sort_by_alphabetical"), "NAME_UP"))
        }
}
