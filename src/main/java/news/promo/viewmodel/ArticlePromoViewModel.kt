/*
 * Publishes promo state for an article screen through a StateFlow. loadData publishes a web promo
 * state when remote config holds a non-empty web promo news value, and otherwise publishes
 * whatever the plans use case returns. trackPromoView only sends an analytics tap.
 */
package news.promo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.promo.ArticlePromoPlansLoadUseCase
import app.ralvedex.RalveDexAnalytics
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import subscription.model.SubscriptionState

class ArticlePromoViewModel(
    private val promoViewAnalytics: RalveDexAnalytics,
    private val articlePromoPlansLoadUseCase: ArticlePromoPlansLoadUseCase,
    private val remoteConfigRepository: SettingValueReader,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors have a value before loadData finishes. Because it is a
     * StateFlow, a value equal to the current one is not emitted again.
     */
    private val plansChannel = MutableStateFlow<SubscriptionState>(SubscriptionState.Loading)
    val plans = plansChannel.asStateFlow()


    fun loadData(articleId: Long) {
        viewModelScope.launch {

            val demoNewsUrl = remoteConfigRepository.getString(RemoteConfigKey.WEB_PROMO_NEWS)

            // Any non-empty config value takes priority, and the plans are then never loaded. An
            // empty value falls through to the use case.
            if (demoNewsUrl.isNotEmpty()) {
                plansChannel.emit(SubscriptionState.LoadedWebPromo(articleId))
                return@launch
            }

            articlePromoPlansLoadUseCase.loadData()
                .let { subscriptionPlans -> plansChannel.emit(subscriptionPlans) }
        }
    }

    fun trackPromoView() {
        promoViewAnalytics.trackTapRalveDex()
    }
}
