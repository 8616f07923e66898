/*
 * Loads pages of analysis articles on the ViewModel's coroutine scope and publishes each outcome,
 * loaded or error, through a shared flow that the screen observes as LiveData. Whether pro
 * articles are requested is decided anew on every load from a remote setting combined with the
 * user's pro status. On success the response is emitted first and analytics are recorded
 * afterwards, while a failure only emits the error state. Click tracking and layout parsing are
 * passed straight to their collaborators.
 */
package news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analysis.AnalysisArticleListApi
import app.analytics.list.AnalysisListTracker
import app.monitoring.DataState
import app.monitoring.Result
import app.news.AnalysisArticleListResponse
import user.UserPurchaseSettings
import user.isProUser
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import news.feed.FeedItemType
import UI.ScreenLayoutParser
import java.util.LinkedList

class AnalysisArticleListViewModel(
    private val analysisArticleListApi: AnalysisArticleListApi,
    private val remoteConfigRepository: SettingValueReader,
    private val screenLayoutStrMapper: ScreenLayoutParser,
    private val analyticsInteractor: AnalysisListTracker,
    private val userPurchaseSettings: UserPurchaseSettings
) : ViewModel() {

    /**
     * There is no replay, so a state emitted while nothing collects is never delivered later; the
     * single extra buffer slot lets emit return without suspending when a collector lags by one
     * item.
     */
    private val resultFlow = MutableSharedFlow<DataState<AnalysisArticleListResponse>>(extraBufferCapacity = 1)

    fun trackArticleClick(
        itemId: Long,
        position: Int
    ) {
        analyticsInteractor.onItemClicked(itemId, position)
    }

    fun getArticles(): LiveData<DataState<AnalysisArticleListResponse>> {
        // Each call wraps the same flow in a new LiveData, which collects only while it has active
        // observers.
        return resultFlow.asLiveData()
    }

    fun loadData(page: Int, pageSize: Int, instrumentId: Long, orderBy: String?, screenName: String?, sectionName: String?) {
        viewModelScope.launch {
            // Both conditions must hold: a switched-on setting with a non-pro user still gives
            // false.
            val showProArticles =
                remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) && userPurchaseSettings.isProUser
            when (val feed = analysisArticleListApi.loadList(page, pageSize, instrumentId, orderBy, showProArticles)) {
                is Result.Success -> {
                    val response = feed.value
                    resultFlow.emit(DataState.LoadedState(response))
                    analyticsInteractor.onPageLoaded(response, page)
                    // The layout string recorded here is the one returned by the server for this
                    // page.
                    analyticsInteractor.trackPageView(page, screenName, sectionName, pageSize, response.screenLayout)

                }

                is Result.Failure -> resultFlow.emit(DataState.LoadError(feed.error))
            }
        }
    }

    /**
     * The result, which may be null, comes unchanged from the parser, with repeating passed
     * through.
     */
    fun mapScreenLayout(screenLayoutStr: String, repeating: Boolean): LinkedList<FeedItemType>? {
        return screenLayoutStrMapper.parseScreenLayout(screenLayoutStr, repeating)
    }
}
