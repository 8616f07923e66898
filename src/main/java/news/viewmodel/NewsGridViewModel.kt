/*
 * Backs a news grid screen: it loads news pages from the repository and publishes each result,
 * then records page analytics. It also turns banner actions into either a pro-landing event or a
 * collapse or expand of the banner through the Expandable. News results and landing events use two
 * separate shared flows without replay, so each reaches observers only if it is emitted while they
 * are collecting. The analytics screen name and the section path are derived from the instrument
 * analytics state passed in at construction.
 */
package news.viewmodel

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.list.NewsGridTracker
import app.attribution.DetailViewState
import app.numberformat.FormattedNumberModel
import app.monitoring.DataState
import app.monitoring.Result
import app.news.NewsListResponse
import app.market.News
import app.ui.expand.Expandable
import app.ui2.DialogAction
import app.ui2.LayoutType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mapper.getSourceName
import news.feed.FeedItemType
import UI.ScreenLayoutParser
import news.repository.NewsRepository
import news.ui.LandingTarget
import java.util.LinkedList

class NewsGridViewModel(
    private val proBannerVisibilityManager: Expandable,
    private val newsRepository: NewsRepository,
    private val screenLayoutStrMapper: ScreenLayoutParser,
    private val newsGridAnalyticsInteractor: NewsGridTracker,
    private val instrumentAnalyticsData: DetailViewState
) : ViewModel() {

    private val proLandingEvents = MutableSharedFlow<LandingTarget>(extraBufferCapacity = 1)

    /**
     * SINGLE collapses the banner and PAGER expands it, and isProBannerVisible later reads this
     * same manager's collapsed flag.
     */
    private fun handleBannerType(bannerType: LayoutType) {
        when (bannerType) {
            LayoutType.SINGLE -> proBannerVisibilityManager.collapse()
            LayoutType.PAGER -> proBannerVisibilityManager.expand()
        }
    }

    fun trackNewsClick(
        itemId: Long,
        position: Int,
        isLatest: Boolean
    ) {
        newsGridAnalyticsInteractor.onItemClicked(itemId, position, isLatest)
    }

    fun trackCurrentItem(currentItem: News, position: Int) {
        newsGridAnalyticsInteractor.onItemViewed(currentItem, position)
    }

    /**
     * With an industry present, an anonymous model is built from the analytics data, with name and
     * description null and a missing id replaced by 0, and getSourceName supplies the screen name;
     * otherwise the fixed name "news" is used.
     */
    fun getAnalyticsScreenName(): String? {
        return if (instrumentAnalyticsData.industry != null) {
            (object : FormattedNumberModel {
                override val name: Nothing? = null
                override val description: Nothing? = null
                override val isEnabled: Boolean = instrumentAnalyticsData.flag
                override val label: String? = instrumentAnalyticsData.industry
                override val id: Long = instrumentAnalyticsData.id ?: 0L
            }).getSourceName()
        } else {
            "news"
        }
    }

    fun getItemIdFromArguments(arguments: Bundle?): Long {
        // A null bundle or a missing "item_id" key both give -1.
        return arguments?.getLong("item_id", -1L) ?: -1L
    }

    private val newsEvents = MutableSharedFlow<DataState<NewsListResponse>>(extraBufferCapacity = 1)

    fun getProLandingFlow(): LiveData<LandingTarget> {
        return proLandingEvents.asLiveData()
    }

    fun getNewsFlow(): LiveData<DataState<NewsListResponse>> {
        return newsEvents.asLiveData()
    }

    fun resolveSmlPath(smlLink: String?): String? {
        var smlPath = smlLink
        instrumentAnalyticsData.sector?.let { sectorLink ->
            val uri = Uri.parse(sectorLink)
            uri?.path?.let {
                smlPath = it
            }
        }
        return smlPath
    }

    fun handleBannerAction(bannerAction: DialogAction, bannerType: LayoutType) {
        // Emitting is a suspend call, so the action is handled inside viewModelScope.
        viewModelScope.launch {
            when (bannerAction) {
                DialogAction.CLICK -> {
                    // The screen is reported as hidden before the landing event is emitted.
                    newsGridAnalyticsInteractor.trackScreenHidden()
                    proLandingEvents.emit(LandingTarget.OPEN_PRO_LANDING)
                }

                DialogAction.CLOSE -> handleBannerType(bannerType)
            }
        }
    }

    fun loadNews(page: Int, pageSize: Int, instrumentId: Long, screenName: String?) {
        // The response is emitted to observers before its analytics are recorded, and a failure
        // emits only the error state.
        viewModelScope.launch {
            when (val feed = newsRepository.fetchNews(page, pageSize, instrumentId)) {
                is Result.Success -> {
                    val response = feed.value
                    newsEvents.emit(DataState.LoadedState(response))
                    newsGridAnalyticsInteractor.onPageLoaded(response, page)
                    with(newsGridAnalyticsInteractor) {
                        trackPageView(page, screenName, pageSize, response.screenLayout)

                    }
                }

                is Result.Failure -> newsEvents.emit(DataState.LoadError(feed.error))
            }
        }
    }

    /**
     * A refresh is counted as the screen being shown again.
     */
    fun trackRefresh() {
        newsGridAnalyticsInteractor.trackScreenShown()
    }

    fun mapScreenLayout(screenLayoutStr: String, repeating: Boolean): LinkedList<FeedItemType>? {
        return screenLayoutStrMapper.parseScreenLayout(screenLayoutStr, repeating)
    }

    fun isProBannerVisible(): Boolean {
        return proBannerVisibilityManager.isCollapsed
    }
}
