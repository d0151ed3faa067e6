/*
 * Shows one work task summary (feedback, device, start and end times, transfer status) above a
 * list of its invoice rows, and lets the user add, edit and remove those rows. The host activity
 * must implement WorkTaskSummaryListener, which onAttach checks, and it supplies the summary in
 * onCreateView by the index stored in the arguments. Row clicks and the add button open
 * InvoiceRowEditFragment with this fragment as its listener; that fragment calls back into
 * isAdded, getInvoiceRow and onSaveInvoiceRowEdit. The summary's row list is changed here on save
 * and remove, each change is passed to the host, and the list is re-rendered on resume, pager
 * visibility and update requests.
 */
package fi.raltetec.mobiilikiho.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.company.Material;
import fi.raltetec.mobiilikiho.data.entities.invoicing.InvoiceRow;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummary;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummaryInvoiceRows;
import fi.raltetec.mobiilikiho.ui.activities.BaseAppActivity;
import fi.raltetec.mobiilikiho.ui.adapters.InvoiceRowAdapter;
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment;
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent;
import fi.raltetec.mobiilikiho.utils.Utils;

/**
 * Work task summary fragment
 */
public class WorkTaskSummaryFragment extends BaseFragment implements IPagerFragment, IUpdateContent,
        InvoiceRowEditFragment.InvoiceRowEditListener {
    public static final String TAG = "WorkTaskSummaryFragment";

    /**
     * Argument key for the int summary index, which onCreateView hands to the host's
     * getWorkTaskSummary.
     */
    public static final String ARG_SUMMARY = "work_task_summary";

    /**
     * Callbacks the host activity must implement; onAttach casts the attached context to this
     * type.
     */
    public interface WorkTaskSummaryListener {

        /**
         * Returns worktask summary for this specific work task
         *
         * @param summaryId index id of the summary
         * @return work task summary
         */
        WorkTaskSummaryInvoiceRows getWorkTaskSummary(int summaryId);

        /**
         * Invoicerow sent for removal
         *
         * @param invoicerow invoicerow to remove
         */
        void onRemoveInvoiceRow(InvoiceRow invoicerow);

        /**
         * Handles a invoicerow when it is saved with given values.
         *
         * @param invoicerow invoicerow to save
         * @param item       material to be used
         * @param amount     amount
         */
        void onSaveInvoiceRowEdit(InvoiceRow invoicerow, Material item, double amount);
    }

    /**
     * Set in onCreateView only when arguments exist; every later method reads its summary and row
     * list without a null check, so onCreateView must run first.
     */
    private WorkTaskSummaryInvoiceRows mWorkTaskSummary;

    private WorkTaskSummaryListener mListener;

    /**
     * Created lazily by initRecycleView on its first call with a non-null view, then reused for
     * the fragment's lifetime.
     */
    private RecyclerView mRecyclerView;

    /**
     * Built once by showInvoiceRows; later calls only push the current row list into it.
     */
    private InvoiceRowAdapter mInvoiceRowAdapter;

    /**
     * Kept so showInvoiceRows can find a row's on-screen view to use as a shared transition
     * element.
     */
    private StaggeredGridLayoutManager mLayoutManager;

    /**
     * @param summaryId Index of the work task summary in the summary list
     * @return Fragment to use
     */
    public static WorkTaskSummaryFragment newInstance(int summaryId) {
        // The index goes into the arguments rather than a field, so it is read back in
        // onCreateView.
        WorkTaskSummaryFragment fragment = new WorkTaskSummaryFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_SUMMARY, summaryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        try {
            // The host must implement the listener; otherwise a new ClassCastException naming the
            // context is thrown.
            mListener = (WorkTaskSummaryListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement WorkTaskBaseListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_worktasksummary, container, false);

        TextView feedback = rootView.findViewById(R.id.textViewSummaryFeedback);
        TextView device = rootView.findViewById(R.id.textViewSummaryDevice);
        TextView startAt = rootView.findViewById(R.id.textViewSummaryStartTime);
        TextView endAt = rootView.findViewById(R.id.textViewSummaryEndTime);
        TextView invoiced = rootView.findViewById(R.id.textViewSummaryInvoiced);
        // Each tap toggles the device name between end truncation and a marquee; the marquee
        // scrolls only while the view is selected, so selection is set after the ellipsize mode.
        device.setOnClickListener(v -> {
            if (v instanceof TextView) {
                if (v.isSelected()) {
                    v.setSelected(false);
                    ((TextView) v).setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    ((TextView) v).setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    v.setSelected(true);
                }
            }
        });
        // Feedback scrolls only when the text does not fit. The first tap selects the view only if
        // the last laid-out line has ellipsized characters, with start gravity so scrolling begins
        // at the text start. The next tap deselects it and aligns it to the end. Before the first
        // layout pass getLayout is null and the tap does nothing.
        feedback.setOnClickListener(v -> {
            if (v instanceof TextView) {
                if (v.isSelected()) {
                    TextView tv = (TextView) v;
                    tv.setGravity(Gravity.END);
                    tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    v.setSelected(false);
                } else {
                    TextView tv = (TextView) v;
                    tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    Layout layout = tv.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        if (lines > 0) {
                            int ellipsisCount = layout.getEllipsisCount(lines - 1);
                            if (ellipsisCount > 0) {
                                tv.setGravity(Gravity.START);
                                v.setSelected(true);
                            }
                        }
                    }
                }
            }
        });
        Bundle args = getArguments();
        if (args != null) {
            int index = args.getInt(ARG_SUMMARY);
            mWorkTaskSummary = mListener.getWorkTaskSummary(index);
        }

        WorkTaskSummary summary = mWorkTaskSummary.getSummary();
        feedback.setText(mWorkTaskSummary.getSummary().getFeedback());
        device.setText(summary.getDevice() != null ? summary.getDevice().getName() : getString(R.string.no_vehicle));
        // Stored times are seconds. The L suffix makes the product to milliseconds a long, so
        // large timestamps cannot overflow int arithmetic.
        startAt.setText(Utils.timestampToDate(mWorkTaskSummary.getSummary().getStarttime()*1000L, "cc dd.MM HH:mm"));
        endAt.setText(Utils.timestampToDate(mWorkTaskSummary.getSummary().getEndtime()*1000L, "cc dd.MM HH:mm"));
        // Green is the default colour; the not-transferred branch below replaces it with red.
        invoiced.setVisibility(View.VISIBLE);
        invoiced.setTextColor(requireContext().getColor(R.color.brand_green));
        setNewInvoiceRowButton(rootView);

        if (mWorkTaskSummary.getSummary().isTaskTransferred()) {
            invoiced.setText(R.string.transferred);
        } else {
            invoiced.setText(R.string.not_transferred);
            invoiced.setTextColor(requireContext().getColor(R.color.brand_red));
        }

        // First render of the rows; the RecyclerView and adapter are created here.
        showInvoiceRows(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes after returning from the edit fragment, which replaced this fragment's view.
        showInvoiceRows(getView());
    }

    @Override
    public void onPagerVisible() {
        updateContent();
    }

    @Override
    public void updateContent() {
        // Pager and update callbacks can arrive before onCreateView or after detach; the guard
        // skips the refresh when there is no view or activity.
        if (canUpdate()) {
            showInvoiceRows(getView());
        }
    }

    @Override
    public void requestUpdate(final Object newContent) {
        // The passed content is ignored; the list is redrawn from the summary's own rows.
        updateContent();
    }

    @Override
    public boolean canUpdate() {
        return getView() != null && getActivity() != null;
    }

    @Override
    public boolean isAdded(Material material) {
        for (InvoiceRow row : mWorkTaskSummary.getInvoiceRows()) {
            if (row.getProduct() != null && row.getProduct().getId() == material.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public InvoiceRow getInvoiceRow(int invoiceRowId) {
        // An in-range index returns the existing row. Any other index, such as the -1 the add
        // button passes, returns a fresh row with no product and amount 0.0.
        if (invoiceRowId >= 0 && invoiceRowId < mWorkTaskSummary.getInvoiceRows().size()) {
            return mWorkTaskSummary.getInvoiceRows().get(invoiceRowId);
        }
        return new InvoiceRow(null, 0.0);
    }

    @Override
    public void onSaveInvoiceRowEdit(final InvoiceRow invoicerow, Material material, double amount) {
        // If 'unsaved' invoicerow is saved, set invoicerow time to current task endtime
        if (invoicerow.getId() == 0 && invoicerow.getDeliveryDate() == 0) {
            // A new row (id 0) with no delivery date takes the task end time, cast to int seconds.
            invoicerow.setDeliveryDate((int) mWorkTaskSummary.getSummary().getEndtime());
        }
        // Editing an existing row returns the same object, which is already in the list, so only
        // new rows are appended and no duplicate appears.
        if (!mWorkTaskSummary.getInvoiceRows().contains(invoicerow)) {
            mWorkTaskSummary.getInvoiceRows().add(invoicerow);
        }
        mListener.onSaveInvoiceRowEdit(invoicerow, material, amount);

        // Redraws the list so a newly appended row shows at once.
        updateContent();
    }


    /**
     * Sets invoicerow button visible and adds a on click listener to it
     *
     * @param v View which has the button as child
     */
    public void setNewInvoiceRowButton(View v) {
        FloatingActionButton btn_new = v
                .findViewById(R.id.actionBtnAddInvoiceRow);
        btn_new.setVisibility(View.VISIBLE);

        btn_new.setOnClickListener(new View.OnClickListener() {
            // add button clicked
            @Override
            public void onClick(View v) {
                // -1 marks a new row: the confirmed check in showInvoiceRowEdit is skipped and no
                // shared transition is set up.
                showInvoiceRowEdit(-1);
            }
        });
    }

    /**
     * @param v View to init recycle view
     */
    private void initRecycleView(View v) {
        // Setup happens once; a one-column vertical staggered grid lays the rows out as a plain
        // list.
        if (mRecyclerView == null) {
            if (v == null) {
                return;
            }
            mRecyclerView = v.findViewById(R.id.invoiceRowRecycleView);
            mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(mLayoutManager);
        }
    }

    /**
     * Creates new or updates existing adapter with new data
     *
     * @param v View which has the recycler view as child
     */
    public void showInvoiceRows(View v) {
        initRecycleView(v);
        // Shows the empty view in place of the list when the summary has no rows.
        if (mWorkTaskSummary.getInvoiceRows().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            v.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            v.findViewById(R.id.empty_view).setVisibility(View.GONE);
        }

        // Create new adapter if null
        if (mInvoiceRowAdapter == null) {
            // The adapter gets the row list and the summary id. A click opens the row for editing;
            // a long click asks to remove it.
            mInvoiceRowAdapter = new InvoiceRowAdapter(mWorkTaskSummary.getInvoiceRows(), mWorkTaskSummary.getSummary().getId());
            mInvoiceRowAdapter.setOnClickListener(new InvoiceRowAdapter.AdapterClickListener() {
                @Override
                public void onViewHolderClicked(int position) {
                    showInvoiceRowEdit(position);
                }

                @Override
                public void onViewHolderLongClicked(int position) {
                    removeInvoiceRow(position);
                }
            });
            mRecyclerView.setAdapter(mInvoiceRowAdapter);
        }
        // Else update old adapter
        else {
            // Later refreshes pass the current list so adds and removals made elsewhere appear.
            mInvoiceRowAdapter.updateAdapter(mWorkTaskSummary.getInvoiceRows());
        }
    }

    /**
     * @param position Position of object in list in adapter
     */
    public void removeInvoiceRow(final int position) {
        // Removal is refused, with a toast, when the row is confirmed or the whole task is already
        // transferred.
        if (mWorkTaskSummary.getInvoiceRows().get(position).isConfirmed || mWorkTaskSummary.getSummary().isTaskTransferred()) {
            Toast.makeText(requireContext(), getString(R.string.invoice_line_is_already_transferred_or_confirmed),
                    Toast.LENGTH_LONG).show();
        } else {
            // create confirm dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setMessage(R.string.ask_remove_invoicerow).setPositiveButton(
                    R.string.yes, (dialog, id) -> {
                        // On confirmation the host is told first, while the row is still at its
                        // position. Then it is removed locally and the adapter is fully refreshed.
                        InvoiceRow invoicerow = mWorkTaskSummary.getInvoiceRows().get(position);
                        mListener.onRemoveInvoiceRow(invoicerow);
                        mWorkTaskSummary.getInvoiceRows().remove(position);
                        mInvoiceRowAdapter.notifyDataSetChanged();

            }).setNegativeButton(R.string.cancel,
                            (dialog, id) -> hideDialog());

            builder.create().show();
        }
    }

    /**
     * Shows invoicerow edit
     *
     * @param invoicerowId index of the invoicerow
     */
    public void showInvoiceRowEdit(int invoicerowId) {
        // Existing confirmed rows cannot be edited; a new row (-1) skips this check.
        if (invoicerowId >= 0 &&
                mWorkTaskSummary.getInvoiceRows().get(invoicerowId).isConfirmed) {
            Toast.makeText(requireContext(), getString(R.string.invoice_line_is_already_transferred_or_confirmed), Toast.LENGTH_LONG).show();
            return;
        }

        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // If an edit fragment with this tag already exists, for example after a quick double tap,
        // no second one is opened.
        InvoiceRowEditFragment currentDialog = (InvoiceRowEditFragment) manager.
                findFragmentByTag("InvoiceRowEditFragment");
        if (currentDialog != null) {
            return;
        }
        InvoiceRowEditFragment fragment = new InvoiceRowEditFragment();
        fragment.setListener(this);
        Bundle bundle = new Bundle();
        // The row index goes to the edit fragment under "invoicerow_id"; -1 means a new row.
        bundle.putInt("invoicerow_id", invoicerowId);
        if (invoicerowId >= 0) {
            // findViewByPosition returns null for rows not currently laid out. In that case the
            // fragment opens with a plain replace and no shared element.
            View recyclerChild = mLayoutManager.findViewByPosition(invoicerowId);
            View targetChild = null;
            if (recyclerChild != null) {
                targetChild = recyclerChild.findViewById(R.id.textViewMaterialName);
            }
            if (targetChild != null) {
                // The material name view's transition name goes into the bundle under "TRANSITION"
                // and is registered as the shared element. Matching enter, exit and return
                // transitions are set on both fragments.
                String transitionName = targetChild.getTransitionName();
                bundle.putString("TRANSITION", transitionName);
                setSharedElementReturnTransition(TransitionInflater.from(getActivity())
                        .inflateTransition(R.transition.change_view_transition));
                setExitTransition(TransitionInflater.from(getActivity())
                        .inflateTransition(android.R.transition.fade));

                fragment.setSharedElementEnterTransition(TransitionInflater.from(getActivity())
                        .inflateTransition(R.transition.change_view_transition));

                fragment.setEnterTransition(TransitionInflater.from(getActivity())
                        .inflateTransition(android.R.transition.fade));

                fragment.setSharedElementReturnTransition(TransitionInflater.from(getActivity())
                        .inflateTransition(R.transition.change_view_transition));

                transaction.addSharedElement(targetChild, transitionName);
            }
        }
        fragment.setArguments(bundle);
        // Replaces the activity's content container and adds the change to the back stack, so Back
        // returns here and onResume refreshes the list.
        transaction
                .replace(BaseAppActivity.getContentViewCompat(), fragment, "InvoiceRowEditFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public String getPagerTag() {
        // Pager identifier for this page, the same as TAG.
        return TAG;
    }

    @Override
    public int getPagerTitle() {
        // String resource id used as the pager page title.
        return R.string.invoice_line;
    }
}
