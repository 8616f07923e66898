/*
 * Loads the webinar list and turns the outcome into the screen state. Each run first tracks a
 * screen view and refreshes the footer banner, then calls the load use case. A NoDataException
 * gives NoDataState, any other failure gives an ErrorState built from the classified error, and
 * success gives a SuccessState after the loaded ids are tracked. No branch passes on a further
 * action.
 */
package webinars.reducer

import app.analytics.webinars.WebinarAnalytics
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import app.webinar.usecase2.LoadWebinarsUseCase
import com.quaterex.investing.feature.webinars.model.NoDataException
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class ScreenLoadReducer(
    private val errorMapper: ExceptionClassifier,
    private val analytics: WebinarAnalytics,
    private val useCase: LoadWebinarsUseCase,
    private val footerBannerManager: FooterBannerManager,
) :
    Reducer<WebinarIntent.ScreenLoadIntent, LoadState, WebinarIntent, WebinarEffect> {

    override val actionClass = WebinarIntent.ScreenLoadIntent::class

    /**
     * Callback for refreshBanner that fills the banner builder with this screen's id and its
     * second-level name.
     */
    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.setScreenId(51)
        builder.setSecondLevel("webinars")
    }

    override suspend fun process(
        action: WebinarIntent.ScreenLoadIntent,
        state: LoadState,
    ): Reducer.Result<LoadState, WebinarIntent, WebinarEffect> {
        analytics.trackScreenView()
        footerBannerManager.refreshBanner("webinars", ::configureBanner)

        return when (val result = useCase.load()) {

            is Result.Failure -> {
                if (result.error is NoDataException) {
                    next(
                        nextState = LoadState.NoDataState,
                        nextAction = null,
                    )
                } else {
                    next(
                        nextState = LoadState.ErrorState(errorMapper.classify(result.error)),
                        nextAction = null,
                    )
                }
            }

            is Result.Success -> {
                // The ids are tracked in the order the use case returned the webinars.
                analytics.trackWebinarListLoaded(result.value.webinars.map { it.id })
                next(
                    nextState = LoadState.SuccessState(result.value),
                    nextAction = null,
                )
            }
        }
    }
}
