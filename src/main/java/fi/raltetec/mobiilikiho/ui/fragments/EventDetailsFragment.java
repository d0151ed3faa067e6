/*
 * Shows and edits one work-task event held in the ActivityViewModel obtained against the host
 * activity, the same call EventsListFragment uses to set the selected event. The event is either a
 * material (product) event or a work-code event, and the work-code form wins when both are
 * present. onCreateView wires the save button, the delete menu item and the start and end
 * date-time pickers, then subscribes to the view model's event, save and remove streams. Every
 * change to the event re-renders through updateView, which branches to updateWorkcodeView or to
 * the material layout plus toggleSave. Save and delete results drive the progress bar, the save
 * button, messages to the BaseListener host and the activity result.
 */
package fi.raltetec.mobiilikiho.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import fi.raltetec.kiholib.common.Status;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.app.AppState;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.ActivityEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.DriveStatusEvent;
import fi.raltetec.mobiilikiho.data.entities.old_worktask.MaterialEvent;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskMaterialEventBinding;
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.DatePickerDialogFragment;
import fi.raltetec.mobiilikiho.ui.dialogs.TimePickerDialogFragment;
import fi.raltetec.mobiilikiho.ui.extensions.DateTimeExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.FragmentExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.StringExtKt;
import fi.raltetec.mobiilikiho.ui.listeners.BaseListener;
import fi.raltetec.mobiilikiho.ui.viewmodels.ActivityViewModel;
import fi.raltetec.mobiilikiho.utils.DateTimeUtils;
import fi.raltetec.mobiilikiho.utils.ServiceLocator;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Date;

public class EventDetailsFragment extends BaseFragment {
    public static final String TAG = "EventDetails";
    /**
     * Static, so one flag is shared by every instance; onCreateView sets it to true and the event
     * observer clears it after the first non-null event, so only that first render gets true as
     * its animate argument.
     */
    private static boolean firstTime = true;
    private FragmentWorktaskMaterialEventBinding binding;
    private BaseListener mListener;
    private ActivityViewModel viewModel;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement BaseListener, because every user-facing message in this
        // fragment goes through mListener; any other host fails here at attach time with a
        // ClassCastException naming the activity.
        try {
            mListener = (BaseListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement BaseListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_worktask_material_event, container, false);
        binding.buttonSaveMaterialEvent.setOnClickListener(view -> saveEvent());
        Toolbar toolbar = binding.menuBar.toolbar;
        toolbar.inflateMenu(R.menu.activity_worktask_events);
        // The handler ignores which item was tapped, so every item of the inflated menu opens the
        // delete confirmation; item 0 is the one toggleSave and updateView show or hide.
        toolbar.setOnMenuItemClickListener(item -> {
            final ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(
                    getString(R.string.confirm_action), getString(R.string.confirm_deletion_of_event),
                    new ConfirmDialogFragment.IConfirmationListener() {
                        @Override
                        public void onConfirm(boolean action) {
                            if (!action)
                                return;
                            // Deletion starts only on a positive confirmation; its progress and
                            // outcome arrive later through the getRemoveEvent observer in
                            // subscribeViewModel, not as a return value.
                            viewModel.removeEvent(ServiceLocator.provideWorkTaskRepository(getContext()));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            dialog.show(getActivity().getSupportFragmentManager(), "confirmMaterialDelete");
            return true;
        });
        binding.imageButtonEditStartTime.setOnClickListener(view -> {
            // The calendar is seeded with the current start time, so the date picker and then the
            // time picker replace only the date, hour and minute, and the seconds and milliseconds
            // of the old start time carry over into the new value.
            Calendar c = Calendar.getInstance();
            ActivityEvent event = viewModel.getEvent().getValue();
            DriveStatusEvent workcode = event.getWorkcodeEvent();
            c.setTimeInMillis(workcode.getStarttimeInMillis());
            DatePickerDialogFragment datePicker = DatePickerDialogFragment.newInstance(new DatePickerDialogFragment.DatePickerDialogListener() {
                @Override
                public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    TimePickerDialogFragment timePickerFragment = TimePickerDialogFragment.newInstance(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), (hour, minute) -> {
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        // The event is read again from the view model instead of reusing the one
                        // read when the button was tapped, so the edit applies to whatever event
                        // is current once both pickers are done.
                        ActivityEvent event = viewModel.getEvent().getValue();
                        DriveStatusEvent driveEvent = event.getWorkcodeEvent();
                        // Start times are stored as int epoch seconds, so the milliseconds are
                        // divided by 1000 and the remainder dropped; for example 1234567890999 ms
                        // becomes 1234567890 s.
                        driveEvent.setStarttime((int) (c.getTimeInMillis() / 1000));
                        event.setWorkcodeEvent(driveEvent);
                        // Writing the event back makes the event observer run updateView, which
                        // shows the new start time and duration.
                        viewModel.setEvent(event);
                    });
                    timePickerFragment.show(getFragmentManager(), "timePicker");
                }
            });
            // The date picker's initial date comes from the stored seconds value, while the
            // calendar above was seeded from the millisecond value of the same start time.
            Bundle args = DatePickerDialogFragment.getArgs(workcode.getStarttime());
            datePicker.setArguments(args);
            datePicker.show(getFragmentManager(), "datePicker");
        });
        binding.imageButtonEditEndTime.setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();
            ActivityEvent event = viewModel.getEvent().getValue();
            DriveStatusEvent workcode = event.getWorkcodeEvent();
            // An active event has not ended and has no end time to edit, so the tap does nothing;
            // updateWorkcodeView also hides this button in that case.
            if (workcode.isActive())
                return;
            c.setTimeInMillis(workcode.getEndtimeInMillis());
            DatePickerDialogFragment datePicker = DatePickerDialogFragment.newInstance((year, monthOfYear, dayOfMonth) -> {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                TimePickerDialogFragment timePicker = TimePickerDialogFragment.newInstance(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), (hourOfDay, minute) -> {
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE, minute);
                    ActivityEvent newevent = viewModel.getEvent().getValue();
                    DriveStatusEvent driveEvent = newevent.getWorkcodeEvent();
                    driveEvent.setEndtime((int) (c.getTimeInMillis() / 1000));
                    newevent.setWorkcodeEvent(driveEvent);
                    viewModel.setEvent(newevent);
                });
                timePicker.show(getFragmentManager(), "timePicker");
            });
            Bundle args = DatePickerDialogFragment.getArgs(workcode.getEndtime());
            datePicker.setArguments(args);
            datePicker.show(getFragmentManager(), "datePicker");
        });

        // TOOLBAR
        toolbar.setElevation(3.0f);
        // The title and back arrow are added only in the small layout, where this fragment sits on
        // the back stack and the arrow pops it.
        if (!this.isLargeLayout()) {
            toolbar.setTitle(getString(R.string.event_information));
            toolbar.setNavigationIcon(R.drawable.fa_arrow_left_regular);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });
        }

        // The flag is reset before subscribing, so the first event delivered to the new view is
        // rendered as a first display.
        firstTime = true;
        subscribeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // True on first creation and false when restoring state, so a restored view is not treated
        // as a first display.
        updateView(savedInstanceState == null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pickers are dismissed on pause because their callbacks write into a calendar and
        // view model reference captured from this fragment instance.
        hideDialogs();
    }

    private void subscribeViewModel() {
        // The observers below use the view lifecycle owner, so a recreated view gets fresh
        // observers and the old ones are not left behind.
        viewModel = FragmentExtKt.getViewModel(this, getActivity(), ActivityViewModel.class);
        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed; updateView and the getView checks below still guard against a missing view.
        viewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
            // Renders first and clears the flag afterwards, so the event that clears it is itself
            // rendered with true; a null event leaves the flag set, so the next real event still
            // counts as the first.
            updateView(firstTime);
            if (event != null)
                firstTime = false; // first time data is set
        });
        // Deletion state: the save button stays hidden in every non-null state, a null resource
        // restores the idle buttons, LOADING shows progress and a message, and ERROR shows the
        // server message or the fallback text.
        viewModel.getRemoveEvent().observe(getViewLifecycleOwner(), resource -> {
            if (getView() == null)
                return;
            binding.buttonSaveMaterialEvent.setVisibility(View.GONE);
            if (resource == null) {
                binding.progressBarSavingMaterialEvent.setVisibility(View.GONE);
                binding.buttonSaveMaterialEvent.setVisibility(View.VISIBLE);
                return;
            }
            binding.buttonSaveMaterialEvent.setVisibility(View.GONE);
            if (resource.status == Status.LOADING) {
                mListener.notifyWithMessage(getString(R.string.event_delete));
                binding.progressBarSavingMaterialEvent.setVisibility(View.VISIBLE);
            } else {
                binding.progressBarSavingMaterialEvent.setVisibility(View.GONE);
            }
            if (resource.status == Status.SUCCESS) {
                // Clearing the event makes the event observer show the empty state; in a large
                // layout the list fragment reacts to the null event by picking the next one.
                viewModel.setEvent(null);
                FragmentExtKt.hideKeyboard(this);
                // RESULT_OK tells the caller of the activity that the events changed, so it can
                // reload them.
                getActivity().setResult(Activity.RESULT_OK);
            }
            if (resource.status == Status.ERROR) {
                mListener.notifyWithMessage(resource.getMessage(getString(R.string.material_delete_failed)));
            }
        });
        // Save state: LOADING swaps the button for the progress bar, and every other status, or a
        // null resource, swaps them back.
        viewModel.getSaveEvent().observe(getViewLifecycleOwner(), resource -> {
            if (getView() == null)
                return;
            if (resource == null) {
                binding.progressBarSavingMaterialEvent.setVisibility(View.GONE);
                binding.buttonSaveMaterialEvent.setVisibility(View.VISIBLE);
                return;
            }
            if (resource.status == Status.LOADING) {
                binding.progressBarSavingMaterialEvent.setVisibility(View.VISIBLE);
                binding.buttonSaveMaterialEvent.setVisibility(View.GONE);
            } else {
                binding.progressBarSavingMaterialEvent.setVisibility(View.GONE);
                binding.buttonSaveMaterialEvent.setVisibility(View.VISIBLE);
            }
            if (resource.status == Status.ERROR) {
                mListener.notifyWithMessage(resource.getMessage(getString(R.string.event_save_failed)));
            }
            if (resource.status == Status.SUCCESS) {
                mListener.notifyWithMessage(getString(R.string.event_update_success));
                // The saved event returned by the repository replaces the edited one, so the form
                // re-renders from what was stored.
                viewModel.setEvent(resource.data);
                FragmentExtKt.hideKeyboard(this);
                getActivity().setResult(Activity.RESULT_OK);
            }
        });
    }

    /**
     * Finds the dialogs by the same tags the picker handlers use in their show calls; the casts
     * assume those tags are held only by these two dialog classes.
     */
    private void hideDialogs() {
        Fragment fragment = getFragmentManager().findFragmentByTag("datePicker");
        if (fragment != null) {
            DatePickerDialogFragment dialog = (DatePickerDialogFragment) fragment;
            dialog.dismiss();
        }
        fragment = getFragmentManager().findFragmentByTag("timePicker");
        if (fragment != null) {
            TimePickerDialogFragment dialog = (TimePickerDialogFragment) fragment;
            dialog.dismiss();
        }
    }

    /**
     * Applies only to material events; work-code events return at once and are handled by
     * updateWorkcodeView.
     */
    private void toggleSave() {
        MaterialEvent event = viewModel.getEvent().getValue().getProductEvent();
        if (event == null)
            return;

        String errorText = "";
        // The task_id argument must be present; an event recorded under another task gets a
        // message ending with that task's short description and a closing parenthesis.
        if (getArguments().getInt("task_id") != event.getTask().getId()) {
            errorText = getString(R.string.record_made_in_other_task) + event.getTask().getShortDescription() + " )";
        }
        // The ownership check runs second, so when both checks fail the message about another user
        // replaces the other-task message.
        if (AppState.getUser() != null) {
            if (event.getUser().getId() != AppState.getUser().getId()) {
                errorText = getString(R.string.cant_modifie_this_event);
            }
        }
        // An empty error text means editing is allowed: amount, description, the save button and
        // the delete item are all enabled together, and they are all disabled together otherwise.
        if (Utils.isEmpty(errorText)) {
            binding.textViewEditingDisabledText.setVisibility(View.GONE);
            binding.buttonSaveMaterialEvent.setVisibility(View.VISIBLE);
            binding.editTextMaterialEventDescription.setEnabled(true);
            binding.editTextMaterialAmount.setEnabled(true);
            binding.menuBar.toolbar.getMenu().getItem(0).setVisible(true);
        } else {
            binding.textViewEditingDisabledText.setText(errorText);
            binding.textViewEditingDisabledText.setVisibility(View.VISIBLE);
            binding.buttonSaveMaterialEvent.setVisibility(View.GONE);
            binding.editTextMaterialEventDescription.setEnabled(false);
            binding.editTextMaterialAmount.setEnabled(false);
            binding.menuBar.toolbar.getMenu().getItem(0).setVisible(false);
        }
        // An event tied to a person always shows the person row and hides the material edit row,
        // whether or not editing is allowed; other events hide the person row and show the edit row.
        if (event.getPerson() != null) {
            binding.personNameRow.setVisibility(View.VISIBLE);
            binding.editMaterialRow.setVisibility(View.GONE);
        } else {
            binding.personNameRow.setVisibility(View.GONE);
            binding.editMaterialRow.setVisibility(View.VISIBLE);
        }
    }

    private void saveEvent() {
        // A null event means nothing is selected, so nothing is sent.
        ActivityEvent event = viewModel.getEvent().getValue();
        if (event == null)
            return;
        if (event.getProductEvent() != null) {
            String amountString = binding.editTextMaterialAmount.getText().toString();
            String description = binding.editTextMaterialEventDescription.getText().toString();
            // An empty or unparsable amount stays 0 and is rejected below; for example "2,5"
            // throws NumberFormatException and gives 0, while "2.5" passes as 2.5.
            double amount = 0;
            try {
                if (!Utils.isEmpty(amountString))
                    amount = Double.parseDouble(amountString);
            } catch (NumberFormatException ignore) {
            }
            // Zero and negative amounts are rejected before any save request is built.
            if (amount <= 0) {
                mListener.notifyWithMessage(getString(R.string.quantity_must_be_above));
                return;
            }
            viewModel.saveProductEvent(ServiceLocator.provideWorkTaskRepository(getContext()),new ActivityViewModel.SaveEventRequest(amount, description));

        } else if (event.getWorkcodeEvent() != null) {
            String description = binding.editTextWorkCodeEventDescription.getText().toString();
            // Only the description is sent for a work-code event, with a null amount; start and
            // end times changed with the pickers are already set on the view model's event.
            viewModel.saveWorkCodeEvent(ServiceLocator.provideWorkTaskRepository(getContext()), new ActivityViewModel.SaveEventRequest(null, description));
        }
    }

    private void updateWorkcodeView(boolean animate) {
        // Date editing is a company-wide setting read from AppState, which must already hold a
        // company when this runs.
        boolean allowChangeDates = AppState.getCompany().getTaskPreferences().getAllowChangeDates();
        ActivityEvent actEvent = viewModel.getEvent().getValue();
        DriveStatusEvent driveEvent = actEvent.getWorkcodeEvent();
        binding.materialEventWrapper.setVisibility(View.GONE);
        binding.workcodeEventWrapper.setVisibility(View.VISIBLE);
        binding.textViewEmpty.setVisibility(View.GONE);
        // The material name and amount fields are reused to show the work-code text and the
        // duration in hours and minutes.
        binding.textViewMaterialEventMaterialName.setText(driveEvent.getWorkCodeText());
        binding.textViewMaterialEventAmount.setText(DateTimeUtils.toHMS(driveEvent.getDuration()).getHoursAndMinutes(requireActivity()));
        String from = parseDate(driveEvent.getStarttime());
        String to;
        // An active event has no end yet, so the end field shows the not-ended text.
        if (driveEvent.isActive()) {
            to = getString(R.string.not_ended);
        } else {
            to = parseDate(driveEvent.getEndtime());
        }
        String duration = DateTimeUtils.toHMS(driveEvent.getDuration()).getHoursAndMinutes(requireActivity());
        // INVISIBLE rather than GONE keeps the unit's space in the row while no unit is shown.
        binding.textViewMaterialEventMaterialUnit.setVisibility(View.INVISIBLE);
        binding.textViewMaterialEventDateOfAdd.setText(from + " - " + to);
        binding.textViewWorkCodeStart.setText(from);
        binding.textViewWorkCodeEnd.setText(to);
        binding.textViewWorkCodeDuration.setText(duration);
        binding.textViewWorkCodeMileage.setText(driveEvent.getDrivedDistance() + " km");
        binding.editTextWorkCodeEventDescription.setText(driveEvent.getFeedback());
        binding.textViewWorkCodeStartAddress.setText(driveEvent.getStartAddressText());
        binding.textViewWorkCodeEndAddress.setText(driveEvent.getEndAddressText());
        binding.textViewMaterialUserDeviceDescription.setText(getString(R.string.edit_workcode_description));
        binding.viewMaterialEventAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_workcode_event_small, 0);
        binding.viewMaterialEventAction.setBackgroundResource(R.drawable.circle_blue500);
        binding.viewMaterialEventAction.setPadding(8, 8, 8, 8);
        binding.textViewEditingWorkCodeEventDisabledText.setVisibility(View.GONE);
        // The end time can be edited only when dates may be changed and the event has ended; the
        // start time needs only the setting. INVISIBLE keeps the layout in place.
        int visibility = View.VISIBLE;
        if (driveEvent.isActive() || !allowChangeDates)
            visibility = View.INVISIBLE;
        binding.imageButtonEditEndTime.setVisibility(visibility);
        visibility = View.VISIBLE;
        if (!allowChangeDates)
            visibility = View.INVISIBLE;
        binding.imageButtonEditStartTime.setVisibility(visibility);
    }

    private String parseDate(int time) {
        // Seconds are widened to long before multiplying, since an int product overflows once time
        // is above about 2147483 s; for example 2000000000 * 1000L gives 2000000000000 ms. The
        // ISO-8601 string is then shown as a long date with a short time.
        return StringExtKt.iso8601ToLocalDateTime(DateTimeExtKt.toISO8601(new Date(time * 1000L)), FormatStyle.LONG, FormatStyle.SHORT);
    }

    private void updateView(boolean animate) {
        // Returns when no view exists, since observers and onViewCreated can call this before the
        // view is created or after it is gone.
        if (getView() == null) {
            return;
        }
        ActivityEvent actEvent = viewModel.getEvent().getValue();
        // With no event selected, only the empty text shows, and saving and deleting are hidden.
        if (actEvent == null) {
            binding.textViewEmpty.setVisibility(View.VISIBLE);
            binding.buttonSaveMaterialEvent.setVisibility(View.GONE);
            binding.menuBar.toolbar.getMenu().getItem(0).setVisible(false);
            return;
        }
        // The work-code check comes first, so an event carrying both parts is shown as a work-code
        // event.
        if (actEvent.getWorkcodeEvent() != null) {
            updateWorkcodeView(animate);
            return;
        }
        binding.workcodeEventWrapper.setVisibility(View.GONE);
        binding.materialEventWrapper.setVisibility(View.VISIBLE);
        // Here the event is assumed to be a material event; the product event must be non-null
        // when the work-code event is null.
        MaterialEvent materialEvent = actEvent.getProductEvent();
        binding.textViewEmpty.setVisibility(View.GONE);
        // Double.toString gives the amount with a decimal part, for example 3 becomes "3.0", both
        // in the editable field and in the summary.
        binding.editTextMaterialAmount.setText(Double.toString(materialEvent.getAmount()));
        binding.textViewMaterialEventEditAmountUnit.setText(materialEvent.getMaterial().getUnit());
        binding.textViewMaterialEventMaterialName.setText(materialEvent.getMaterial().getName());
        binding.textViewMaterialEventAmount.setText(Double.toString(materialEvent.getAmount()));
        binding.textViewMaterialEventMaterialUnit.setText(materialEvent.getMaterial().getUnit());
        binding.textViewMaterialEventMaterialUnit.setVisibility(View.VISIBLE);
        binding.textViewMaterialEventDateOfAdd.setText(parseDate(materialEvent.getDateOfAdd()));
        binding.editTextMaterialEventDescription.setText(materialEvent.getReference());
        // The second format argument is the device name, or the without-device text when the event
        // has no device.
        binding.textViewMaterialUserDeviceDescription.setText(String.format(getString(R.string.user_added_using),
                materialEvent.getUser().getFullName(),
                (materialEvent.getDevice() != null) ? materialEvent.getDevice().getName() : getString(R.string.without_device)));
        // The person's name is filled in only when one is set; toggleSave decides whether the
        // person row is shown.
        if (materialEvent.getPerson() != null)
            binding.textViewPersonName.setText(materialEvent.getPerson().getPerson().getName());
        // Pick events get the pick icon on green, and all others get the drop icon on red.
        int icon = (materialEvent.isPick()) ? R.drawable.ic_action_pick_material_small : R.drawable.ic_action_drop_material_small;
        int background = (materialEvent.isPick()) ? R.drawable.circle_green200 : R.drawable.circle_red200;
        binding.viewMaterialEventAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        binding.viewMaterialEventAction.setBackgroundResource(background);
        binding.viewMaterialEventAction.setPadding(8, 8, 8, 8);
        // Runs last, so the enabled state of the fields and buttons set here follows the ownership
        // and task checks.
        toggleSave();
    }
}
