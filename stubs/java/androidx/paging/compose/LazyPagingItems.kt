/*
 * Stand-in for paging-compose (the served versions need a newer Compose than the app's and lack
 * itemsIndexed): LazyPagingItems shows a Flow of PagingData in lazy lists. It is built on paging's
 * AsyncPagingDataDiffer: the items and load states it holds are Compose state, and reading an item
 * lets the pager load the pages around it.
 */
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = takeSnapshot()
            override fun onRemoved(position: Int, count: Int) = takeSnapshot()
            override fun onMoved(fromPosition: Int, toPosition: Int) = takeSnapshot()
            override fun onChanged(position: Int, count: Int, payload: Any?) = takeSnapshot()
        },
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default,
    )

    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(differ.snapshot())
        private set

    val itemCount: Int
        get() = itemSnapshotList.size

    var loadState: CombinedLoadStates by mutableStateOf(
        LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)).let {
            CombinedLoadStates(it.refresh, it.prepend, it.append, it)
        }
    )
        private set

    private fun takeSnapshot() {
        itemSnapshotList = differ.snapshot()
    }

    /** The item at index, or null while its page is not loaded; reading it asks the pager for pages near it. */
    operator fun get(index: Int): T? {
        differ.getItem(index)
        return itemSnapshotList[index]
    }

    /** The item at index without asking for more pages. */
    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = differ.retry()

    internal suspend fun collectPagingData() {
        flow.collectLatest { differ.submitData(it) }
    }

    internal suspend fun collectLoadState() {
        differ.loadStateFlow.filterNotNull().collect { loadState = it }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}

/** Keys for lazy list items: the given key of a loaded item, a key of its own for a slot not yet loaded. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = peek(index)
    if (key == null || item == null) "paging_placeholder_$index" else key(item)
}

/** Content types for lazy list items: the given type of a loaded item, a type of its own for a slot not yet loaded. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? = { index ->
    val item = peek(index)
    when {
        contentType == null -> null
        item == null -> "paging_placeholder"
        else -> contentType(item)
    }
}

/** One lazy list item per slot of items, given its index and its value (null while not loaded). */
fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) {
    items(count = items.itemCount) { index ->
        itemContent(index, items[index])
    }
}
