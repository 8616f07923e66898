/*
 * Handles the LaunchPinDialog action on a loaded article by reading a remote config boolean and
 * the helper's shown-before check, then returning the same state with or without a navigation
 * event.
 */
package unnamed

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import alvotec.AlvoTecPinDialogHelper
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * Decides whether the "pin news widget" dialog should be shown.
 *
 * Conditions:
 * - It's allowed by the RemoteConfigKey.SHOW_NEWS_WIDGET_PIN_DIALOG flag
 * - It's not been displayed before
 */
internal class AlvoTecPinReducer(
    private val alvoTecPinDialogManager: AlvoTecPinDialogHelper,
    private val remoteConfigRepository: SettingValueReader
) : Reducer<ArticleEvent.LaunchPinDialog, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {

    /**
     * Declares the action type this reducer accepts.
     */
    override val actionClass = ArticleEvent.LaunchPinDialog::class

    override suspend fun process(
        action: ArticleEvent.LaunchPinDialog,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, out ArticleEvent, out ArticleNavigationEvent> {
        val flag = remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_NEWS_WIDGET_PIN_DIALOG)
        val shown = alvoTecPinDialogManager.isPinDialogShown()
        return when {
            // Both branches keep the state unchanged; only the first adds the LaunchPinDialog
            // navigation event, and toResult(null) wraps the state with no event.
            flag && !shown ->
                Reducer.Result(
                    state,
                    event = ArticleNavigationEvent.LaunchPinDialog,
                )
            else ->
                state.toResult(null)
        }
    }
}
