// Stand-in for androidx.paging:paging-compose (the served 3.4 needs Compose 1.10): LazyPagingItems shows a
// Flow<PagingData> to Compose through paging's PagingDataPresenter - item count, items (reading one asks paging to
// load around it), snapshot and load states as Compose state.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val presenter = object : PagingDataPresenter<T>(AndroidUiDispatcher.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }.also { it.addOnPagesUpdatedListener { itemSnapshotList = it.snapshot() } }

    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    var loadState: CombinedLoadStates by mutableStateOf(presenter.loadStateFlow.value ?: IDLE)
        private set

    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    internal suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it) }

    internal suspend fun collectLoadState() = presenter.loadStateFlow.filterNotNull().collect { loadState = it }

    private companion object {
        val IDLE = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
            .let { CombinedLoadStates(it.refresh, it.prepend, it.append, it) }
    }
}

/**
 * In this stub collectAsLazyPagingItems takes no CoroutineContext, unlike paging-compose, whose
 * context parameter (empty by default) sets where paging data is collected; here both collections
 * run in the LaunchedEffect scope.
 */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
