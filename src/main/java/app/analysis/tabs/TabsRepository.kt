/*
 * Loads the analysis tabs for the user's language edition and wraps the call in a Result through
 * the request helper.
 */
package app.analysis.tabs

import analysis2.AnalysisTabApi
import api.network.request.request
import app.edition2.LanguageSettings
import app.monitoring.Result
import com.quaterex.investing.feature.analysis.pager.pager.data.response.TabResponse

class TabsRepository(private val languageManager: LanguageSettings, private val api: AnalysisTabApi) {

    suspend fun getTabs(): Result<List<TabResponse>> = request {
        // A null response becomes an empty list, so require throws IllegalArgumentException for
        // both null and empty responses.
        api.fetchTabs(editionID = languageManager.getLangId()).orEmpty().also {
            require(it.isNotEmpty())
        }
    }
}
