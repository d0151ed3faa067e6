package fi.raltetec.mobiilikiho.data.utils

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingSource
import androidx.paging.PagingSourceFactory
import androidx.room.InvalidationTracker
import androidx.room.paging.LimitOffsetPagingSource

/**
 * Hands a Pager the paging sources of a Room query and invalidates them on every change of
 * [tables]. Room's own source (room-paging 2.8.4) starts watching its tables only after its first
 * read and ignores changes until that read ends, so a write that closely follows a swap (a remote
 * mediator's insert after its clear, a second update of a row) was missed and the list kept
 * showing less than the table held. This observer is registered before the first source reads and
 * lives as long as the Pager.
 */
class RoomPagingSourceFactory<T : Any>(
    private vararg val tables: String,
    create: () -> PagingSource<Int, T>,
) : PagingSourceFactory<Int, T> {
    private val sources = InvalidatingPagingSourceFactory(create)
    private var observer: InvalidationTracker.Observer? = null

    override fun invoke(): PagingSource<Int, T> = sources().also { source ->
        if (observer == null) {
            val tablesObserver = object : InvalidationTracker.Observer(tables) {
                override fun onInvalidated(tables: Set<String>) = sources.invalidate()
            }
            (source as LimitOffsetPagingSource<T>).db.invalidationTracker.addWeakObserver(tablesObserver)
            observer = tablesObserver
        }
    }
}
