/*
 * The pager is either still loading or holds loaded PagerData.
 */
package app.search.state

sealed interface PagerState {
    data object Loading : PagerState
    data class Success(
        val data: PagerData
    ) : PagerState
}
