/*
 * Screen state: loading flag, chosen statistics mode, optional deep-link action.
 */
package keystatistics6

data class KeyStatisticsMediatorScreenState(
    val isLoading: Boolean,
    val screen: KeyStatisticsMode,
    val deepLinkAction: String?
)
