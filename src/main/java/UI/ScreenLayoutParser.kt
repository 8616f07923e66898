/*
 * Turns a layout string of comma-separated codes into a list of feed item types. parseScreenLayout
 * takes either the fixed part before the braces or the repeating part inside them. It strips
 * bracket and star characters, drops ad codes when ads aren't ready and drops VC codes from the
 * fixed part. It then hands the split codes to parseLayoutTypes, which maps each code to a type.
 */
package UI

import android.text.TextUtils
import com.quaterex.investing.services.ads.AdReadinessCheck
import news.feed.FeedItemType
import java.util.LinkedList

class ScreenLayoutParser(private val adsVisibilityState: AdReadinessCheck) {

    /**
     * An unknown code reuses the type of the item before it, starting from ROW_TEXT_FIRST. For
     * example, the codes W1, VC, L2 give WIDE_TITLE_OVERLAP, WIDE_TITLE_OVERLAP, ROW_IMAGE_FIRST.
     * Codes are matched exactly, and only P100 also has a lowercase form.
     */
    private fun parseLayoutTypes(typeList: List<String>, repeating: Boolean): LinkedList<FeedItemType> {
        val screenLayout = LinkedList<FeedItemType>()
        // If repeating pattern is empty - add default full width item.
        if (repeating && typeList.isEmpty()) {
            screenLayout.add(FeedItemType.ROW_TEXT_FIRST)
            return screenLayout
        }
        var sc = FeedItemType.ROW_TEXT_FIRST
        val len = typeList.size
        for (i in 0 until len) {
            when (typeList[i]) {
                "B1" -> sc = FeedItemType.BOX
                "AS" -> sc = FeedItemType.ANALYSIS_HEADER
                "L1" -> sc = FeedItemType.ROW_TEXT_FIRST
                "L2" -> sc = FeedItemType.ROW_IMAGE_FIRST
                "L3" -> sc = FeedItemType.ANALYSIS_ARTICLE
                "W1" -> sc = FeedItemType.WIDE_TITLE_OVERLAP
                "W2" -> sc = FeedItemType.WIDE_NO_OVERLAP
                "FS1" -> sc = FeedItemType.FULLSCREEN_TITLE_OVERLAP
                "P50" -> sc = FeedItemType.AD_ROW_SLIM
                "P100", "p100" -> sc = FeedItemType.AD_ROW
                "P250" -> sc = FeedItemType.AD_BLOCK
            }
            // Index i always equals the current list size, so each step appends.
            screenLayout.add(i, sc)
        }
        return screenLayout
    }

    fun parseScreenLayout(screenLayoutStr: String, repeating: Boolean): LinkedList<FeedItemType>? {
        // Empty input gives null rather than an empty list.
        if (TextUtils.isEmpty(screenLayoutStr)) return null
        var localScreenLayout = screenLayoutStr

        // The repeating part is inside braces, the fixed part precedes them.
        if (repeating) {
            if (localScreenLayout.contains("{")) {
                // For "L1,W1,{B1,L2}" the repeating part is "B1,L2".
                localScreenLayout = localScreenLayout.substring(localScreenLayout.indexOf("{") + 1, localScreenLayout.indexOf("}"))
            }
        } else {
            if (localScreenLayout.contains("{")) {
                // For "L1,W1,{B1,L2}" the fixed part is "L1,W1,", including the comma before the
                // brace.
                localScreenLayout = localScreenLayout.substring(0, localScreenLayout.indexOf("{"))
            }
        }

        // clean the chars " ] " " [ " " * "

        // clean the chars " ] "

        var screenLayout = localScreenLayout.replace("]".toRegex(), "")

        // clean the chars " [ "

        screenLayout = screenLayout.replace("\\[".toRegex(), "")

        // clean the chars " * "

        screenLayout = screenLayout.replace("\\*".toRegex(), "")

        // Removing the ads view if there is no ads.
        if (!adsVisibilityState.isReady()) {
            // Only ad codes followed by a comma are removed. A code at the end of the string, with
            // no comma after it, is kept.
            screenLayout = screenLayout.replace("P50,".toRegex(), "")
            screenLayout = screenLayout.replace("P100,".toRegex(), "")
            screenLayout = screenLayout.replace("P250,".toRegex(), "")
        }

        // VC codes are dropped only from the fixed part. In the repeating part they stay and take
        // the previous item's type.
        if (!repeating) screenLayout = screenLayout.replace("VC,".toRegex(), "")

        // The split also trims spaces around commas, so "L1 , B1" gives the codes L1 and B1.
        return parseLayoutTypes(screenLayout.split("\\s*,\\s*".toRegex()), repeating)
    }
}
