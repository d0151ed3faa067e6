/*
 * Shared state for a selector. Subclasses supply the favorites, recent and paged item streams.
 * This base keeps the chosen items, the query that drives search and refresh, and the active tab,
 * stored per selectorName in user settings.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.app.AppUser

abstract class KihoSelectViewModel<T : Any> : ViewModel() {
    abstract val favorites: LiveData<List<T>>
    abstract val recent: LiveData<List<T>>
    abstract val pagingData: LiveData<PagingData<T>>
    abstract val selectorName: String

    abstract suspend fun favorite(item: T)

    abstract suspend fun isFavorite(item: T): Boolean

    abstract suspend fun recent(item: T)

    open fun isItemSelectable(item: T): Boolean = true

    enum class Tabs {
        RECENTLY_USED, ALL, FAVORITES
    }

    /**
     * A plain list, not LiveData, so changes notify no one; contains and remove rely on T's
     * equals.
     */
    val selections: MutableList<T> = mutableListOf()

    open class QueryOptions(
        var search: String? = null,
        var favorites: Boolean? = null,
        var refresh: Unit? = null
    )

    open val query = MutableLiveData(QueryOptions())
    var currentTab: MutableLiveData<Tabs> = MutableLiveData()
    fun isSelected(item: T): Boolean = selections.contains(item)

    /**
     * Toggles the item: one already chosen is removed, so this never adds duplicates.
     */
    fun select(item: T) {
        if (isSelected(item)) {
            selections.remove(item)
        } else {
            selections.add(item)
        }
    }

    fun setPreSelectedItems(list: List<T>) {
        selections.run {
            clear()
            addAll(list)
        }
    }

    fun setSearch(search: String) {
        query.postValue(
            (query.value ?: QueryOptions()).apply {
                this.search = search
            }
        )
    }

    /**
     * Setting refresh and posting again gives observers a fresh emission even when nothing else
     * changed.
     */
    fun refresh() = query.postValue((query.value ?: QueryOptions()).apply { refresh = Unit })

    /**
     * Starts from new options, dropping the search and favorites filter.
     */
    fun reset() = query.postValue(QueryOptions().apply { refresh = Unit })


    fun getCurrentTab(appUser: AppUser) {
        val currentTab = appUser.getSetting("tabs_$selectorName", null)
        // A missing or unknown saved name falls back to ALL, and checking first keeps valueOf from
        // throwing.
        val isValid = Tabs.values().any { it.name == currentTab }
        val tab: Tabs = if (isValid) Tabs.valueOf(currentTab!!) else Tabs.ALL
        this.currentTab.postValue(tab)
    }

    fun saveCurrentTab(appUser: AppUser) {
        // Nothing is saved while no tab has been set.
        currentTab.value?.let { appUser.setSetting("tabs_$selectorName", it.toString()) }
    }
}
