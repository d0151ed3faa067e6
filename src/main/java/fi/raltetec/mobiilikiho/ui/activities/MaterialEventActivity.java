/*
 * Shows the material events of one work task, either as a list with a details pane beside it on
 * large layouts or as a single pane where the list is swapped for a details screen. onCreate reads
 * the task id from the launching intent and adds the first fragments. Each fragment gets a bundle
 * holding the task id and the address and material filters. A shared view model's event drives
 * navigation. A non-null event opens the details, and a cleared event pops back to the list in
 * single-pane mode.
 */
package fi.raltetec.mobiilikiho.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.extensions.AppCompatActivityExtKt;
import fi.raltetec.mobiilikiho.ui.fragments.EventDetailsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.EventsListFragment;
import fi.raltetec.mobiilikiho.ui.listeners.BaseListener;
import fi.raltetec.mobiilikiho.ui.viewmodels.ActivityViewModel;

@AndroidEntryPoint(BaseAppActivity.class)
public class MaterialEventActivity extends Hilt_MaterialEventActivity implements BaseListener {
    /**
     * These keys are used both to read the launching intent and to write fragment arguments, so
     * fragments read their arguments under the same names.
     */
    public static final String ARG_TASK = "task_id";
    public static final String ARG_FILTER_BY_ADDRESS = "addressFilter";
    public static final String ARG_FILTER_BY_MATERIAL = "materialFilter";

    /**
     * Taken from the launching intent, 0 when the extra is absent; getFragmentArgs copies it, so
     * it must be set before any fragment is built.
     */
    private int workTask;
    private ActivityViewModel sharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        workTask = getIntent().getIntExtra(ARG_TASK, 0);

        // Only on first creation: after recreation the fragment manager restores the tagged
        // fragments itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            // Create the event list fragment
            EventsListFragment eventsListFragment = new EventsListFragment();
            Bundle fragmentArgs = getFragmentArgs();
            eventsListFragment.setArguments(fragmentArgs);
            if (isLargeLayout()) {
                // Create the event details fragment
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                // Both panes receive the same Bundle instance, so they start from identical task
                // and filter values.
                eventDetailsFragment.setArguments(fragmentArgs);

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.eventList, eventsListFragment, "EventsList")
                        .replace(R.id.eventDetails, eventDetailsFragment, "EventDetails")
                        .commit();
            } else {
                // inserting all in the main container
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.app_content, eventsListFragment, "EventsList")
                        .commit();
            }
        }
        // The transactions above are committed asynchronously, so the containers inflated here
        // exist by the time they run.
        setContentView(R.layout.activity_worktask_events);

        subscribeObserver();
    }

    private Bundle getFragmentArgs() {
        Bundle bundle = new Bundle();
        // Missing filters are passed on as 0; for example, an intent carrying only a task id
        // yields both filters as 0.
        bundle.putInt(ARG_FILTER_BY_ADDRESS, getIntent().getIntExtra(ARG_FILTER_BY_ADDRESS, 0));
        bundle.putInt(ARG_FILTER_BY_MATERIAL, getIntent().getIntExtra(ARG_FILTER_BY_MATERIAL, 0));
        bundle.putInt(ARG_TASK, workTask);
        return bundle;
    }

    private void subscribeObserver() {
        sharedViewModel = AppCompatActivityExtKt.getViewModel(this, this, ActivityViewModel.class);
        // LiveData delivers events only while this activity is at least started, and the latest
        // value is redelivered after recreation.
        sharedViewModel.getEvent().observe(this, event -> {
            if (event == null) {
                if (!isLargeLayout()) {
                    // In the single-pane layout a cleared event means leaving the
                    // details screen, so step back to the event list
                    if (getSupportFragmentManager().findFragmentByTag("EventsList") != null) {
                        // Pops the details transaction that showEventDetails put on the back
                        // stack; with an empty back stack nothing happens.
                        getSupportFragmentManager().popBackStack();
                    }
                }
            } else {
                showEventDetails();
            }
        });
    }

    private void showEventDetails() {
        // First create a new screen
        EventDetailsFragment newFragment = new EventDetailsFragment();
        // A fresh bundle is built from the same intent values, so the details screen sees the same
        // task and filters as the list.
        newFragment.setArguments(getFragmentArgs());

        Fragment fragmentById = getSupportFragmentManager().findFragmentByTag("EventDetails");

        // The lookup is by tag, so an existing details fragment in either layout is left in place
        // and a later event does not replace it.
        if (isLargeLayout()) {
            // Only add the details fragment when none exists yet
            if (fragmentById == null){
                // Not added to the back stack, so the details pane is not removed by back
                // navigation.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.eventDetails, newFragment, "EventDetails")
                        .commit();
            }
        } else {
            // Only add the details fragment when none exists yet
            if (fragmentById == null){
                // In single-pane mode, replace the main fragment
                // with the details fragment and add the transaction
                // to the back stack so the user can navigate back
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.app_content, newFragment, "EventDetails")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }
}
