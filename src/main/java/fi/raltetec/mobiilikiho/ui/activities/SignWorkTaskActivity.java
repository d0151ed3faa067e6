/*
 * Shows and edits the invoice rows of the task summaries picked by the caller, then uploads them
 * with an optional customer signature. On first start the task and summary ids come from intent
 * JSON, and the rows and per-material overviews are fetched from the REST API. Two tabs, an
 * overview page and a summary list page, read this data through the listener methods. Row edits
 * and removals adjust the shared overview totals in place and refresh the overview page. Rows,
 * overviews and feedback are copied into the view model in onPause, and onCreate reads them back
 * after recreation.
 */
package fi.raltetec.mobiilikiho.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.company.Material;
import fi.raltetec.mobiilikiho.data.entities.invoicing.InvoiceRow;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummaryInvoiceRows;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummaryOverview;
import fi.raltetec.mobiilikiho.data.entities.task.model.Task;
import fi.raltetec.mobiilikiho.network.ApiHttpResponse;
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.EditTextDialogFragment;
import fi.raltetec.mobiilikiho.ui.extensions.AppCompatActivityExtKt;
import fi.raltetec.mobiilikiho.ui.fragments.SignatureViewFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskInvoiceOverviewFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskSummaryFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskSummaryListFragment;
import fi.raltetec.mobiilikiho.ui.viewmodels.SignWorkTaskViewModel;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * A activity that Collects worktask signatures and confirmation.
 * <p>
 * This activity have two fragments:
 * {@link WorkTaskInvoiceOverviewFragment} for overview of invoiceRows
 * {@link WorkTaskSummaryListFragment} to edit invoiceRows. It contains {@link WorkTaskSummaryFragment}
 */
@AndroidEntryPoint(BaseAppActivity.class)
public class SignWorkTaskActivity extends Hilt_SignWorkTaskActivity
        implements WorkTaskSummaryFragment.WorkTaskSummaryListener,
        WorkTaskInvoiceOverviewFragment.WorkTaskInvoiceOverviewListener,
        SignatureViewFragment.SignatureListener {

    /**
     * Intent extra holding the task as JSON; on first creation Gson parses it into the view
     * model's task.
     */
    public static final String ARG_SELECTED_TASK = "arg_task";
    /**
     * Intent extra holding the selected summary ids as a JSON list of integers.
     */
    public static final String ARG_SELECTED_SUMMARIES = "summaries";
    /**
     * Result extra carrying the message returned to the caller together with RESULT_OK.
     */
    public static final String RESULT_MESSAGE = "message";
    protected List<Integer> mSummaryIds;
    /**
     * Rows grouped per summary; their order is the order of the summary list pages, and their
     * count appears in that tab's title.
     */
    protected List<WorkTaskSummaryInvoiceRows> summaryInvoiceRows;
    /**
     * Per-material totals; edits and removals change these objects in place, and updateOverviews
     * gives each one the full row list.
     */
    protected List<WorkTaskSummaryOverview> summaryOverviews;
    /**
     * Free-text feedback sent with the upload; it starts as an empty string, and onPause copies it
     * to the view model only when it is not null.
     */
    protected String feedBack = "";
    private SignWorkTaskViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout);
        super.setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The anonymous TypeToken keeps the generic List<Integer> type, which Gson needs to build
        // a list of Integer elements.
        Type typeSummaryIds = new TypeToken<List<Integer>>() {
        }.getType();
        viewModel = AppCompatActivityExtKt.getViewModel(this, this, SignWorkTaskViewModel.class);
        //if this is first time loading activity
        if (savedInstanceState == null) {
            //get information from intent
            String taskString = getIntent().getStringExtra(ARG_SELECTED_TASK);
            // First creation: the task and ids come from the intent, and the ids are stored in the
            // view model so a recreated activity can read them back.
            viewModel.task = JsonParser.getGson().fromJson(taskString, Task.class);
            mSummaryIds = JsonParser.getGson().fromJson(getIntent().getExtras().getString(ARG_SELECTED_SUMMARIES), typeSummaryIds);
            viewModel.setSummaryIds(mSummaryIds);
        } else {
            //load data from viewmodel
            mSummaryIds = viewModel.getSummaryIds();
            // Recreation: reads back what onPause stored; if either list is still null or empty,
            // the data is fetched again below.
            summaryInvoiceRows = viewModel.getSummaryInvoiceRows();
            summaryOverviews = viewModel.getSummaryOverviews();
            feedBack = viewModel.getFeedBack();
        }
        //if we do not have data, get it from server
        if (summaryInvoiceRows == null || summaryInvoiceRows.isEmpty()
                || summaryOverviews == null || summaryOverviews.isEmpty()) {
            // First creation always takes this branch, because the rows field is still null at
            // this point.
            showDialog(getString(R.string.wait_moment), getString(R.string.loading));
            getAppUser().getRestApi().getInvoiceRows(mSummaryIds, new ApiHttpResponse() {
                @Override
                public void onFinish() {
                    // The dialog is hidden only while the activity still exists, since the
                    // response can arrive after it is gone.
                    if (!isActivityGone()) {
                        hideDialog();
                    }
                    // On error the method returns before the tabs are built, so only the message
                    // is shown.
                    if (hasError()) {
                        notifyWithMessage(getString(R.string.error_finding_products));
                        return;
                    }

                    // Rows are stored in the view model and then read back from it, while
                    // overviews stay only in the field until onPause copies them.
                    if (getData().has("taskSummaries")) {
                        Type typeRows = new TypeToken<List<WorkTaskSummaryInvoiceRows>>() {
                        }.getType();
                        viewModel.setSummaryInvoiceRows(JsonParser.getGson().fromJson(getData().get("taskSummaries"), typeRows));
                        summaryInvoiceRows = viewModel.getSummaryInvoiceRows();
                    }
                    if (getData().has("summary")) {
                        Type typeSummary = new TypeToken<List<WorkTaskSummaryOverview>>() {
                        }.getType();
                        summaryOverviews = JsonParser.getGson().fromJson(getData().get("summary"), typeSummary);
                    }
                    // Rows are linked to the overviews before the tabs are created and attached to
                    // the tab layout.
                    updateOverviews();
                    setTabPager();
                    TabLayout tabLayout = SignWorkTaskActivity.this.findViewById(R.id.tab_layout);
                    tabLayout.setupWithViewPager(getViewPager());
                }
            });
        } else {
            // Restored data skips the fetch, so the tabs are built right away.
            setTabPager();
            TabLayout tabLayout = SignWorkTaskActivity.this.findViewById(R.id.tab_layout);
            tabLayout.setupWithViewPager(getViewPager());

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Keep the soft keyboard hidden and pan the window when it is shown
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        //Save data to view model
        if (summaryInvoiceRows != null)
            viewModel.setSummaryInvoiceRows(summaryInvoiceRows);
        if (summaryOverviews != null)
            viewModel.setSummaryOverviews(summaryOverviews);
        if (feedBack != null)
            viewModel.setFeedBack(feedBack);
    }

    @Override
    public void onBackPressed() {
        // True when no fragment tagged InvoiceRowEditFragment is found; while one exists, back
        // falls through to the default handling.
        boolean editMode = getSupportFragmentManager().findFragmentByTag("InvoiceRowEditFragment") == null;
        if (getViewPager() != null && editMode) {
            // On the first tab, back asks for confirmation before leaving; on any other tab it
            // scrolls back to the first tab.
            if (getViewPager().getCurrentItem() == 0) {
                ConfirmDialogFragment.newInstance(getString(R.string.confirm_action), getString(R.string.confirm_exit), new ConfirmDialogFragment.IConfirmationListener() {
                    @Override
                    public void onConfirm(boolean remember) {
                        // closeView calls super.onBackPressed directly, which skips this override,
                        // so the confirmation is not shown again.
                        closeView();

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "confirm_close");
            } else {
                getViewPager().setCurrentItem(0, true);
            }
        } else
            super.onBackPressed();
    }

    private void closeView() {
        super.onBackPressed();
    }

    @Override
    protected AppPagerAdapter getTabPager() {
        // Each call returns a new adapter, and the overview and list pages it caches belong only
        // to that instance.
        return new PagerAdapter(getSupportFragmentManager());
    }

    @Override
    public void saveInvoice(Bitmap bitmap, String email, String customerName) {
        showDialog(getString(R.string.saving), getString(R.string.wait_moment));
        // Rows are keyed by summary id; if an id repeats, only the last row list for it is kept.
        Map<Integer, List<InvoiceRow>> updatedSummaries = new ArrayMap<>();
        for (WorkTaskSummaryInvoiceRows summaryRows : summaryInvoiceRows) {
            updatedSummaries.put(summaryRows.getSummary().getId(), summaryRows.getInvoiceRows());
        }
        byte[] signature = null;
        // Without a bitmap the signature stays null, so only rows, feedback and customer name are
        // uploaded, and the success message differs.
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            signature = stream.toByteArray();
        }

        // Held in a final local so the callback below can choose the message after the upload.
        final boolean hasSignature = bitmap != null;

        getAppUser().getRestApi().uploadTaskSignature(viewModel.task.getId(), email, signature, updatedSummaries, feedBack, customerName, new ApiHttpResponse() {
            @Override
            public void onFinish() {
                hideDialog();
                if (hasError()) {
                    notifyWithMessage(getErrorMessage());
                } else {
                    Intent intent = new Intent();
                    String message = getString(R.string.saving_succeed);

                    // For example, a drawn signature gives the performances_signed text, while no
                    // signature keeps saving_succeed.
                    if (hasSignature)
                        message = getString(R.string.performances_signed);

                    intent.putExtra(RESULT_MESSAGE, message);
                    // The caller receives RESULT_OK and the message, and the activity finishes
                    // only on success; on error it stays open and shows the error text.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_sign_worktask, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up button follows the same confirmation or tab-switch flow as the back key.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.sign_feedback:
                EditTextDialogFragment
                        .newInstance(getString(R.string.feedback), feedBack, getString(R.string.add_feedback), feedBack -> {
                            this.feedBack = feedBack;
                        })
                        .show(getSupportFragmentManager(), "dialog_feedback");
                break;
        }

        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public WorkTaskSummaryInvoiceRows getWorkTaskSummary(int position) {
        // position is a zero-based index into the rows list; a value out of range throws
        // IndexOutOfBoundsException.
        return summaryInvoiceRows.get(position);
    }

    @Override
    public List<WorkTaskSummaryOverview> getInvoiceTotals() {
        return summaryOverviews;
    }

    @Override
    public void onRemoveInvoiceRow(InvoiceRow invoiceRow) {
        // Takes the row's amount off its material total and detaches the row from that overview
        // before the overview page is refreshed.
        WorkTaskSummaryOverview overview = getOverview(invoiceRow.getProduct());
        overview.removeAmount(invoiceRow.getAmount());
        overview.removeInvoiceRow(invoiceRow);
        PagerAdapter adapter = (PagerAdapter) getViewPager().getAdapter();
        adapter.getOverviewPage().updateContent();
    }

    @Override
    public void onSaveInvoiceRowEdit(InvoiceRow invoiceRow, Material product, double amount) {
        // lastAmount is what the row already adds to its material total, so only the difference is
        // applied. Example: same product changed from 3 to 5 adds 2; product A with 3 changed to
        // product B with 5 takes 3 from A, sets lastAmount to 0 and adds 5 to B.
        double lastAmount = invoiceRow.getAmount();
        if (invoiceRow.getProduct() != null && invoiceRow.getProduct().getId() != product.getId()) {
            WorkTaskSummaryOverview overview = getOverview(invoiceRow.getProduct());
            overview.removeAmount(invoiceRow.getAmount());
            lastAmount = 0;
        }
        invoiceRow.setProduct(product);
        WorkTaskSummaryOverview overview = getOverview(invoiceRow.getProduct());
        // A material with no overview yet gets a new one, which is appended to the shared list
        // before the amount is added.
        if (overview == null) {
            overview = new WorkTaskSummaryOverview();
            overview.setMaterial(product);
            summaryOverviews.add(overview);
        }
        overview.addAmount(amount - lastAmount);


        // The row's amount is replaced only after the difference has been computed from the old
        // value.
        invoiceRow.setAmount(amount);
        overview.setInvoiceRow(invoiceRow);
        PagerAdapter adapter = (PagerAdapter) getViewPager().getAdapter();
        adapter.getOverviewPage().updateContent();
    }

    @Override
    public String getFeedback() {
        return feedBack;
    }

    @Override
    public void setFeedback(String feedBack) {
        this.feedBack = feedBack;

    }

    /**
     * Passes the invoice rows to each overview
     */
    private void updateOverviews() {
        // Every overview gets the same full row list, and nothing happens unless both lists exist.
        if (summaryInvoiceRows != null &&
                summaryOverviews != null) {
            for (WorkTaskSummaryOverview overview : summaryOverviews) {
                overview.setInvoiceRows(summaryInvoiceRows);
            }
        }

    }

    /**
     * Return a Overview of a material, or null if there is none
     */
    public WorkTaskSummaryOverview getOverview(Material product) {
        // Linear scan that returns the first overview whose material id equals the product's id.
        for (WorkTaskSummaryOverview overview : summaryOverviews) {
            if (overview.getMaterial().getId() == product.getId())
                return overview;
        }
        return null;
    }

    /**
     * Pager adapter implementation
     */
    class PagerAdapter extends AppPagerAdapter implements WorkTaskSummaryListFragment.OnSummaryChangeListener {


        /**
         * One-based index of the summary shown on the list tab, used in that tab's title.
         */
        private int currentSummaryPage = 1;
        /**
         * Two tabs: the overview at position 0 and the summary list at position 1.
         */
        private int size = 2;
        private WorkTaskInvoiceOverviewFragment overViewPage;
        private WorkTaskSummaryListFragment summaryListPage;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 reaches throw null, which throws a
            // NullPointerException.
            switch (position) {
                case 0:
                    return getOverviewPage();
                case 1:
                    return getSummaryListPage();
            }
            throw null;
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title = super.getPageTitle(position);
            switch (position) {
                case 0:
                    return title;
                case 1:
                    // Example: on the second of three summaries, the title becomes the base title
                    // followed by " 2/3".
                    return title + " " + currentSummaryPage + "/" + summaryInvoiceRows.size();
            }
            return title;
        }

        @Override
        public void onChange(int page) {
            // Pages arrive zero-based, so page 1 becomes 2; notifyDataSetChanged makes the tab
            // title show the new index.
            currentSummaryPage = page + 1;
            notifyDataSetChanged();
        }

        public WorkTaskInvoiceOverviewFragment getOverviewPage() {
            // Created once per adapter, so the pager and the edit callbacks that refresh it get
            // the same fragment.
            if (overViewPage == null)
                overViewPage = WorkTaskInvoiceOverviewFragment.newInstance();
            return overViewPage;
        }

        public WorkTaskSummaryListFragment getSummaryListPage() {
            // The page count is fixed from the row list size when the page is first created, while
            // the listener is set again on every call.
            if (summaryListPage == null)
                summaryListPage = WorkTaskSummaryListFragment.newInstance(summaryInvoiceRows.size(), this);
            summaryListPage.setListener(this);
            return summaryListPage;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

}
