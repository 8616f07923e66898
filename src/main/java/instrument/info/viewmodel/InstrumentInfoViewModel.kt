/*
 * Drives one instrument screen's load state and its one-shot navigation events. loadInfo fetches
 * the instrument on the IO dispatcher and publishes Loading, Success or Error. On success it
 * starts a socket subscription that maps each quote onto the current instrument, publishes the
 * blink state, and resets the blink to transparent 900 ms later. onAction sends user actions to
 * analytics, earning-strip preferences or the events flow. At most one load job and one
 * subscription job are kept, and each new call cancels the previous one.
 */
package instrument.info.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics17.InstrumentAnalytics
import app.fairvalue.state.InstrumentAction
import app.fairvalue.state.InstrumentModel
import app.fairvalue.state.InstrumentNavigationEvent
import app.fairvalue.state.LoadState
import app.livedata.QuoteLiveData
import app.monitoring.Result
import app.util3.CoroutineDispatchers as DispatcherProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import earnings.strip.EarningStripPrefs
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.share.InstrumentSocketMapper
import instrumentinfo.usecase.LoadInstrumentUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import calretia.InstrumentQuotes

/**
 * InstrumentInfoViewModel
 *
 * UI ViewModel 负责：
 * - 首次加载 instrument 数据
 * - 实时 socket quote 更新
 * - 闪动动画触发
 * - 用户操作处理
 */
internal class InstrumentInfoViewModel(
  private val coroutineContextProvider: DispatcherProvider,
  private val instrumentSocketMapper: InstrumentSocketMapper,
  private val earningStripRepository: EarningStripPrefs,
  private val loadInstrumentUseCase: LoadInstrumentUseCase,
  private val analytics: InstrumentAnalytics,
  private val socketManager: InstrumentQuotes,
  private val remoteConfigRepository: SettingValueReader,
  private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : ViewModel() {

  /**
   * Starts as Loading, so the first loadInfo never needs to emit Loading itself.
   */
  private val mutableUiState = MutableStateFlow<LoadState>(LoadState.Loading)
  val uiState: StateFlow<LoadState> = mutableUiState.asStateFlow()

  /**
   * With no replay and no extra buffer, an event emitted while nothing collects is lost rather
   * than queued.
   */
  private val mutableEvents = MutableSharedFlow<InstrumentNavigationEvent>()
  val events: SharedFlow<InstrumentNavigationEvent> = mutableEvents.asSharedFlow()

  private var loadJob: Job? = null
  private var subscriptionJob: Job? = null

  /**
   * 加载 instrument 数据，取消上一次未完成的加载
   */
  fun loadInfo(instrumentId: Long) {
    loadJob?.cancel()

    loadJob = viewModelScope.launch(coroutineContextProvider.io) {
      val current = uiState.value
      // Loading is shown again only when switching away from another instrument's loaded data.
      // Reloading the same id keeps the old data visible, and a retry from Error keeps showing
      // Error, until the result arrives.
      if (current is LoadState.Success && current.instrument?.id != instrumentId) {
        mutableUiState.emit(LoadState.Loading)
      }

      when (val result = loadInstrumentUseCase.load(instrumentId)) {
        is Result.Success -> {
          mutableUiState.emit(LoadState.Success(result.value))
          // The subscription starts only after a successful load, so handleSocketEvent has an
          // instrument to map quotes onto.
          subscribeToSocketEvents(instrumentId)
        }

        is Result.Failure -> {
          mutableUiState.emit(LoadState.Error)
        }
      }
    }
  }

  /***************************************
   * Socket 订阅与实时映射
   ***************************************/
  private fun subscribeToSocketEvents(instrumentId: Long) {
    subscriptionJob?.cancel()
    subscriptionJob = viewModelScope.launch(coroutineContextProvider.io) {
      // The collector handles quotes one at a time, so the 900 ms delay in handleSocketEvent also
      // holds back the next quote.
      socketManager.subscribe(instrumentId).collect { socketModel ->
        handleSocketEvent(socketModel)
      }
    }
  }

  /***************************************
   * 闪动动画后刷新 UI
   ***************************************/
  private suspend fun handleSocketEvent(socketModel: QuoteLiveData) {
    // Quotes that arrive while the state is Loading or Error, or while it has no instrument, are
    // dropped.
    val success = uiState.value as? LoadState.Success ?: return
    val current = success.instrument ?: return

    // 将实时更新映射到 instrument model
    val mapped = instrumentSocketMapper.map(
      socket = socketModel,
      current = current,
    )

    // 发布映射后的数据（含闪动状态）
    mutableUiState.emit(LoadState.Success(mapped))

    // 闪动动画延迟
    delay(900)

    // 闪动结束，恢复透明背景
    val latest = (uiState.value as? LoadState.Success)?.instrument ?: return
    // Skips the reset if a different instrument loaded during the delay. Copying latest instead of
    // mapped keeps changes made in the meantime, such as a closed earning strip.
    if (latest.id != mapped.id) return
    mutableUiState.emit(
      LoadState.Success(
        latest.copy(blinkColorRes = android.R.color.transparent),
      ),
    )
  }

  fun onAction(action: InstrumentAction) {
    // Each action runs in its own coroutine, so actions can overlap.
    viewModelScope.launch(coroutineContextProvider.io) {
      when (action) {
        InstrumentAction.CloseEarning -> refreshEarningStrip()
        is InstrumentAction.AddEarningAlert -> trackEarning(action.earning)
        is InstrumentAction.ViewEarnings -> handleEarningDeepLink(action.earning)
        is InstrumentAction.Share -> emitAction(action)
      }
    }
  }

  private suspend fun trackEarning(earning: InstrumentModel.Earning) {
    analytics.trackEarningsSnackbar(earning)
    mutableEvents.emit(InstrumentNavigationEvent.OpenAddEarningAlert)
  }

  private suspend fun refreshEarningStrip() {
    val current = (uiState.value as? LoadState.Success)?.instrument ?: return
    // The close is stored per instrument id, and the earning is also removed from the current
    // state so the strip hides at once; nothing happens unless the state is Success.
    earningStripRepository.markClosed(current.id)
    mutableUiState.emit(LoadState.Success(current.copy(earning = null)))
  }

  private suspend fun handleEarningDeepLink(earning: InstrumentModel.Earning) {
    analytics.trackEarningsSnackbar(earning)
    val isNewInstrument = remoteConfigRepository.getBoolean(RemoteConfigKey.NEW_INSTRUMENT_ENABLED)
    if (isNewInstrument) {
      val instrument = (uiState.value as? LoadState.Success)?.instrument
      instrument?.id?.let { id ->
        val target = deepLinkFactory.getScreenDeepLink(id, 62)
        // With the flag on, nothing is emitted if no instrument is loaded or the builder returns
        // no link.
        target?.let {
          mutableEvents.emit(
            InstrumentNavigationEvent.OpenDeepLink(it),
          )
        }
      }
    } else {
      // With the flag off, navigation goes to the earnings tab instead of a deep link.
      mutableEvents.emit(InstrumentNavigationEvent.OpenEarningsTab)
    }
  }

  private suspend fun emitAction(action: InstrumentAction.Share) {
    analytics.trackShareTap()
    mutableEvents.emit(InstrumentNavigationEvent.OpenShare(action.data))
  }
}
