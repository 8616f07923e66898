/*
 * Puts a MainTab into a Bundle under one key and reads it back; both directions must use that same
 * key.
 */
package news5

import android.os.Bundle
import androidx.core.os.bundleOf
import app.tabs.MainTab

internal class NewsPagerArguments {

    fun createArguments(tab: MainTab?): Bundle = bundleOf(NEWS_PAGER to tab)

    /**
     * Returns null for a null bundle, for a missing key, or for a value that is not a MainTab.
     */
    fun getTab(bundle: Bundle?): MainTab? = bundle?.getSerializable(NEWS_PAGER) as? MainTab

    private companion object {

        private const val NEWS_PAGER = "NEWS_PAGER"

    }

}
