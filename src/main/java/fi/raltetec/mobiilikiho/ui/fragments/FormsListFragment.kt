/*
 * Shows forms in a list with pull-to-refresh and opens a tapped form in FormWebViewActivity.
 * Loading starts when the view is created, with the spinner switched on first. Every emission of
 * the view model's forms turns the spinner off. A failed load keeps the items already shown and
 * reports the error with a snackbar.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.form.model.Form
import fi.raltetec.mobiilikiho.databinding.FragmentFormsListBinding
import fi.raltetec.mobiilikiho.ui.activities.FormWebViewActivity
import fi.raltetec.mobiilikiho.ui.adapters.FormListAdapter
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.viewmodels.FormsViewModel

/**
 * The forms list; pull to refresh, and a tap opens the form in [FormWebViewActivity].
 */
@AndroidEntryPoint(Fragment::class)
class FormsListFragment : Hilt_FormsListFragment(), FormListAdapter.SmartFormListAdapterListener {

    private val viewModel: FormsViewModel by viewModels()
    private lateinit var binding: FragmentFormsListBinding
    private lateinit var adapter: FormListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFormsListBinding.inflate(inflater, container, false)
        // The fragment is the adapter's listener, which is how taps reach onListItemClick.
        adapter = FormListAdapter(inflater, this)
        binding.rvForms.adapter = adapter
        binding.srlForms.setOnRefreshListener { viewModel.refreshForms() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.forms.observe(viewLifecycleOwner) { resource ->
            binding.srlForms.isRefreshing = false
            // Any status other than SUCCESS counts as a failure and leaves the list as it was. A
            // SUCCESS with null data clears the list.
            if (resource.status == Status.SUCCESS) {
                adapter.setItems(resource.data ?: emptyList())
            } else {
                binding.root.snackBar(getString(R.string.error_loading_forms), Snackbar.LENGTH_SHORT).show()
            }
        }
        // The spinner is switched on by hand because the first load is not started by a pull
        // gesture.
        binding.srlForms.isRefreshing = true
        viewModel.refreshForms()
    }

    override fun onListItemClick(form: Form) {
        val intent = Intent(requireContext(), FormWebViewActivity::class.java)
            .putExtra(FormWebViewActivity.EXTRA_FORM_ID, form.formId)
        // The task id extra is left out when getTaskId returns null.
        viewModel.getTaskId()?.let { intent.putExtra(FormWebViewActivity.EXTRA_TASK_ID, it) }
        startActivity(intent)
    }
}
