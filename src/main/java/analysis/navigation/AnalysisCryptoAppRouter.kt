package analysis.navigation

/**
 * Opens the analysis screen in the current tab (AnalysisNavigatorImpl).
 */
interface AnalysisCryptoAppRouter {
    fun navigateToAnalysis()
}
