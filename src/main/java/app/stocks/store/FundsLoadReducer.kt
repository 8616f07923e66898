/*
 * Handles ScreenLoad by choosing and saving the country, sending analytics, refreshing the footer
 * banner for screen 123, then loading that country's instruments. The side effects run before the
 * load, so they happen even when loading fails. Failure becomes an Error state with the classified
 * error and nothing chained; success becomes a Success state plus a SubscribeToSocket event, so
 * live updates start only after data is loaded.
 */
package app.stocks.store

import app.footer.FooterBannerManager
import app.funds2.CountryIdStorage
import app.monitoring.Result
import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction
import app.screens2.ScreenNames
import analytics9.MarketsScreenTracker
import errors.ExceptionClassifier
import markets.mutual.usecase.LoadCountryInstrumentsUseCase

class FundsLoadReducer(
    private val countryIdRepository: CountryIdStorage,
    private val useCase: LoadCountryInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val fundsAnalytics: MarketsScreenTracker,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<Action.ScreenLoad, ScreenState, Action, SocketAction> {
    override val actionClass = Action.ScreenLoad::class

    override suspend fun process(action: Action.ScreenLoad, state: ScreenState): Reducer.Result<ScreenState, Action, SocketAction> {
        // An explicit country id wins over the stored one, and it is written back so later loads
        // without an id reuse it.
        val countryId = action.countryId ?: countryIdRepository.getCountryId()
        countryIdRepository.setCountryId(countryId)

        fundsAnalytics.trackMarketsScreen(countryId)
        footerBannerManager.refreshBanner(ScreenNames.getName(123)) {
            setScreenPath("/funds/")
            setMmt(1)
            setScreenId(123)
        }

        val result = useCase.loadCountryInstruments(123, countryId)

        return when (result) {
            is Result.Failure -> toResult(ScreenState.Error(errorMapper.classify(result.error)), null)
            is Result.Success -> Reducer.Result(ScreenState.Success(result.value), event = SocketAction.SubscribeToSocket)
        }
    }
}
