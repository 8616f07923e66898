/*
 * Models a load as Initial, Loading, Success, or Error holding its exception.
 */
package app.watchlist9

sealed class LoadState {
    data object Initial: LoadState()
    data object Loading: LoadState()
    data object Success: LoadState()
    data class Error(val exception: Exception): LoadState()
}
