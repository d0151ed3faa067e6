/*
 * Runs the screen for creating a new work task as a tabbed pager of fragments that share one
 * activity-scoped TaskEditViewModel, with an optional user tab shown only when the view model
 * grants add-resource permission. Map, list-dialog and point-edit callbacks are forwarded to the
 * point fragment looked up by the tag "task_create_task_point_fragment". When the view model
 * reports a successful save, the task's points are merged into the user's recent-point setting.
 * The task is then either returned to InventoryActivity or the user is sent to the task details or
 * main screen, and this activity finishes. Back presses go to the address list first, then the
 * back stack, then the first tab, and only then to an exit confirmation.
 */
package fi.raltetec.mobiilikiho.ui.activities;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.app.AppState;
import fi.raltetec.mobiilikiho.data.entities.task.extensions.TaskExtKt;
import fi.raltetec.mobiilikiho.data.entities.task.model.Assign;
import fi.raltetec.mobiilikiho.data.entities.task.model.State;
import fi.raltetec.mobiilikiho.data.entities.task.model.Task;
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint;
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskConverters;
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskUtils;
import fi.raltetec.mobiilikiho.network.utils.ApiResult;
import fi.raltetec.mobiilikiho.ui.dialogs.ListViewDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.MapEditPointDialogFragment;
import fi.raltetec.mobiilikiho.ui.extensions.AppCompatActivityExtKt;
import fi.raltetec.mobiilikiho.ui.fragments.MapFragment;
import fi.raltetec.mobiilikiho.ui.fragments.TaskCreateDetailsFragment;
import fi.raltetec.mobiilikiho.ui.fragments.TaskCreateUserFragment;
import fi.raltetec.mobiilikiho.ui.fragments.TaskCreateVehicleFragment;
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductListFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskCreateTaskPointFragment;
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskLocationsListFragment;
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;
import fi.raltetec.mobiilikiho.utils.mapinterface.GeocodeRequest;
import fi.raltetec.mobiilikiho.utils.mapinterface.IMapObject;
import fi.raltetec.mobiilikiho.utils.mapinterface.OnGeocodeReadyListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interfaces of the point fragment, map fragment and both dialogs, so
 * those components call back into this activity instead of talking to each other directly.
 */
@AndroidEntryPoint(BaseAppActivity.class)
public class WorkTaskCreateActivity extends Hilt_WorkTaskCreateActivity
        implements
        WorkTaskCreateTaskPointFragment.WorkTaskLocationsListener,
        MapFragment.MapListener,
        ListViewDialogFragment.ListViewDialogListener,
        MapEditPointDialogFragment.MapEditPointDialogListener {
    public static final String ARG_CUSTOMER = "arg_customer";
    public static final String ARG_LONG_DESCRIPTION = "arg_long_description";
    public static final String ARG_DESCRIPTION = "arg_description";
    /**
     * Intent extra key under which handleAfterCreate returns the created task, serialised to JSON,
     * to an InventoryActivity caller.
     */
    public static final String RESULT_TASK = "activity_result_task";

    /**
     * Activity-scoped view model holding the task being built, the save result and the
     * add-resource permission, all observed in setupObservers.
     */
    private TaskEditViewModel taskEditViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before setupPagerTabStrip, because getTabPager reads its
        // permission LiveData while the pager is built.
        taskEditViewModel = new ViewModelProvider(this).get(TaskEditViewModel.class);
        taskEditViewModel.setEdit(true);
        setContentView(R.layout.activity_viewpager);
        setupPagerTabStrip();
        setActionBar();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.create_new_task));
        // Registered after the pager is set up, so a later permission value rebuilds a pager that
        // already exists.
        setupObservers();
    }

    /**
     * This callback can run for each inflated view, so the listener may be registered many times;
     * a new registration for the same result key replaces the earlier one, which leaves one live
     * listener tied to this activity's lifecycle.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        //Refreshes the location list when a list update result is received
        getSupportFragmentManager().setFragmentResultListener(
                "task_update_location_list",
                this,
                (s, bundle) -> {
                    requestUpdate(null);
                    // The locations list is refreshed only if it is currently attached under this
                    // tag; otherwise the result is ignored after the update request.
                    WorkTaskLocationsListFragment fragment =
                            (WorkTaskLocationsListFragment) getSupportFragmentManager()
                                    .findFragmentByTag("WorkTaskLocationListFragment");
                    if (fragment != null) {
                        fragment.updateContent();
                    }
                });
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected AppPagerAdapter getTabPager() {
        // Before the permission LiveData has a value, getValue is null and Boolean.TRUE.equals
        // yields false, so the user tab stays hidden until the observer calls setTabPager again.
        boolean hasAddResourcePermission =
                Boolean.TRUE.equals(taskEditViewModel.getHasAddResourcePermission().getValue());
        return new PagerAdapter(getSupportFragmentManager(), hasAddResourcePermission);
    }

    @Override
    public void onItemSelected(int dialog_id, int listPosition) {
        // Only dialog id 1 is handled, and only while no fragment is tagged
        // "worktask_point_fragment"; the chosen list position is passed straight to changeMapType
        // as the map type index.
        if (dialog_id == 1) {
            if (getSupportFragmentManager().findFragmentByTag("worktask_point_fragment") == null) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag
                        ("task_create_task_point_fragment");
                if (fragment != null) {
                    ((WorkTaskCreateTaskPointFragment) fragment).getMap().changeMapType
                            (listPosition);
                }
            }
        }
    }

    @Override
    public void mapLoaded(int map_id) {
        // Other map ids are ignored, so only the point-creation map gets the task's points.
        if (map_id == R.id.worktask_create_points_map) {
            WorkTaskCreateTaskPointFragment fragment = (WorkTaskCreateTaskPointFragment)
                    getSupportFragmentManager()
                            .findFragmentByTag("task_create_task_point_fragment");
            // The points are copied into a new list of IMapObject so the map receives its own list
            // rather than the task's point list.
            ArrayList<IMapObject> list =
                    new ArrayList<>(taskEditViewModel.getTask().getTaskPoints());
            if (fragment != null) {
                fragment.getMap().addObjects(list, true);
                //Zoom to current point if fragment has one
                if (fragment.getPoint() != null) {
                    fragment.getMap().showMapObject(fragment.getPoint());
                }
            }
        }
    }

    /**
     * The object passed in must be a TaskPoint, because the cast fails for any other IMapObject.
     */
    @Override
    public void onViewMapObjectInfo(IMapObject point) {
        //Opens a dialog fragment for editing the point on top of the existing fragment
        MapEditPointDialogFragment.build((TaskPoint) point).
                show(getSupportFragmentManager(), "MapEditPointDialogFragment");
    }

    @Override
    public void onWorkTaskLocationSelected(TaskPoint location) {
        Bundle args = new Bundle();
        // The selected point travels to the fragment as Gson JSON under "arg_point", and the
        // fragment is opened with the same tag the other callbacks use to find it.
        args.putString("arg_point", new Gson().toJson(location));
        openFragment(
                WorkTaskCreateTaskPointFragment.class.getName(),
                "task_create_task_point_fragment",
                args,
                getContentViewCompat()
        );
    }

    @Override
    public void onMyLocationButtonClickListener(final Location location) {
        // A null location means the position could not be found, so the user sees a snackbar and
        // no geocode request is made.
        if (location == null) {
            notifyUserSnackBar(getString(R.string.location_search_failed));
            return;
        }
        Fragment fr = getSupportFragmentManager()
                .findFragmentByTag("task_create_task_point_fragment");
        // The reverse-geocode request is built from the given coordinates, and the resulting
        // addresses fill the point fragment's address list.
        if (fr != null) {
            ((WorkTaskCreateTaskPointFragment) fr)
                    .getMap()
                    .geocode(new OnGeocodeReadyListener() {
                        @Override
                        public void onGeocodeDone(List<Address> addresslist) {
                            ((WorkTaskCreateTaskPointFragment) fr)
                                    .updateListAdapter(addresslist);
                        }

                        @Override
                        public GeocodeRequest getRequest() {
                            return GeocodeRequest.fromPoint(location.getLatitude(),
                                    location.getLongitude());
                        }
                    });
        }
    }

    /**
     * Requires the point fragment to be attached under its tag, because the lookup result is cast
     * and called without a null check.
     */
    @Override
    public void onEditPoint(TaskPoint point) {
        ((WorkTaskCreateTaskPointFragment)
                getSupportFragmentManager()
                        .findFragmentByTag("task_create_task_point_fragment"))
                .onEditPoint(point);
    }

    /**
     * A new adapter is returned on each call; since both of its methods return null, the map falls
     * back to its default info window.
     */
    @Override
    public GoogleMap.InfoWindowAdapter getInfoAdapter() {
        return new CreateTaskInfoWindowAdapter();
    }

    /**
     * Always reports the click as handled, even when the point fragment is absent and nothing is
     * shown.
     */
    @Override
    public boolean onMarkerClicked(IMapObject object) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag
                ("task_create_task_point_fragment");
        if (fragment != null) {
            ((WorkTaskCreateTaskPointFragment) fragment).getMap().showMapObject(object);
        }
        return true;
    }

    /**
     * Map clicks do nothing here but are still reported as handled.
     */
    @Override
    public boolean onMapClicked(final LatLng point) {
        return true;
    }

    @Override
    public void mapDestroyed(int map_id) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance at the item; if it consumes the item, neither
        // home nor the menu entries below are handled.
        if ((mDrawerToggle != null) && mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // The Up arrow goes through onBackPressed, so it passes through the same address-list, tab
        // and exit-confirmation steps as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.menu_recent_points) {
            // true makes an empty recent-point list show a notice instead of failing silently.
            selectRecentAddress(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_worktask_create, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        //In case the task point fragment is open
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("task_create_task_point_fragment");
        // While the point fragment is open, the first back press only closes its address list; a
        // normal back happens only when hideAddressList reports that nothing was hidden.
        if (fragment != null) {
            //If fragment did not hide address list call super
            if (!((WorkTaskCreateTaskPointFragment) fragment).hideAddressList()) {
                super.onBackPressed();
            }
            return;
        }

        // Fragments pushed onto the back stack are popped before any tab switch or exit prompt.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }

        // From any other tab, back returns to the first tab; the exit confirmation appears only on
        // the first tab, and finish runs only after the user confirms.
        if (mViewPager.getCurrentItem() != 0) {
            setTabPager(0);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.exit));
            builder.setIcon(R.drawable.ic_information);
            builder.setMessage(R.string.confirm_exit).setPositiveButton(getString(R.string.yes),
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        WorkTaskCreateActivity.this.finish();
                    }).setNegativeButton(getString(R.string.cancel),
                    (dialogInterface, i) -> dialogInterface.dismiss());

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Like onEditPoint, this requires the point fragment to be attached, since the cast result is
     * used without a null check.
     */
    @Override
    public void onDeletePoint(TaskPoint point) {
        ((WorkTaskCreateTaskPointFragment)
                getSupportFragmentManager()
                        .findFragmentByTag("task_create_task_point_fragment"))
                .onDeletePoint(point);
    }

    /**
     * Reads the recent points saved by updateRecentPoints, lists their addresses in stored order
     * (most recently used first) and appends the chosen point to the task.
     */
    private void selectRecentAddress(boolean showEmptyNotification) {
        //Get the lastly used addresses
        String settingsString = appUser().getSetting("worktask_used_points", null);
        TaskConverters converter = new TaskConverters();
        List<TaskPoint> points;
        // A missing setting is treated the same as an empty list.
        points = settingsString != null ? converter.jsonToTaskPoints(settingsString) : null;

        if (points == null || points.isEmpty()) {
            if (showEmptyNotification) notifyUserSnackBar
                    (getString(R.string.user_does_not_have_locations));
            return;
        }

        String[] sAddressArray = new String[points.size()];

        int i = 0;
        for (TaskPoint point : points) {
            sAddressArray[i] = point.getPoint().getAddress();
            i++;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.lastly_used_locations);
        builder.setItems(sAddressArray, (dialogInterface, index) -> {
            //Add a TaskPoint
            taskEditViewModel.getTask().getTaskPoints().add(points.get(index));
            dialogInterface.dismiss();
            // The locations page is index 1 in the two-pane layout and index 2 in the single-pane
            // layout, matching the page order in PagerAdapter.getItem.
            int position = getResources().getBoolean(R.bool.has_two_panes) ? 1 : 2;
            Fragment fragment = getAdapterPage(position);
            if (fragment != null) {
                ((WorkTaskLocationsListFragment) fragment).updateContent();
            }
        }).setNegativeButton(getString(R.string.cancel),
                (dialogInterface, i1) -> {
                    dialogInterface.dismiss();
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Refreshes the vehicle list: in the single-pane layout it is pager page 3; in the two-pane
     * layout it is looked up as a child fragment tagged "WorkTaskCreateVehicleFragment" inside
     * page 1.
     */
    public void populateList() {
        if (!getResources().getBoolean(R.bool.has_two_panes)) {
            Fragment fragment = getAdapterPage(3); //Vehicle assign page
            if (fragment != null) {
                ((TaskCreateVehicleFragment) fragment).updateContent();
            }
        } else {
            Fragment fragment = getAdapterPage(1);
            if (fragment != null) {
                Fragment vehicleFragment =
                        fragment.getChildFragmentManager().findFragmentByTag("WorkTaskCreateVehicleFragment");
                if (vehicleFragment != null) {
                    ((TaskCreateVehicleFragment) vehicleFragment).updateContent();
                }
            }
        }
    }

    /**
     * Merges the saved task's points into the stored recent-point list, which keeps the most
     * recently used points first and holds at most five.
     */
    private void updateRecentPoints(Task task) {
        //Get the lastly used addresses
        int maximumSize = 5;
        String settingsString = appUser().getSetting("worktask_used_points", null);
        TaskConverters converter = new TaskConverters();
        List<TaskPoint> points = settingsString != null ?
                converter.jsonToTaskPoints(settingsString) : new ArrayList<>();
        //points are ordered by the last used
        int insertIndex = 0;
        for (TaskPoint newPoint : task.getTaskPoints()) {
            //If not within 800m of any existing point with the same address, add
            boolean addPoint = true;
            for (TaskPoint oldPoint : points) {
                // A point counts as already known only if a stored point lies within 800 m and has
                // the same address; a nearby point with a different address, or a distant one with
                // the same address, is still added.
                if (oldPoint.distanceTo(newPoint.getPoint().getLat(),
                                newPoint.getPoint().getLon())
                        .getMeters() < 800) {
                    //Make sure point is also the same address
                    if (!newPoint.getPoint().getAddress().equals(
                            oldPoint.getPoint().getAddress())) {
                        continue;
                    }

                    addPoint = false;
                    break;
                }
            }

            // Example: stored [A,B,C,D,E] plus new X and Y; X goes to index 0 and E is dropped,
            // giving [X,A,B,C,D]; then Y goes to index 1 and D is dropped, giving [X,Y,A,B,C].
            // Once five new points are inserted, further ones are skipped.
            if (addPoint && insertIndex < maximumSize) {
                points.add(insertIndex, newPoint);
                if (points.size() > maximumSize) {
                    points.remove(points.size() - 1);
                }
                insertIndex++;
            }
        }

        // The saved JSON has to stay readable by TaskConverters.jsonToTaskPoints, which both
        // readers of this setting use.
        appUser().setSetting("worktask_used_points", JsonParser.getGson().toJson(points));
    }

    private void setupObservers() {
        // Only an ApiResult.Object is treated as success, and its result must be a Task; any other
        // ApiResult only shows the failure snackbar and keeps the screen open.
        taskEditViewModel.getWasSuccessful().observe(this, taskResult -> {
            if (taskResult instanceof ApiResult.Object) {
                AppCompatActivityExtKt.snackBar(this, getString(R.string.task_added_successfully), 0);
                handleAfterCreate((Task) ((ApiResult.Object) taskResult).getResult());
            } else {
                AppCompatActivityExtKt.snackBar(this, getString(R.string.task_create_failed), 0);
            }
        });
        // A change in permission rebuilds the pager, so getTabPager reads the new value and adds
        // or removes the user tab.
        taskEditViewModel.getHasAddResourcePermission()
                .observe(this, has -> {
                    setTabPager();
                });
    }

    private void handleAfterCreate(Task task) {
        // Recent points are saved before any navigation, and the current user's assignment is
        // looked up for the branch choice below.
        updateRecentPoints(task);
        Assign userAssign = TaskExtKt.getUserAssign(task, AppState.getUser().getId());

        Intent intent;
        // getCallingActivity is non-null only when this activity was started for a result, so only
        // an InventoryActivity caller gets the task back instead of new navigation.
        boolean started = (getCallingActivity() != null) &&
                getCallingActivity().equals(
                        new ComponentName(this, InventoryActivity.class));
        if (started) {
            intent = new Intent();
            intent.putExtra(RESULT_TASK, JsonParser.getGson().toJson(task));
            setResult(RESULT_OK, intent);
        } else if (userAssign != null &&
                TaskUtils.canShowTaskToUser(task, this) &&
                (task.getState() == State.ASSIGNED)) {
            //If after creating task state is successfully assigned, go to task.
            intent = new Intent(this, WorkTaskDetailsActivity.class);
            intent.putExtra("assign_id", userAssign.getId());
            intent.putExtra("task_id", task.getId());
            startAppActivity(intent, false);
        } else if (task.getState() == State.CREATED) {
            //Inform user task was saved (in case it could not be assigned)
            intent = new Intent(this, MainActivity.class);
            Toast.makeText(getApplicationContext(),
                    getString(R.string.saving_task_with_created_state),
                    Toast.LENGTH_LONG).show();
            startAppActivity(intent, false);
        } else {
            //Inform user task was saved and assigned
            intent = new Intent(this, MainActivity.class);
            Toast.makeText(getApplicationContext(),
                    getString(R.string.task_saved_and_assigned),
                    Toast.LENGTH_LONG).show();
            startAppActivity(intent, false);
        }
        // Every branch ends here, so the create screen closes after any successful save.
        finish();
    }

    /**
     * Builds the tabs. Two-pane order is details, locations, vehicles, then users. Single-pane
     * order is details, products, locations, vehicles, then users.
     */
    class PagerAdapter extends AppPagerAdapter {

        private boolean showUserSelection;

        /**
         * showUserSelection is fixed for the life of this adapter; a permission change replaces
         * the whole adapter through setTabPager.
         */
        public PagerAdapter(FragmentManager fm, boolean showUserSelection) {
            super(fm);
            this.showUserSelection = showUserSelection;
        }

        @Override
        public Fragment getItem(int i) {
            if (getResources().getBoolean(R.bool.has_two_panes)) {
                if (i == 0) {
                    return TaskCreateDetailsFragment.newInstance();
                } else if (i == 1) {
                    return WorkTaskLocationsListFragment.newInstance();
                } else if (i == 2) {
                    return TaskCreateVehicleFragment.newInstance();
                } else if (showUserSelection) {
                    return TaskCreateUserFragment.newInstance();
                } else {
                    // Reached only for an index past the vehicle page when user selection is off,
                    // which getCount does not allow.
                    throw new IllegalStateException();
                }
            } else {
                if (i == 0) {
                    return TaskCreateDetailsFragment.newInstance();
                } else if (i == 1) {
                    return TaskProductListFragment.Companion.newInstance();
                } else if (i == 2) {
                    return WorkTaskLocationsListFragment.newInstance();
                } else if (i == 3) {
                    return TaskCreateVehicleFragment.newInstance();
                } else if (showUserSelection) {
                    return TaskCreateUserFragment.newInstance();
                } else {
                    throw new IllegalStateException();
                }
            }
        }

        @Override
        public int getCount() {
            if (showUserSelection) {
                // Example: two-pane layout with permission gives 3 fixed pages plus users, so 4;
                // single-pane without permission gives 4.
                return getResources().getBoolean(R.bool.has_two_panes) ? 4 : 5;
            } else {
                return getResources().getBoolean(R.bool.has_two_panes) ? 3 : 4;
            }
        }
    }

    /**
     * Both methods return null, so the map uses its default info window for every marker.
     */
    static class CreateTaskInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker arg0) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
}
