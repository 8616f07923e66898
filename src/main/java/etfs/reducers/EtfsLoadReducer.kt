/*
 * Performs the initial ETF screen load. It settles on a country, stores it and records a screen
 * view, refreshes the footer banner, and then loads that country's instruments. The load result
 * becomes either an Error state or a Success state.
 */
package etfs.reducers

import app.country.CountryPrefs
import app.footer.FooterBannerManager
import app.markets.analytics.ScreenViewTracker
import app.monitoring.Result
import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import app.screens2.ScreenNames
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import markets.mutual.usecase.LoadCountryInstrumentsUseCase

/*
 * Initial content load
 */
internal class EtfsLoadReducer(
    private val countryIdRepository: CountryPrefs,
    private val useCase: LoadCountryInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val etfsAnalytics: ScreenViewTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<ScreenEvent.ScreenLoad, LoadState, ScreenEvent, SocketCommand> {
    override val actionClass: KClass<ScreenEvent.ScreenLoad> = ScreenEvent.ScreenLoad::class

    override suspend fun process(action: ScreenEvent.ScreenLoad, state: LoadState): Reducer.Result<LoadState, ScreenEvent, SocketCommand> {
        // When the action carries no country, the stored id is used. The chosen id is then written
        // back, so a later load without a country picks up this one.
        val countryId = action.countryId ?: countryIdRepository.getCountryId()
        countryIdRepository.setCountryId(countryId)
        etfsAnalytics.trackCountryScreen(countryId)

        // The banner refresh happens before the instrument load, so it runs even when the load
        // fails. The same screen id, 31, is used for the banner and for loadCountryInstruments.
        footerBannerManager.refreshBanner(ScreenNames.getName(31)) {
            setScreenPath("/etfs/")
            setMmt(1)
            setScreenId(31)
        }

        val result = useCase.loadCountryInstruments(31, countryId)
        return when (result) {
            is Result.Failure -> {
                // On failure, whatever state came in is replaced by an Error that holds the
                // classified exception, and null is passed as the follow-up.
                toResult(LoadState.Error(errorMapper.classify(result.error)), null)
            }

            is Result.Success -> {
                // The socket subscription is requested only on this branch, so it is asked for
                // only after data has loaded.
                Reducer.Result(
                    state = LoadState.Success(result.value),
                    event = SocketCommand.SubscribeToSocket
                )
            }
        }
    }
}
