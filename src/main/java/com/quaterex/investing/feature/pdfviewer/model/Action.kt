/*
 * A closed set of screen actions, so a when over Action can be exhaustive. Data classes compare by
 * value, DownloadPdf is a single shared instance, and ShowError uses ErrorType.Default unless
 * another type is given.
 */
package com.quaterex.investing.feature.pdfviewer.model

import unnamed.ErrorType
import unnamed.ScreenCommand

sealed interface Action {
    data class InitScreenData(val command: ScreenCommand) : Action
    data class Refresh(val command: ScreenCommand) : Action
    data object DownloadPdf : Action
    data class ShowError(val errorType: ErrorType = ErrorType.Default) : Action
    data class OpenExternalUrl(val url: String) : Action
    data class OpenDeepLink(val url: String) : Action
}
