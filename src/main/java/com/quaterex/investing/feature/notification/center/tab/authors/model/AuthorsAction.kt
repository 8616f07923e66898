/*
 * Lists every action the authors tab can receive as a sealed hierarchy, so a when over it can
 * cover all cases; objects carry no payload, while classes carry an id or model.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.model

internal sealed class AuthorsAction {

    data object LoadScreenData : AuthorsAction()
    /**
     * The model is typed Any?, so any value or null is accepted and receivers must cast it.
     */
    data class OnAuthorAlertSwitched(val model: Any?) : AuthorsAction()
    data class OnAuthorItemClick(val model: Any?) : AuthorsAction()
    data object SetDeleteMode : AuthorsAction()
    data class ActivateAuthorAlert(val alertId: String) : AuthorsAction()
    data class DeactivateAuthorAlert(val alertId: String) : AuthorsAction()
    data object DeleteAuthorAlert : AuthorsAction()
    data class RemoveAuthorAlertItem(val authorId: String) : AuthorsAction()
    data object ReloadScreenData : AuthorsAction()
    data object ViewAnalysisClicked : AuthorsAction()
}
