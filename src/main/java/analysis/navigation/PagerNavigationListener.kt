package analysis.navigation

import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData

/* Listener for analysis pager navigation events */
interface PagerNavigationListener {

    /**
     * The data is nullable, so implementations must handle a null value.
     */
    fun onNavigate(analysisPagerNavigationData: AnalysisPagerNavigationData?)
}
