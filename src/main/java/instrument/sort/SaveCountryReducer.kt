/*
 * Saves a chosen country and then reloads the screen for it. While ScreenLoadReducer fetches, the
 * current data stays visible with its loading flag set.
 */
package instrument.sort

import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import app.preferences.storage.AppPreferences
import kotlin.reflect.KClass

class SaveCountryReducer constructor(
    private val prefsManager: AppPreferences
) : Reducer<
        FairValueAction.OnCountrySelected,
        LoadState.SuccessState,
        FairValueAction,
        FairValueEffect> {

    override suspend fun process(
        action: FairValueAction.OnCountrySelected,
        state: LoadState.SuccessState
    ): Reducer.Result<LoadState.SuccessState, FairValueAction, FairValueEffect> {
        // The country id is written under this key before the reload action is returned and
        // chained.
        prefsManager.putInt("stock_section_country_id", action.countryId)
        // Unlike a reload, this keeps the success state and only sets isLoading, so existing
        // results stay until the new load replaces them.
        return result(
            state = state.copy( data = state.data.copy(isLoading = true)),
            action = FairValueAction.ScreenLoad(type = action.type)
        )
    }

    override val actionClass: KClass<FairValueAction.OnCountrySelected> = FairValueAction.OnCountrySelected::class

}
