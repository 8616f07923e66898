/*
 * Loads tabs from the repository and maps them into a pager model, passing failures through as new
 * Failure results.
 */
package analysis.pager3

import analysis.pager.TabListMapper
import analysis.pager.model.PagerItem
import app.analysis.tabs.TabsRepository
import app.monitoring.Result

class LoadPagerUseCase(
    private val repository: TabsRepository,
    private val mapper: TabListMapper
) {
    /**
     * screenId and entryPoint are only forwarded to the mapper, which runs only on success; a
     * failure keeps its original error.
     */
    suspend fun load(screenId: Int?, entryPoint: String?): Result<PagerItem> {
        return when (val result = repository.getTabs()) {
            is Result.Success -> {
                val tabs = result.value
                // Map to UI model using the Mapper
                val pagerItem = mapper.mapTabs(tabs, screenId, entryPoint)
                Result.Success(pagerItem)
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
