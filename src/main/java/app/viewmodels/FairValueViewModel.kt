/*
 * Holds the screen state for one instrument's fair value view. It loads fair value data from the
 * repository, exposes results, errors, access and UI toggles as LiveData, and recomputes summary
 * figures when the user changes which models are selected. On creation it starts collecting the
 * user stream so the PRO flag drives unlockedState, which accessState combines with the container
 * type. fetchData fills fairValueData, and onModelCheckboxClick then reworks that same object and
 * publishes it through modelListData. Each send method resolves the instrument by the current
 * instrumentId and passes it, with the rating of the loaded data, to one of two trackers.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repositories.InstrumentLookup
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel
import app.fairvalue5.FairValueRange
import fairvalue5.FairValueRepository
import app.instrument4.InstrumentTab
import event.MutableEvent
import app.monitoring.Result
import user.UserType
import user.UserState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.api.service.network.NetworkException
import instrument.lock.tracking.InstrumentProLockTracker
import instrument.screen.InstrumentScreenCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welbevio.ProductFeature

/**
 * instrumentId and instrumentPrice are var because the setters below replace them; container stays
 * fixed and decides how accessState treats the user's PRO status.
 */
class FairValueViewModel(
        private var instrumentId: Long,
        private var instrumentPrice: Float,
        private val container: UnlockOverlayType,
        private val expandModelList: Boolean,
        private val instrumentRepository: InstrumentLookup,
        private val fairValueRepository: FairValueRepository,
        private val userManager: UserState,
        private val coroutineContextProvider: CoroutineDispatchers,
        private val fairValueScreenEventSender: InstrumentScreenCallback,
        private val carouselScreenEventSender: InstrumentProLockTracker,


        ) : ViewModel() {

    /**
     * Starts from expandModelList, and togglePremiumStatus flips it and mirrors the result into
     * premiumStatus; starting from true, the first call emits false and the second emits true.
     */
    private var premiumToggle = expandModelList

    /**
     * Starts false, so the first toggleExpanded emits true.
     */
    private var expanded = false

    private fun setIsPremiumObserver() {
        // Keeps collecting while viewModelScope is alive, so later changes to the user's types are
        // followed too, not just the first value.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            userManager.user
                    .collect { user ->
                        if (user == null) return@collect
                        // Writes only on a change so observers are not re-notified with the same
                        // value; since the value starts as null, the first non-null user always
                        // sets it.
                        if (user.userTypes.contains(UserType.PRO) != unlockedState.value) {
                            unlockedState.value = user.userTypes.contains(UserType.PRO)
                        }
                    }
        }

    }

    /**
     * Access state also takes into account the type of overview the view model is being used in
     */
    private val unlockedState = MutableLiveData<Boolean>()


    /**
     * Set true by fetchData on any failure other than NotFoundException; only resetErrorState sets
     * it back to false.
     */
    private val genericErrorState = MutableLiveData<Boolean>()


    /**
     * Set true by fetchData when the repository fails with NotFoundException.
     */
    private val notFoundState = MutableLiveData<Boolean>()

    /**
     * Raised by fetchData for the length of the request and dropped once the result is handled;
     * setShowPopup can also drive it.
     */
    private val showPopupSignal = MutableEvent<Boolean>()
    /**
     * Holds the last successful fetch; onModelCheckboxClick edits this same object in place
     * without emitting here.
     */
    private val fairValueData = MutableLiveData<FairValueData>()

    // updated after the selected models change
    private val modelListData = MutableLiveData<FairValueData>()

    /**
     * Written only by togglePremiumStatus; nothing in this class ties it to the user's PRO status.
     */
    private val premiumStatus = MutableLiveData<Boolean>()
    private val expandToggle = MutableEvent<Boolean>()
    private val selectedModel = MutableEvent<FairValueModel>()

    /**
     * Sits after the property declarations because initializers and init blocks run in source
     * order, and the collector started here writes to unlockedState, which must already exist.
     */
    init {
        setIsPremiumObserver()
    }

    /**
     * return one of 3 states depending on access rights
     * @see UnlockState
     */
    val accessState get() = when (container) {
        // The popup is unlocked whatever the user's PRO status.
        UnlockOverlayType.POPUP -> UnlockState.UNLOCKED_POPUP
        UnlockOverlayType.OVERVIEW -> {
            // Null means no non-null user has been seen yet, which counts as locked.
            if (unlockedState.value != null && unlockedState.value == true)
                UnlockState.UNLOCKED_OVERVIEW
            else
                UnlockState.LOCKED
        }
    }

    fun getSelectedModel(): LiveData<FairValueModel> {
        return selectedModel
    }

    fun getShowPopupSignal(): LiveData<Boolean> {
        return showPopupSignal
    }

    fun getNotFoundState(): LiveData<Boolean> {
        return notFoundState
    }

    fun getGenericErrorState(): LiveData<Boolean> {
        return genericErrorState
    }

    fun getFairValueData(): LiveData<FairValueData> {
        return fairValueData
    }

    fun getModelListData(): LiveData<FairValueData> {
        return modelListData
    }

    fun getPremiumStatus(): LiveData<Boolean> {
        return premiumStatus
    }

    fun getInstrumentId(): Long {
        return instrumentId
    }

    fun setInstrumentId(instrumentId: Long) {
        // Only later calls use the new id; data already in fairValueData stays until fetchData
        // runs again.
        this.instrumentId = instrumentId
    }

    fun getInstrumentPrice(): Float {
        return instrumentPrice
    }

    fun setInstrumentPrice(instrumentPrice: Float) {
        this.instrumentPrice = instrumentPrice
    }

    fun getContainer(): UnlockOverlayType {
        return container
    }

    fun getExpandToggle(): LiveData<Boolean> {
        return expandToggle
    }

    /**
     * Toggles the expanded flag and emits the new value
     */
    fun toggleExpanded() {
        expanded = !expanded
        expandToggle.value = expanded
    }

    fun getUnlockedState(): LiveData<Boolean> {
        return unlockedState
    }

    /**
     * set the current selected model to select
     */
    fun selectModel(data: FairValueModel) {
        this.selectedModel.value = data
    }

    fun hasExpandableModels(): Boolean {
        // True only when data has loaded, the list may expand and at least one model exists.
        return if (fairValueData.value != null)
            (expandModelList && (fairValueData.value?.models?.isNotEmpty() == true))
        else false
    }

    fun togglePremiumStatus() {
        if (premiumToggle) {
            premiumToggle = false
            premiumStatus.value = false
        } else {
            premiumStatus.value = true
            premiumToggle = !premiumToggle
        }
    }

    /**
     * Resets the error states.
     */
    fun resetErrorState() {
        // fetchData sets these states but never clears them, so they stay true until this runs.
        genericErrorState.value = false
        notFoundState.value = false
    }

    /**
     * Emits the show/hide popup signal
     */
    fun setShowPopup(showPopup: Boolean) {
        showPopupSignal.value = showPopup
    }

    /**
     * Recomputes the average, upside and range from the selected models
     */
    fun onModelCheckboxClick() {
        // Nothing to recompute until a fetch has succeeded.
        if (fairValueData.value == null) return
        // Taken before the launch, so the coroutine works on the data present at click time even
        // if a later fetch replaces fairValueData.
        val data = fairValueData.value!!
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Uses each model's selected flag as it already stands; this method does not change
            // it.
            val selectedModels = data.models.filter { model -> model.selected }

            // Mean of the selected models' marker values, e.g. markers 10, 20 and 30 give 20.
            val updatedAverage =
                    selectedModels.fold(0F) { acc, model -> acc + model.range.markerValue } / selectedModels.size
            // Mean upside scaled to a percentage: upsides 0.1, 0.2 and 0.3 average 0.2, which
            // becomes 20.
            val updatedUpside =
                    selectedModels.fold(0F) { acc, model -> acc + model.upside } / selectedModels.size * 100

            // Lowest selected marker, or null when nothing is selected; with markers 10, 20 and 30
            // this gives 10 and computeValdaToHigh gives 30.
            fun computeValdaToLow(): Float? {
                return if (selectedModels.isNotEmpty()) {
                    selectedModels.map { it.range.markerValue }.minOrNull()
                } else null
            }

            fun computeValdaToHigh(): Float? {
                return if (selectedModels.isNotEmpty()) {
                    selectedModels.map { it.range.markerValue }.maxOrNull()
                } else null
            }

            // minRange and maxRange carry over unchanged; only the marker value, which repeats the
            // average, and the low and high bounds follow the selection.
            val valdaToRange = data.valdaToRange
            val updatedRange = FairValueRange(

                    valdaToRange.minRange,
                    valdaToRange.maxRange,

                    selectedModels.fold(0F) { acc, model -> acc + model.range.markerValue } / selectedModels.size,

                    computeValdaToLow(),
                    computeValdaToHigh()
            )
            // These writes change the object fairValueData also holds, so its readers see the new
            // figures even though it emits nothing.
            data.average = updatedAverage
            data.upside = updatedUpside
            data.valdaToRange = updatedRange

            // Only observers of modelListData are notified; postValue hands the value to the main
            // thread.
            modelListData.postValue(data)
        }
    }

    /**
     * Sets the fair value data based on the instrument pre-set
     * @see instrumentId
     */
    fun fetchData() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            // Shown for the whole request and cleared at the end, whatever the result.
            showPopupSignal.value = true

            val result = withContext(coroutineContextProvider.mainDispatcher) {
                fairValueRepository.getFairValue(instrumentId)
            }

            if (result is Result.Failure) {
                // Not found and other failures go to separate states so the view can tell them
                // apart; fairValueData keeps its previous value on failure.
                if (result.error is NetworkException.NotFoundException)
                    notFoundState.value = true
                else
                    genericErrorState.value = true
            } else if (result is Result.Success) {
                fairValueData.value = result.value
            }
            // Runs after both failure and success.
            showPopupSignal.value = false
        }
    }

    /*  sends the carousel full view expanded event
    */
    fun sendCarouselFullViewExpanded() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {


            // Each tracking method looks the instrument up again by the current id, and if that
            // lookup does not succeed no event is sent.
            val instrumentLookupResult = instrumentRepository.getInstrument(instrumentId)

            if (instrumentLookupResult is Result.Success) {

                // The rating is null when no fair value data has loaded yet.
                carouselScreenEventSender.trackEventFeatureEntry(
                    instrumentLookupResult.value,
                    fairValueData.value?.priceValue?.toRating(),
                    ProductFeature.FAIR_VALUE
                        )
            }
        }


    }

    /**
     *  triggers full screen event
     *  @see carouselScreenEventSender
     */
    fun sendTapToPresentFullViewEvent(tab: InstrumentTab?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {


            val instrumentLookupResult = instrumentRepository.getInstrument(instrumentId)

            if (instrumentLookupResult is Result.Success) {
                // A missing tab is reported as UNKNOWN.
                carouselScreenEventSender.trackFeatureView(
                    tab ?: InstrumentTab.UNKNOWN,
                    instrumentLookupResult.value,
                    fairValueData.value?.priceValue?.toRating(),
                    ProductFeature.FAIR_VALUE
                        )
            }
        }
    }

    /**
     *  sends feature close event
     *
     */
    fun sendBribeVoCarouselPopupCloseEvent() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {


            val instrumentLookupResult = instrumentRepository.getInstrument(instrumentId)

            if (instrumentLookupResult is Result.Success) {
                // This close event always reports the OVERVIEW tab, unlike the methods that take a
                // tab argument.
                carouselScreenEventSender.trackFeatureClick(
                    InstrumentTab.OVERVIEW,
                    instrumentLookupResult.value,
                    fairValueData.value?.priceValue?.toRating(),
                    ProductFeature.FAIR_VALUE
                        )
            }
        }
    }

    /**
     *
     * triggers popup loaded event
     * @see fairValueScreenEventSender
     */
    fun sendFairValuePopupLoadedEvent(tab: InstrumentTab?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val instrumentLookupResult = instrumentRepository.getInstrument(instrumentId)
            if (instrumentLookupResult is Result.Success) {

                // Goes to fairValueScreenEventSender rather than the carousel tracker, with a
                // missing tab reported as UNKNOWN.
                fairValueScreenEventSender.onInstrumentUpdated(
                    tab ?: InstrumentTab.UNKNOWN,
                    instrumentLookupResult.value,
                    fairValueData.value?.priceValue?.toRating()
                                              )
            }
        }
    }

    fun sendTapOnFairValueToViewAllModelsEvent(tab: InstrumentTab?) {

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val instrumentLookupResult = instrumentRepository.getInstrument(instrumentId)

            if (instrumentLookupResult is Result.Success) {

                // Same lookup, tab fallback and rating as the other tracking methods, reported
                // through onInstrumentSelected.
                fairValueScreenEventSender.onInstrumentSelected(
                        tab ?: InstrumentTab.UNKNOWN,
                        instrumentLookupResult.value,
                    fairValueData.value?.priceValue?.toRating()
                                              )
            }
        }
    }

    fun sendFairValuePopupFullViewExpandedEvent(tab: InstrumentTab?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val instrumentLookupResult = instrumentRepository.getInstrument(instrumentId)
            if (instrumentLookupResult is Result.Success) {
                // Reported through onInstrumentRemoved with the same tab fallback and rating.
                fairValueScreenEventSender.onInstrumentRemoved(
                        tab ?: InstrumentTab.UNKNOWN,
                        instrumentLookupResult.value,
                    fairValueData.value?.priceValue?.toRating()
                                              )
            }
        }
    }
}
