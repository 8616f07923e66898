/*
 * Builds a fixed set of string key-values for a screen from its numeric id, the name that
 * ScreenNames gives for it, a section read from prefs for the constant id "4", and a constant page
 * path.
 */
package app.dfp

import app.screens2.ScreenNames
import dfp.DfpSectionsPrefs
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

class DfpScreenParams(private val dfpSectionHelper: DfpSectionsPrefs) {

    /**
     * For example, screenId 12 gives "Screen_ID" as "12". Every other entry is the same for any
     * id.
     */
    fun buildScreenParams(screenId: Int): ImmutableMap<String, String> {
        val testSectionId = "4"
        return persistentMapOf(
            "MMT_ID" to testSectionId,
            "screen_key" to ScreenNames.getName(screenId),
            "Screen_ID" to "${screenId}",
            "Section" to dfpSectionHelper.getSectionValue(testSectionId),
            "page_path_level1" to "analysis & opinion"
        )
    }
}
