/*
 * Lets the user view and change which users are assigned to the task held by the activity-scoped
 * TaskEditViewModel, as one page of a pager. updateContent rebuilds ListItem wrappers from the
 * task's assignments and hands them to a ListAdapter that diffs by user id. Users are added
 * through a multi-select bottom sheet that returns a JSON list as a fragment result, and removed
 * through each row's button; both paths change the shared task first and then call updateContent.
 * The adapter is built in onViewCreated, so refreshes from onResume find it ready, and
 * updateContent needs the view binding to exist.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.extensions.addUserAssign
import fi.raltetec.mobiilikiho.data.entities.task.extensions.removeUserAssign
import fi.raltetec.mobiilikiho.data.entities.user.extensions.toUser
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.databinding.FragmentTaskCreateUserBinding
import fi.raltetec.mobiilikiho.databinding.ListItemWorkTaskCreateUserBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.UserMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Acts as a pager page through IPagerFragment and accepts refresh requests through IUpdateContent.
 */
class TaskCreateUserFragment : BaseFragment(), IPagerFragment, IUpdateContent {

    companion object {
        /**
         * Returned by getPagerTag to identify this page in the pager.
         */
        const val TAG = "WorkTaskCreateUserFragment"

        @JvmStatic
        fun newInstance(): Fragment {
            return TaskCreateUserFragment()
        }
    }

    private var _binding: FragmentTaskCreateUserBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Created in setupSelectedList; while it is still null, updateContent's safe call skips the
     * list update.
     */
    private var selectedItemsAdapter: SelectedItemsAdapter? = null

    // Activity scoped task edit view model
    private val taskEditViewModel: TaskEditViewModel by activityViewModels()

    ///////////////////////////////////////////////////////////////////////
    //
    // Fragment
    //
    ///////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskCreateUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the adapter before onResume triggers the first updateContent, so the first refresh
     * fills the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSelectedList()
        setupViewEvents()
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // ListItem
    //
    ///////////////////////////////////////////////////////////////////////

    inner class ListItem(val user: User) {

        /**
         * Two items are equal when their users share an id, whatever their names or other fields.
         */
        override fun equals(other: Any?): Boolean {
            return other is ListItem && other.user.id == user.id
        }

        // Hashes the fragment id, so all items share one hash code
        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // ItemViewHolder
    //
    ///////////////////////////////////////////////////////////////////////

    inner class ItemViewHolder(private val itemDataBinding: ListItemWorkTaskCreateUserBinding) :
        RecyclerView.ViewHolder(itemDataBinding.root) {

        /**
         * Rebinding replaces the previous click listener, so a recycled holder only removes the
         * item it currently shows.
         */
        fun bind(item: ListItem, onRemoveClick: () -> Unit) {
            itemDataBinding.tvName.text = item.user.name
            itemDataBinding.btnRemove.setOnClickListener {
                onRemoveClick()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // SelectedItemsAdapter
    //
    ///////////////////////////////////////////////////////////////////////

    inner class SelectedItemsAdapter(val onRemoveClick: (ListItem) -> Unit) :
        ListAdapter<ListItem, ItemViewHolder>(ListItemDiffCallback()) {

        /**
         * submitList diffs the new list against the current one using ListItemDiffCallback before
         * updating rows.
         */
        fun setList(newList: List<ListItem>) {
            submitList(newList)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding =
                ListItemWorkTaskCreateUserBinding.inflate(layoutInflater, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            // The lambda captures this row's item at bind time, so the remove callback receives
            // that ListItem rather than a position.
            holder.bind(item) {
                onRemoveClick(item)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // ListItemDiffCallback
    //
    ///////////////////////////////////////////////////////////////////////

    inner class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.user.id == newItem.user.id
        }

        /**
         * Since equals compares only user ids, this returns true for every pair areItemsTheSame
         * accepts, so a row whose id is unchanged is not rebound.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == (newItem)
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // Public
    //
    ///////////////////////////////////////////////////////////////////////

    override fun onResume() {
        // Refreshes on each resume so assignments changed elsewhere on the shared task show when
        // the page returns.
        super.onResume()
        updateContent()
    }

    // Update content
    override fun updateContent() {

        // Get users
        val contentList = ArrayList<ListItem>()
        // Assignments with a null user are skipped; for example, three assigns with one null user
        // give two rows and keep the no-results layout hidden, while zero usable assigns show it.
        for (assignment in taskEditViewModel.task.assigns) {
            val user = assignment.user
            if (user != null) {
                contentList.add(ListItem(user.toUser()))
            }
        }

        // Update list
        selectedItemsAdapter?.setList(contentList)

        // Should update no content view?
        binding.layoutNoResults.setIsVisible(contentList.isEmpty())
    }

    // An update has been requested
    override fun requestUpdate(newContent: Any) {
        // newContent is ignored; the list is always rebuilt from the view model's task.
        updateContent()
    }

    // Is visible
    override fun canUpdate(): Boolean {
        // Both activity and view must exist, since updateContent reads the binding.
        return activity != null && view != null
    }

    // Pager tag
    override fun getPagerTag(): String {
        return TAG
    }

    // Pager title
    override fun getPagerTitle(): Int {
        // Returns a string resource id rather than text.
        return R.string.performers
    }

    // Pager visible
    override fun onPagerVisible() {
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // Private
    //
    ///////////////////////////////////////////////////////////////////////

    private fun setupSelectedList() {

        // Setup adapter
        selectedItemsAdapter = SelectedItemsAdapter { item ->
            removeUser(item)
        }

        // Setup view
        binding.rvSelectedUsers.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // Declares that the RecyclerView's own size does not depend on the adapter's contents.
            it.setHasFixedSize(true)
            it.adapter = selectedItemsAdapter
        }
    }

    private fun setupViewEvents() {
        binding.fabAddUsers.setOnClickListener {
            openUserSelect()
        }
    }

    /**
     * Each user is passed to addUserAssign in list order, with no filtering here, and the list is
     * refreshed once after the loop.
     */
    private fun addUsers(users: List<User>) {
        for (user in users) {
            taskEditViewModel.task.addUserAssign(user)
        }
        updateContent()
    }

    private fun removeUser(item: ListItem) {
        // Passes the User that updateContent built from assignment.user through toUser.
        taskEditViewModel.task.removeUserAssign(item.user)
        updateContent()
    }

    private fun openUserSelect() {
        val bottomSheet = UserMultiSelectBottomSheet.newInstance()

        // Listen for user selection
        val listType = TypeToken.getParameterized(List::class.java, User::class.java).type
        // Registered on the child manager that also shows the sheet, so the sheet's result reaches
        // this fragment; it is tied to the view lifecycle, and each open registers again under the
        // same key, replacing the earlier listener.
        childFragmentManager.setFragmentResultListener("request_user_multi_select", viewLifecycleOwner) { _, bundle ->
            val userData = bundle.getString("bundle_user_multi_select")
            // The bundle carries the selection as a JSON string, parsed back into User objects.
            val users = JsonParser.gson.fromJson<List<User>>(userData, listType)
            // An empty selection changes nothing and skips the refresh.
            if (users.isNotEmpty()) {
                addUsers(users)
            }
        }

        // Open sheet
        bottomSheet.show(childFragmentManager, UserMultiSelectBottomSheet.TAG)
    }
}
