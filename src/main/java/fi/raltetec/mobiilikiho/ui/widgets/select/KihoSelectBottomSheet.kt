/*
 * Hosts one list for three sources: the paged ALL data and the plain recent and favourite lists,
 * all pushed into one paging adapter. The current tab in the view model decides which LiveData is
 * observed, and a tab change removes the previous observer first. Tab clicks write the tab back
 * and save it, and search text goes to the view model, whose query drives the lists. A tap marks
 * the item, records it as recent and hands it on through onItemSelected.
 */
package fi.raltetec.mobiilikiho.ui.widgets.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.databinding.BottomSheetKihoSelectBinding
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.launch

/***
 * Selection bottom sheet: tabs for the recently used, all and favourite items, a search field and
 * the list. A tap selects an item and sends it as JSON under [bundleKey] to [requestKey]; a long
 * press favours or unfavours it. Subclasses give the view model, the item layout and its binding.
 *
 * */
abstract class KihoSelectBottomSheet<T : Any, VM : KihoSelectViewModel<T>, VDB : ViewDataBinding> :
    BottomSheetDialogFragment() {

    abstract val viewModel: VM
    abstract val requestKey: String
    abstract val bundleKey: String
    abstract val itemLayoutId: Int

    abstract fun bindItem(itemBinding: VDB, item: T)

    /** The Gson the receiver reads the result with. */
    open val gson: Gson get() = JsonParser.gson

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: BottomSheetKihoSelectBinding

    /**
     * Lazy because itemLayoutId is a subclass property, which cannot be read while this class is
     * constructed.
     */
    private val adapter by lazy {
        object : KihoSelectAdapter<T, VDB>(itemLayoutId, object : DiffUtil.ItemCallback<T>() {
            /**
             * Both checks use equals, so an item whose data changed counts as removed and re-added
             * rather than updated.
             */
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }) {
            override fun onBindViewHolder(holder: KihoSelectViewHolder<VDB>, position: Int) {
                // Null only for placeholders, which are left unbound.
                val item = getItem(position) ?: return
                bindItem(holder.itemBinding, item)
                // Applies the bindings now, before the row is measured.
                holder.itemBinding.executePendingBindings()
                holder.containerBinding.root.apply {
                    isActivated = viewModel.isSelected(item)
                    isEnabled = viewModel.isItemSelectable(item)
                    alpha = if (isEnabled) 1f else 0.5f
                    // A row that is not selectable ignores the tap here as well.
                    setOnClickListener { if (viewModel.isItemSelectable(item)) onItemClicked(item) }
                    // Toggles the favourite, then refreshes the view model. Returning true keeps
                    // the long press from also counting as a tap.
                    setOnLongClickListener { lifecycleScope.launch { viewModel.favorite(item); viewModel.refresh() }; true }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetKihoSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appUser = AppUser.get(requireContext())
        // Only the multiselection sheet confirms with the button.
        binding.mbtnConfirm.visibility = View.GONE
        binding.rvList.adapter = adapter.withLoadStateFooter(KihoSelectLoadAdapter().apply {
            listener = object : KihoSelectLoadAdapter.KihoSelectRetryListener {
                override fun retry() = adapter.retry()
            }
        })
        // The spinner shows only while a refresh loads. The empty text shows only once a refresh
        // has finished with no rows, which also covers the plain lists.
        adapter.addLoadStateListener { states ->
            binding.lpiLoadState.visibility = if (states.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            binding.mtvNoItems.visibility =
                if (states.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // A null Editable is sent as an empty search.
        binding.etSearch.doAfterTextChanged { viewModel.setSearch(it?.toString() ?: "") }

        val tabs = KihoSelectViewModel.Tabs.values()
        val titles = mapOf(
            KihoSelectViewModel.Tabs.RECENTLY_USED to R.string.recently_used,
            KihoSelectViewModel.Tabs.ALL to R.string.all,
            KihoSelectViewModel.Tabs.FAVORITES to R.string.favorites
        )
        // Tab position equals the enum ordinal. Adding with false selects nothing, so no listener
        // fires during setup. getValue throws for an enum value without a title.
        tabs.forEach { binding.tlSelectorTabs.addTab(binding.tlSelectorTabs.newTab().setText(titles.getValue(it)), false) }
        binding.tlSelectorTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.currentTab.value = tabs[tab.position]
                viewModel.saveCurrentTab(appUser)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The LiveData now feeding the adapter, kept so a tab change can stop it before the next
        // one starts.
        var shown: LiveData<*>? = null
        // Keeps the tab strip in step with a tab set elsewhere. Selecting an unselected tab runs
        // onTabSelected, which writes the same tab back once, and the isSelected check ends it
        // there.
        viewModel.currentTab.observe(viewLifecycleOwner) { tab ->
            binding.tlSelectorTabs.getTabAt(tab.ordinal)?.takeIf { !it.isSelected }?.select()
            // Stops the previous tab's LiveData from submitting into the shared adapter.
            shown?.removeObservers(viewLifecycleOwner)
            shown = when (tab!!) {
                KihoSelectViewModel.Tabs.ALL -> viewModel.pagingData.also { data ->
                    data.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
                }
                KihoSelectViewModel.Tabs.RECENTLY_USED -> viewModel.recent.also(::observeList)
                KihoSelectViewModel.Tabs.FAVORITES -> viewModel.favorites.also(::observeList)
            }
        }
        viewModel.getCurrentTab(appUser)
    }

    private fun observeList(list: LiveData<List<T>>) {
        // Clears the previous tab's rows until the new list emits.
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        list.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it)) }
    }

    private fun onItemClicked(item: T) {
        viewModel.select(item)
        // Recording runs in a coroutine, so the selection does not wait for it.
        lifecycleScope.launch { viewModel.recent(item) }
        // Rebinds every row so the activated state moves to the new selection.
        adapter.notifyDataSetChanged()
        onItemSelected(item)
    }

    /**
     * Sends the tapped item to [requestKey] and closes the sheet.
     */
    open fun onItemSelected(item: T) {
        // The item is serialised with gson under bundleKey, and the result goes to whoever listens
        // on requestKey.
        setFragmentResult(requestKey, bundleOf(bundleKey to gson.toJson(item)))
        dismiss()
    }
}
