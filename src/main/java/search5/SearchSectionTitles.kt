package search5

import app.edition2.LanguageSettings
import app.monitoring.AppInfo
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

/**
 * Builds the title list on every call, so the result follows the current build type, feed
 * availability and layout direction.
 */
class SearchSectionTitles(
    private val metaData: MetaDataHelper,
    private val languageManager: LanguageSettings,
    private val buildData: AppInfo
) {

    fun getSectionTitle(currentSectionPosition: Int): String? {

        val sectionList = arrayListOf<String>()

        if (buildData.isPlayStoreBuild()) {
            sectionList.add(metaData.getTerm(R.string.search_popular))
        } else {
            // Adding the titles by order from top to bottom
            sectionList.add(metaData.getTerm(R.string.search_popular)) // 0 Position
            sectionList.add(metaData.getTerm(R.string.search_your_recent)) // 1 Position

            if (metaData.existMmt(R.string.mmt_feeds)) {
                sectionList.add(metaData.getTerm(R.string.search_feeds)) // 2 Position
                sectionList.add(metaData.getTerm(R.string.search_categories)) // 3 Position
                sectionList.add(metaData.getTerm(R.string.search_disclaimer)) // 4 Position
            } else {
                sectionList.add(metaData.getTerm(R.string.search_categories)) // 2 Position
            }
        }

        // if the list should be displayed from the bottom to top - we need to reverse
        // the list!
        if (languageManager.isRtlLayout()) {
            // After reversing, index 0 is the last section: with three sections under RTL,
            // position 0 gives categories and position 2 gives popular.
            sectionList.reverse()
        }

        // Any position past the last section gets the generic search title. In the Play Store
        // build only position 0 has its own title.
        return if (sectionList.size > currentSectionPosition) {
            sectionList[currentSectionPosition]
        } else {
            metaData.getTerm(R.string.navigation_Search)
        }
    }
}
