/*
 * Sealed set of screen states: Loaded carries story models, plus Loading and Error.
 */
package app.news.model2

sealed interface NewsState {
    data class Loaded(val models: List<TopStoryModel>) : NewsState
    data object Loading : NewsState
    data object Error : NewsState
}
