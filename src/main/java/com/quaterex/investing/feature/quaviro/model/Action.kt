/*
 * Sealed set of screen events: load with an optional prompt and conversation id, close, loading
 * finished, copied text, opened URL.
 */
package com.quaterex.investing.feature.quaviro.model

sealed interface Action {
    data class ScreenLoad(val prompt: String?, val conversationId: String?) : Action
    data object OnCloseClicked : Action
    data object OnLoadingFinished : Action
    data class OnCopyText(val text: String) : Action
    data class OnUrlOpened(val url: String) : Action
}
