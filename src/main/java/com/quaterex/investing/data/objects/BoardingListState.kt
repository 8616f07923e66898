/*
 * Models a boarding list as loading, loaded with its list items, or failed.
 */
package com.quaterex.investing.data.objects

import fe.ListItem

sealed class BoardingListState {
    object Loading : BoardingListState()
    data class Success(val list: List<ListItem>) : BoardingListState()
    object Error : BoardingListState()
}
