/*
 * Handles the screen-load action: it records a screen view, refreshes the footer banner, then
 * loads market instruments and maps the outcome to a LoadState, requesting a socket subscription
 * only on success.
 */
package cryptocurrency.reducer

import app.footer.FooterBannerManager
import markets.analytics.CryptoScreenTracker
import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.monitoring.Result
import app.mvi.Reducer
import app.screens2.ScreenNames
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import markets.mutual.usecase.LoadMarketInstrumentsUseCase

class CryptocurrencyLoadReducer(
		private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
		private val errorMapper: ExceptionClassifier,
		private val cryptoCurrencyAnalytics: CryptoScreenTracker,
		private val footerBannerManager: FooterBannerManager,
) : Reducer<Action2.ScreenLoad, LoadState, Action2, Command> {

	override val actionClass: KClass<Action2.ScreenLoad> = Action2.ScreenLoad::class

	override suspend fun process(
			action: Action2.ScreenLoad,
			state: LoadState,
	): Reducer.Result<LoadState, Action2, Command> {
		// Analytics and the banner refresh run before the fetch, so they happen on every attempt,
		// including one that fails.
		cryptoCurrencyAnalytics.trackScreenView()
		footerBannerManager.refreshBanner(ScreenNames.getName(82)) {
			setScreenPath("/crypto/")
			setMmt(1)
			setScreenId(82)
		}

		// The same screen id 82 used for the banner is passed to the loader.
		return when (val result = loadMarketInstrumentsUseCase.loadMarketInstruments(82)) {
			is Result.Failure -> {
				// On failure the error is classified into the Error state's type, and no command
				// or next action is emitted.
				val errorState = LoadState.Error(
					type = result.error.let(errorMapper::classify),
				)

				null.let {
					toResult(
							state = errorState,
							next = null,
					)
				}
			}

			is Result.Success -> {
				val loadResult = Reducer.Result<LoadState, Action2, Command>(
						state = LoadState.Success(result.value),
						event = Command.SubscribeToSocket,
				)

				loadResult
			}
		}
	}
}
