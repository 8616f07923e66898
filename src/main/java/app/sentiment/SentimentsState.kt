/*
 * Three-way screen state; only Success carries data, Loading and Error are singletons.
 */
package app.sentiment

sealed interface SentimentsState {
    data object Loading : SentimentsState
    data object Error : SentimentsState
    data class Success(val data: SentimentsData) : SentimentsState
}
