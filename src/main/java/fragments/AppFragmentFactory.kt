package fragments

import app.alerts.ui.AlertSearchFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.alerts.ui.BaseVeltaLiaFragment
import com.quaterex.investing.ui.fragments.LegalFragment
import com.quaterex.investing.data.enums.SearchOrigin

/**
 * Builds the fragments that activities place in their own containers (search, legal).
 */
class AppFragmentFactory {

    /** The instrument search of SearchActivity, for the screen it was opened from. */
    fun createSearchFragment(origin: SearchOrigin, portfolioId: Long): BaseVeltaLiaFragment =
        AlertSearchFragment.newInstance(origin, portfolioId)

    /** The legal pages of LegalActivity. */
    fun createFragment(arguments: Bundle?): Fragment = LegalFragment().apply { this.arguments = arguments }
}
