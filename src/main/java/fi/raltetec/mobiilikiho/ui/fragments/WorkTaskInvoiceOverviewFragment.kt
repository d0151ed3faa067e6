/*
 * Reads the chosen totals from the host activity into a local list shown by an inline adapter. It
 * refreshes when the view is created, when the pager shows the page and on every update request.
 * The signature pad is a child fragment added on demand under a tag. Saving either lets that pad
 * save or, if it was never opened, calls the activity's saveInvoice with nulls. The host must
 * implement SignatureListener, or saving throws; without WorkTaskInvoiceOverviewListener the
 * refresh is skipped.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummaryOverview
import fi.raltetec.mobiilikiho.databinding.ListviewRowInvoicerowTotalBinding
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent

/**
 * The totals of the chosen summaries by product, and the signature to save them with.
 */
class WorkTaskInvoiceOverviewFragment : Fragment(R.layout.fragment_worktask_invoice_totals), IPagerFragment, IUpdateContent {

    interface WorkTaskInvoiceOverviewListener {
        fun getInvoiceTotals(): List<WorkTaskSummaryOverview>?
    }

    /**
     * A copy owned here, refilled in full on each update.
     */
    private val totals = mutableListOf<WorkTaskSummaryOverview>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ListviewRowInvoicerowTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row binding is rebuilt from the item view on each bind instead of being kept in
            // the holder.
            val binding = ListviewRowInvoicerowTotalBinding.bind(holder.itemView)
            val total = totals[position]
            // A null material leaves the name and unit empty.
            binding.textViewMaterialName.text = total.material?.name
            binding.textViewMaterialAmount.text = total.amount.toString()
            binding.textViewMaterialUnit.text = total.material?.unit
        }

        override fun getItemCount() = totals.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.listViewSummaryOverviews).adapter = adapter
        val openSignature = View.OnClickListener {
            // The tag check keeps a second tap on either trigger from adding another pad;
            // commitNow makes the pad findable by the save button at once.
            if (childFragmentManager.findFragmentByTag(SIGNATURE_TAG) == null)
                childFragmentManager.beginTransaction()
                    .add(R.id.relativeLayoutSignatureView, SignatureViewFragment(), SIGNATURE_TAG)
                    .commitNow()
        }
        view.findViewById<View>(R.id.buttonOpenSignature).setOnClickListener(openSignature)
        view.findViewById<View>(R.id.textViewShowSignature).setOnClickListener(openSignature)
        view.findViewById<View>(R.id.buttonSaveInvoice).setOnClickListener {
            // An opened pad saves the invoice with its signature; otherwise the activity saves
            // with no signature data.
            val signature = childFragmentManager.findFragmentByTag(SIGNATURE_TAG) as SignatureViewFragment?
            if (signature != null) signature.save()
            else (activity as SignatureViewFragment.SignatureListener).saveInvoice(null, null, null)
        }
        updateContent()
    }

    override fun updateContent() {
        // Returns quietly when the host does not give totals.
        val listener = activity as? WorkTaskInvoiceOverviewListener ?: return
        totals.clear()
        totals.addAll(listener.getInvoiceTotals().orEmpty())
        adapter.notifyDataSetChanged()
        // The view may be gone when an update request comes; then only the list and the adapter
        // change.
        view?.findViewById<View>(R.id.empty_view)?.isVisible = totals.isEmpty()
    }

    override fun requestUpdate(newContent: Any?) = updateContent()

    /**
     * Updates are accepted only while the view exists.
     */
    override fun canUpdate() = view != null

    override fun getPagerTitle() = R.string.summary

    override fun getPagerTag() = TAG

    override fun onPagerVisible() = updateContent()

    companion object {
        const val TAG = "WorkTaskInvoiceOverviewFragment"
        private const val SIGNATURE_TAG = "SignatureViewFragment"

        @JvmStatic
        fun newInstance() = WorkTaskInvoiceOverviewFragment()
    }
}
