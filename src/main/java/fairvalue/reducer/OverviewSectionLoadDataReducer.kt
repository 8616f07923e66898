/*
 * Loads the fair value overview for the instrument named in a LoadData action and maps the outcome
 * to a new screen state, whatever state the screen was in before. Users who are not PRO get
 * Locked, and nothing is loaded. For PRO users, success becomes Unlocked with the model, a
 * not-found network error becomes Unsupported, and any other failure becomes Error with a
 * classified reason.
 */
package fairvalue.reducer

import app.mvi.Reducer
import errors.ExceptionClassifier
import com.quaterex.investing.api.service.network.NetworkException
import dorsadex.state.InstrumentState
import fairvalue.analytics.FairValueAnalytics
import fairvalue2.LoadFairValueOverviewUseCase
import app.navigation14.FairValueAction
import user.UserState
import user.isUserType
import user.UserType
import user.isPro
import ui3.UiEvent
import kotlin.reflect.KClass
import app.monitoring.Result

internal class OverviewSectionLoadDataReducer(
    private val loadFairValueOverview: LoadFairValueOverviewUseCase,
    private val userState: UserState,
    private val errorMapper: ExceptionClassifier,
    private val analytics: FairValueAnalytics,
    ) : Reducer<UiEvent.LoadData, InstrumentState, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.LoadData>
        get() = UiEvent.LoadData::class

    override suspend fun process(
        action: UiEvent.LoadData,
        state: InstrumentState
    ): Reducer.Result<InstrumentState, UiEvent, FairValueAction> {
        val instrumentId = action.instrumentId
        // The impression is tracked before the user check, so it is sent for locked and unlocked
        // users alike.
        analytics.trackValdaToHookImpression()
        return if (!userState.user.isUserType(UserType.PRO)) {
            Reducer.Result(state = InstrumentState.Locked(instrumentId))
        } else {
            val newState = when (val result = loadFairValueOverview.execute(instrumentId)) {
                is Result.Failure -> {
                    // Only NotFoundException is singled out here; every other error, network or
                    // not, goes through errorMapper.classify.
                    when (result.error) {
                        is NetworkException.NotFoundException -> {
                            InstrumentState.Unsupported(instrumentId)
                        }

                        else -> InstrumentState.Error(instrumentId, errorMapper.classify(result.error))
                    }
                }

                is Result.Success -> {
                    // Tooltip icons start hidden on each fresh load, and SetSelectedReducer
                    // changes this later.
                    InstrumentState.Unlocked(
                        instrumentId = instrumentId,
                        isTooltipIconsVisible = false,
                        model = result.value,
                    )
                }
            }
            Reducer.Result(
                state = newState
            )
        }
    }
}
