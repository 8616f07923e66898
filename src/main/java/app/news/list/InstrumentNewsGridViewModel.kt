/*
 * Drives a news list for one instrument: loadData fetches a page and pushes a loaded or error
 * state through a flow, then reports the page to the grid tracker. Banner actions run in the view
 * model scope and either emit a landing target on a second flow or change the expandable banner.
 * Neither flow replays, so the screen must already observe through the LiveData getters, or those
 * values are lost.
 */
package app.news.list

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.list.NewsGridTracker
import app.attribution.DetailViewState
import app.market.News
import app.monitoring.DataState
import app.monitoring.Result
import app.news.NewsListResponse
import UI.ScreenLayoutParser
import app.ui.expand.Expandable
import app.ui2.DialogAction
import app.ui2.LayoutType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mapper.getSourceName
import news.feed.FeedItemType
import news.repository.NewsRepository
import news.ui.LandingTarget
import app.numberformat.FormattedNumberModel
import java.util.LinkedList

class InstrumentNewsGridViewModel(
    private val proBannerVisibilityManager: Expandable,
    private val newsRepository: NewsRepository,
    private val screenLayoutStrMapper: ScreenLayoutParser,
    private val newsGridAnalyticsInteractor: NewsGridTracker,
    private val instrumentAnalyticsData: DetailViewState
) : ViewModel() {

    /**
     * With no replay and a one-slot buffer, an emit with no active collector is dropped, and a
     * later subscriber never sees earlier targets.
     */
    private val navigation = MutableSharedFlow<LandingTarget>(replay = 0, extraBufferCapacity = 1)
    private val state = MutableSharedFlow<DataState<NewsListResponse>>(replay = 0, extraBufferCapacity = 1)

    /**
     * Reports the banner's collapsed state; applyBannerVisibility collapses it for SINGLE and
     * expands it for PAGER.
     */
    fun isProBannerPager(): Boolean = proBannerVisibilityManager.isCollapsed

    fun isProBannerSingle(): Boolean = proBannerVisibilityManager.isExpanded

    private fun applyBannerVisibility(bannerType: LayoutType) {
        when (bannerType) {
            LayoutType.PAGER -> proBannerVisibilityManager.expand()
            LayoutType.SINGLE -> proBannerVisibilityManager.collapse()
        }
    }

    fun onItemClick(currentItem: News, position: Int) {
        newsGridAnalyticsInteractor.onItemViewed(currentItem, position)
    }

    /**
     * Returns "news" when the attribution data has no industry; otherwise builds a model from
     * flag, industry and id (0 when absent) and asks it for a source name.
     */
    fun getNewsAnalyticsScreen(): String? {
        return with(instrumentAnalyticsData) {
            val sourceIndustry = industry
            if (sourceIndustry != null) CustomFormattedModel(flag, sourceIndustry, id ?: 0L).getSourceName() else "news"
        }
    }

    /**
     * Yields -1 for a null bundle and also for a missing "item_id" key.
     */
    fun getItemIdFromArguments(arguments: Bundle?): Long {
        return arguments?.getLong("item_id", -1) ?: -1
    }

    fun observeProLanding(): LiveData<LandingTarget> = navigation.asLiveData()

    fun observeNewsState(): LiveData<DataState<NewsListResponse>> = state.asLiveData()

    /**
     * Prefers the path of the sector URI, and falls back to smlLink when sector is null or parsing
     * gives no path.
     */
    fun getNewsLinkPath(smlLink: String?): String? {
        return instrumentAnalyticsData.sector?.let { newsLink ->
            Uri.parse(newsLink)?.path ?: smlLink
        } ?: smlLink
    }

    /**
     * On CLICK, the hide is tracked before the landing target is emitted.
     */
    fun handleBannerAction(bannerAction: DialogAction, bannerType: LayoutType) {
        viewModelScope.launch {
            when (bannerAction) {
                DialogAction.CLICK -> {
                    newsGridAnalyticsInteractor.trackScreenHidden()
                    navigation.emit(LandingTarget.OPEN_PRO_LANDING)
                }
                DialogAction.CLOSE -> applyBannerVisibility(bannerType)
            }
        }
    }

    fun loadData(page: Int, pageSize: Int, instrumentId: Long, tabName: String?) {
        viewModelScope.launch {
            // The loaded state is emitted before both tracker calls, so the screen gets its data
            // first; a failure only emits the error and tracks nothing.
            when (val result = newsRepository.fetchNews(page, pageSize, instrumentId)) {
                is Result.Success -> {
                    val newsList = result.value
                    state.emit(DataState.LoadedState(newsList))
                    newsGridAnalyticsInteractor.onPageLoaded(newsList, page)
                    newsGridAnalyticsInteractor.trackPageView(page, tabName, pageSize, newsList.screenLayout)
                }
                is Result.Failure -> state.emit(DataState.LoadError(result.error))
            }
        }
    }

    fun onRefresh() {
        newsGridAnalyticsInteractor.trackScreenShown()
    }

    fun getScreenLayout(screenLayoutStr: String, repeating: Boolean): LinkedList<FeedItemType>? {
        return screenLayoutStrMapper.parseScreenLayout(screenLayoutStr, repeating)
    }

    /** Lightweight [FormattedNumberModel] backed by news analytics data. */
    private class CustomFormattedModel(
        override val isEnabled: Boolean,
        override val label: String,
        override val id: Long,
    ) : FormattedNumberModel {
        /**
         * Always null; only the constructor values carry data.
         */
        override val description: String? get() = null
        override val name: String? get() = null
    }
}
