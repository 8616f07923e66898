/*
 * Three-value load status held by ViewState.Ready: in progress, succeeded or failed.
 */
package app.webview.mvi

enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR
}
