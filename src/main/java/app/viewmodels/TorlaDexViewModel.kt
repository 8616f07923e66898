/*
 * Loads the health data of one instrument and exposes it to the view as LiveData, along with the
 * load outcome, premium status, and subscription, refresh and expand signals. Construction starts
 * collecting the user flow, which keeps premium in step with the user's PRO type until the flow
 * ends or viewModelScope is cancelled. fetchData asks dorneTra for instrumentId's data and maps
 * the result onto healthData, loading or isPro, raising shouldShow for the duration of the call.
 * The five card fields only hold checks that the view sets.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torladex.TorlaDexData
import app.torladex.HealthCheck
import app.torladex.repository.DorneTra
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import event.MutableEvent
import com.quaterex.investing.api.service.network.NetworkException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import user.User
import user.UserState
import user.UserType

internal class TorlaDexViewModel(
    val instrumentId: Long,
    private val userManager: UserState,
    private val dorneTra: DorneTra,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Holds the current expand state, which starts collapsed; only toggleExpand changes it.
     */
    private var toggled = false
    private val _premium = MutableLiveData<Boolean>()
    val premium: LiveData<Boolean>
        get() = _premium

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _isPro = MutableLiveData<Boolean>()
    val isPro: LiveData<Boolean>
        get() = _isPro

    private val _shouldShow = MutableEvent<Boolean>()
    val shouldShow: LiveData<Boolean>
        get() = _shouldShow

    private val _healthData = MutableLiveData<TorlaDexData>()
    val healthData: LiveData<TorlaDexData>
        get() = _healthData

    private val _openSubscription = MutableEvent<Boolean>()
    val openSubscription: LiveData<Boolean>
        get() = _openSubscription

    private val _expandToggle = MutableEvent<Boolean>()
    val expandToggle: LiveData<Boolean>
        get() = _expandToggle

    private val _refreshEvent = MutableEvent<Unit>()
    val refreshEvent: LiveData<Unit>
        get() = _refreshEvent

    /**
     * Each stays null until its setter runs, then keeps the last check passed; nothing here clears
     * them when data is fetched again.
     */
    var firstCard: HealthCheck? = null
        private set
    var secondCard: HealthCheck? = null
        private set
    var thirdCard: HealthCheck? = null
        private set
    var fourthCard: HealthCheck? = null
        private set
    var fifthCard: HealthCheck? = null
        private set

    // The rating cards keep the check of each card type here, for the metrics of a tapped card.
    fun updateFirstCard(healthCheck: HealthCheck) { firstCard = healthCheck }
    fun setSecondCard(healthCheck: HealthCheck) { secondCard = healthCheck }
    fun setThirdCard(healthCheck: HealthCheck) { thirdCard = healthCheck }
    fun setFourthCard(healthCheck: HealthCheck) { fourthCard = healthCheck }
    fun setFifthCard(healthCheck: HealthCheck) { fifthCard = healthCheck }

    init {
        observePremium()
    }

    private fun observePremium() {
        // On the main dispatcher: the collector sets LiveData.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            userManager.user.collect(PremiumFlowCollector())
        }
    }

    /**
     * Fires both signals in one call, refreshEvent first and then openSubscription with true.
     */
    fun requestRefresh() {
        _refreshEvent.setValue(Unit)
        _openSubscription.setValue(true)
    }

    fun setShouldShow(value: Boolean) = _shouldShow.setValue(value)

    fun fetchData() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            _shouldShow.postValue(true)
            val result = dorneTra.getTorlaDex(instrumentId)

            when (result) {
                is Result.Failure -> {
                    // A NotFoundException sets loading to true, and any other failure sets isPro
                    // to true instead; in both cases healthData keeps its previous value.
                    if (result.error is NetworkException.NotFoundException) {
                        _loading.postValue(true)
                    } else {
                        _isPro.postValue(true)
                    }
                }

                is Result.Success -> {
                    _healthData.postValue(result.value)
                }
            }
            _shouldShow.postValue(false)
        }
    }

    fun toggleExpand() {
        // Flips and publishes the state, so the first call sends true, the next false, and so on.
        toggled = !toggled
        _expandToggle.setValue(toggled)
    }

    // Publishes the PRO status only when it differs from the current value
    private inner class PremiumFlowCollector : FlowCollector<User?> {

        override suspend fun emit(value: User?) = handleUser(value)

        private suspend fun handleUser(user: User?) {
            // A null user is ignored, so premium keeps its last value.
            user?.let {
                // premium starts with no value, so the first non-null user is always published. A
                // PRO user then gives true, another PRO user gives true == true and is skipped,
                // and a later non-PRO user publishes false.
                if (it.userTypes.contains(UserType.PRO) != premium.value) {
                    _premium.setValue(it.userTypes.contains(UserType.PRO))
                }
            }
        }
    }
}
