/*
 * Maps layout resource ids and root-view tags to the binding classes for this app's data-bound
 * layouts, and maps binding property ids to their names. A caller passes a layout id and an
 * inflated root view to getDataBinder. The id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag string picks the binding class to
 * construct. getLayoutId works the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three tables
 * are static, filled once in static initializers and only read afterwards. For a layout to bind,
 * its case strings, its InnerLayoutIdLookup keys and its INTERNAL_LAYOUT_ID_LOOKUP entry have to
 * agree.
 */
package fi.raltetec.mobiilikiho;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.databinding.AccountingDimensionDetailsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ActivityDriveListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ActivityEltelWorkTimeBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ActivityNfcTagReaderBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ActivitySettingsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ActivitySignInBindingImpl;
import fi.raltetec.mobiilikiho.databinding.AmountWindowBindingImpl;
import fi.raltetec.mobiilikiho.databinding.BottomSheetFileSelectBindingImpl;
import fi.raltetec.mobiilikiho.databinding.BottomSheetFragmentVehicleSearchBindingImpl;
import fi.raltetec.mobiilikiho.databinding.BottomSheetGeofenceDetailsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.BottomSheetInventoryLoginStatusSelectBindingImpl;
import fi.raltetec.mobiilikiho.databinding.BottomSheetListSelectBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ColorCodedListItemBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DefaultProgressFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentBeaconListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentDetailsDriveBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentGeofenceMessageBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryDetailsEditBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryEditWorkedServiceBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryServiceEditBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryWorkedServiceDetailsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentLargeInfoBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentListSelectBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentMapFilterEditorBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentMapSettingsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentPhotoViewBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentPoleVehicleStatusListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentRefuelBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DialogFragmentSimpleDateTimePickerBindingImpl;
import fi.raltetec.mobiilikiho.databinding.DrawerListItemBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentAccountingDimensionDetailsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentDetailsDriveBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentDialogQueueClearBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentDriveInfoBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentDriveListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentEditDriveBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentEltelAccountingDimensionSearchBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentEltelConfirmBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentEltelVehicleBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentEltelWorkOrderNumberBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentFormsListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardDetailsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardServicesBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardWorkedServicesBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryListPagerBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryUiSettingsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentSignInDefaultBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentTaskCreateUserBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentTaskCreateVehicleBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentTaskProductEntryBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentUiDemoInputsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentUserAssignsListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentUserAssignsOverviewBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentVehicleInfoBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentVehiclePoleStatusListBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskBindingLargeImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskBindingLargeLandImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskListEventsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskListEventsBindingLargeImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskMaterialEventBindingImpl;
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskMaterialEventBindingLargeImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryDetailsFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryEditDepartmentFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryEditNotificationReceiverFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryEditServiceFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryEditTeamFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryServiceFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryServiceHistoryFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryServiceReceiverFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryServiceStatusLayoutBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryServiceStepFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldBindingImpl;
import fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBindingImpl;
import fi.raltetec.mobiilikiho.databinding.KihoDateTimePickerBindingImpl;
import fi.raltetec.mobiilikiho.databinding.KihoSelectContainerBindingImpl;
import fi.raltetec.mobiilikiho.databinding.KihoSelectInfoItemBindingImpl;
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBindingImpl;
import fi.raltetec.mobiilikiho.databinding.KihoSelectMultipleFieldItemBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemBeaconBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemDepartmentBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemDepartmentLeafBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemDepartmentParentBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemDeviceBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemDriveCardBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemEltelAccountingDimensionBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemFormBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemFuelTypeBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemFuelTypeSimpleBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemGeofenceMessageBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemInstructionBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemInventoryBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemKihoFileBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemMapFilterBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemPoleVehicleStatusBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemPoleVehicleStatusOwnBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemServiceBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemServiceMultiBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemTagBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemTeamBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemTeamMultiBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemThumbnailImageBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemTitledValueChipBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemUserAssignBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemUserAssignOverviewAcceptedBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemUserAssignOverviewAssignedBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemUserAssignOverviewCompletedBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemUserAssignOverviewStartedBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemUserBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemVehicleLoginSelectBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemVehiclePoleStatusBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemWorkTaskCreateUserBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListItemWorkTaskCreateVehicleBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ListviewRowWorktaskMaterialEventBindingImpl;
import fi.raltetec.mobiilikiho.databinding.MapMarkerMessageBindingImpl;
import fi.raltetec.mobiilikiho.databinding.OfflineEntriesDetailsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.RecyclerviewCustomerCostCentreRowBindingImpl;
import fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleRowBindingImpl;
import fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleSimpleRowBindingImpl;
import fi.raltetec.mobiilikiho.databinding.VehicleSelectItemBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ViewHolderContentLoadStateBindingImpl;
import fi.raltetec.mobiilikiho.databinding.ViewNoResultsBindingImpl;
import fi.raltetec.mobiilikiho.databinding.WarehouseItemDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding library reaches these lookups through the
 * overridden methods below. Each successful call to getDataBinder constructs a new binding object,
 * and this class keeps no reference to it. The only state is the three static tables, and none of
 * the methods writes to them after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 121 without gaps, one per layout resource, in the
   * alphabetical order of the layout names. They are used only as switch labels in getDataBinder
   * and in its "> 0" test, so all they need is to be distinct and positive. The value 0 stays
   * unused because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACCOUNTINGDIMENSIONDETAILS = 1;

  /**
   * activity_drive_list gets 2 and fragment_drive_list gets 35. These are two separate resources
   * with separate ids and separate tags, so a view from one cannot be bound under the other's id.
   */
  private static final int LAYOUT_ACTIVITYDRIVELIST = 2;

  private static final int LAYOUT_ACTIVITYELTELWORKTIME = 3;

  private static final int LAYOUT_ACTIVITYNFCTAGREADER = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYSIGNIN = 6;

  private static final int LAYOUT_AMOUNTWINDOW = 7;

  private static final int LAYOUT_BOTTOMSHEETFILESELECT = 8;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTVEHICLESEARCH = 9;

  private static final int LAYOUT_BOTTOMSHEETGEOFENCEDETAILS = 10;

  private static final int LAYOUT_BOTTOMSHEETINVENTORYLOGINSTATUSSELECT = 11;

  private static final int LAYOUT_BOTTOMSHEETLISTSELECT = 12;

  private static final int LAYOUT_COLORCODEDLISTITEM = 13;

  private static final int LAYOUT_DEFAULTPROGRESSFIELD = 14;

  private static final int LAYOUT_DIALOGFRAGMENTBEACONLIST = 15;

  private static final int LAYOUT_DIALOGFRAGMENTDETAILSDRIVE = 16;

  private static final int LAYOUT_DIALOGFRAGMENTGEOFENCEMESSAGE = 17;

  private static final int LAYOUT_DIALOGFRAGMENTINVENTORYDETAILSEDIT = 18;

  private static final int LAYOUT_DIALOGFRAGMENTINVENTORYEDITWORKEDSERVICE = 19;

  private static final int LAYOUT_DIALOGFRAGMENTINVENTORYSERVICEEDIT = 20;

  private static final int LAYOUT_DIALOGFRAGMENTINVENTORYWORKEDSERVICEDETAILS = 21;

  private static final int LAYOUT_DIALOGFRAGMENTLARGEINFO = 22;

  private static final int LAYOUT_DIALOGFRAGMENTLISTSELECT = 23;

  private static final int LAYOUT_DIALOGFRAGMENTMAPFILTEREDITOR = 24;

  private static final int LAYOUT_DIALOGFRAGMENTMAPSETTINGS = 25;

  private static final int LAYOUT_DIALOGFRAGMENTPHOTOVIEW = 26;

  private static final int LAYOUT_DIALOGFRAGMENTPOLEVEHICLESTATUSLIST = 27;

  private static final int LAYOUT_DIALOGFRAGMENTREFUEL = 28;

  private static final int LAYOUT_DIALOGFRAGMENTSIMPLEDATETIMEPICKER = 29;

  private static final int LAYOUT_DRAWERLISTITEM = 30;

  private static final int LAYOUT_FRAGMENTACCOUNTINGDIMENSIONDETAILS = 31;

  private static final int LAYOUT_FRAGMENTDETAILSDRIVE = 32;

  /**
   * fragment_dialog_queue_clear sorts among the fragment_ names because its name starts with
   * "fragment_". The word "dialog" later in the name has no effect on its number.
   */
  private static final int LAYOUT_FRAGMENTDIALOGQUEUECLEAR = 33;

  private static final int LAYOUT_FRAGMENTDRIVEINFO = 34;

  private static final int LAYOUT_FRAGMENTDRIVELIST = 35;

  private static final int LAYOUT_FRAGMENTEDITDRIVE = 36;

  private static final int LAYOUT_FRAGMENTELTELACCOUNTINGDIMENSIONSEARCH = 37;

  private static final int LAYOUT_FRAGMENTELTELCONFIRM = 38;

  private static final int LAYOUT_FRAGMENTELTELVEHICLE = 39;

  private static final int LAYOUT_FRAGMENTELTELWORKORDERNUMBER = 40;

  private static final int LAYOUT_FRAGMENTFORMSLIST = 41;

  private static final int LAYOUT_FRAGMENTINVENTORYCARD = 42;

  private static final int LAYOUT_FRAGMENTINVENTORYCARDDETAILS = 43;

  private static final int LAYOUT_FRAGMENTINVENTORYCARDSERVICES = 44;

  private static final int LAYOUT_FRAGMENTINVENTORYCARDWORKEDSERVICES = 45;

  private static final int LAYOUT_FRAGMENTINVENTORYLIST = 46;

  private static final int LAYOUT_FRAGMENTINVENTORYLISTPAGER = 47;

  private static final int LAYOUT_FRAGMENTINVENTORYUISETTINGS = 48;

  private static final int LAYOUT_FRAGMENTSIGNINDEFAULT = 49;

  private static final int LAYOUT_FRAGMENTTASKCREATEUSER = 50;

  private static final int LAYOUT_FRAGMENTTASKCREATEVEHICLE = 51;

  private static final int LAYOUT_FRAGMENTTASKPRODUCTENTRY = 52;

  private static final int LAYOUT_FRAGMENTUIDEMOINPUTS = 53;

  private static final int LAYOUT_FRAGMENTUSERASSIGNSLIST = 54;

  private static final int LAYOUT_FRAGMENTUSERASSIGNSOVERVIEW = 55;

  private static final int LAYOUT_FRAGMENTVEHICLEINFO = 56;

  private static final int LAYOUT_FRAGMENTVEHICLEPOLESTATUSLIST = 57;

  /**
   * One local number serves three folders of fragment_worktask: the default folder, layout-large
   * and layout-large-land. All three share a single R.layout id, so they cannot be told apart by
   * id. The case for 58 separates them later by reading the root view's tag.
   */
  private static final int LAYOUT_FRAGMENTWORKTASK = 58;

  /**
   * Shared by the default and layout-large versions of fragment_worktask_list_events. With two
   * folders, the case for this number tests two tag strings instead of one.
   */
  private static final int LAYOUT_FRAGMENTWORKTASKLISTEVENTS = 59;

  private static final int LAYOUT_FRAGMENTWORKTASKMATERIALEVENT = 60;

  private static final int LAYOUT_INVENTORYDETAILSFIELD = 61;

  private static final int LAYOUT_INVENTORYEDITDEPARTMENTFIELD = 62;

  private static final int LAYOUT_INVENTORYEDITNOTIFICATIONRECEIVERFIELD = 63;

  private static final int LAYOUT_INVENTORYEDITSERVICEFIELD = 64;

  private static final int LAYOUT_INVENTORYEDITTEAMFIELD = 65;

  private static final int LAYOUT_INVENTORYSERVICEFIELD = 66;

  private static final int LAYOUT_INVENTORYSERVICEHISTORYFIELD = 67;

  private static final int LAYOUT_INVENTORYSERVICERECEIVERFIELD = 68;

  private static final int LAYOUT_INVENTORYSERVICESTATUSLAYOUT = 69;

  private static final int LAYOUT_INVENTORYSERVICESTEPFIELD = 70;

  private static final int LAYOUT_INVENTORYTITLEFIELD = 71;

  /**
   * inventory_title_field_large is a layout resource in its own right, with its own id and the tag
   * "layout/inventory_title_field_large_0". It is not a layout-large folder variant of
   * inventory_title_field, so it gets its own number 72 next to 71.
   */
  private static final int LAYOUT_INVENTORYTITLEFIELDLARGE = 72;

  private static final int LAYOUT_KIHODATETIMEPICKER = 73;

  private static final int LAYOUT_KIHOSELECTCONTAINER = 74;

  private static final int LAYOUT_KIHOSELECTINFOITEM = 75;

  private static final int LAYOUT_KIHOSELECTITEM = 76;

  private static final int LAYOUT_KIHOSELECTMULTIPLEFIELDITEM = 77;

  private static final int LAYOUT_LISTITEMBEACON = 78;

  private static final int LAYOUT_LISTITEMDEPARTMENT = 79;

  private static final int LAYOUT_LISTITEMDEPARTMENTLEAF = 80;

  private static final int LAYOUT_LISTITEMDEPARTMENTPARENT = 81;

  private static final int LAYOUT_LISTITEMDEVICE = 82;

  private static final int LAYOUT_LISTITEMDRIVECARD = 83;

  private static final int LAYOUT_LISTITEMELTELACCOUNTINGDIMENSION = 84;

  private static final int LAYOUT_LISTITEMFORM = 85;

  private static final int LAYOUT_LISTITEMFUELTYPE = 86;

  private static final int LAYOUT_LISTITEMFUELTYPESIMPLE = 87;

  private static final int LAYOUT_LISTITEMGEOFENCEMESSAGE = 88;

  private static final int LAYOUT_LISTITEMINSTRUCTION = 89;

  private static final int LAYOUT_LISTITEMINVENTORY = 90;

  private static final int LAYOUT_LISTITEMKIHOFILE = 91;

  private static final int LAYOUT_LISTITEMMAPFILTER = 92;

  private static final int LAYOUT_LISTITEMPOLEVEHICLESTATUS = 93;

  private static final int LAYOUT_LISTITEMPOLEVEHICLESTATUSOWN = 94;

  private static final int LAYOUT_LISTITEMSERVICE = 95;

  private static final int LAYOUT_LISTITEMSERVICEMULTI = 96;

  private static final int LAYOUT_LISTITEMTAG = 97;

  private static final int LAYOUT_LISTITEMTEAM = 98;

  private static final int LAYOUT_LISTITEMTEAMMULTI = 99;

  private static final int LAYOUT_LISTITEMTHUMBNAILIMAGE = 100;

  private static final int LAYOUT_LISTITEMTITLEDVALUECHIP = 101;

  private static final int LAYOUT_LISTITEMUSER = 102;

  private static final int LAYOUT_LISTITEMUSERASSIGN = 103;

  private static final int LAYOUT_LISTITEMUSERASSIGNOVERVIEWACCEPTED = 104;

  private static final int LAYOUT_LISTITEMUSERASSIGNOVERVIEWASSIGNED = 105;

  private static final int LAYOUT_LISTITEMUSERASSIGNOVERVIEWCOMPLETED = 106;

  private static final int LAYOUT_LISTITEMUSERASSIGNOVERVIEWSTARTED = 107;

  private static final int LAYOUT_LISTITEMVEHICLELOGINSELECT = 108;

  private static final int LAYOUT_LISTITEMVEHICLEPOLESTATUS = 109;

  private static final int LAYOUT_LISTITEMWORKTASKCREATEUSER = 110;

  private static final int LAYOUT_LISTITEMWORKTASKCREATEVEHICLE = 111;

  private static final int LAYOUT_LISTVIEWROWWORKTASKMATERIALEVENT = 112;

  private static final int LAYOUT_MAPMARKERMESSAGE = 113;

  private static final int LAYOUT_OFFLINEENTRIESDETAILS = 114;

  private static final int LAYOUT_RECYCLERVIEWCUSTOMERCOSTCENTREROW = 115;

  private static final int LAYOUT_RECYCLERVIEWVEHICLEROW = 116;

  private static final int LAYOUT_RECYCLERVIEWVEHICLESIMPLEROW = 117;

  private static final int LAYOUT_VEHICLESELECTITEM = 118;

  private static final int LAYOUT_VIEWHOLDERCONTENTLOADSTATE = 119;

  private static final int LAYOUT_VIEWNORESULTS = 120;

  /**
   * The highest local number, 121, equals the number of distinct layout ids and the capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP below. A layout with a number here but no put in the static block
   * can never reach its case, because the lookup returns 0 for its resource id.
   */
  private static final int LAYOUT_WAREHOUSEITEMDETAILS = 121;

  /**
   * Translates an app-wide R.layout id, which is an arbitrary large resource integer, into the
   * compact local number used by the switch. SparseIntArray keeps its keys sorted and finds them
   * by binary search, and it is sized for the 121 puts that follow. Lookups never change it after
   * the static block has run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Runs once, during class initialization, so the table is complete before either getDataBinder
    // overload can read it. Each put pairs a resource id with its local number. If two puts used
    // the same resource id, the later one would replace the earlier. A resource id missing from
    // this block yields 0 in getDataBinder, which then returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounting_dimension_details, LAYOUT_ACCOUNTINGDIMENSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_list, LAYOUT_ACTIVITYDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eltel_work_time, LAYOUT_ACTIVITYELTELWORKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_tag_reader, LAYOUT_ACTIVITYNFCTAGREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amount_window, LAYOUT_AMOUNTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_file_select, LAYOUT_BOTTOMSHEETFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_vehicle_search, LAYOUT_BOTTOMSHEETFRAGMENTVEHICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_geofence_details, LAYOUT_BOTTOMSHEETGEOFENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_inventory_login_status_select, LAYOUT_BOTTOMSHEETINVENTORYLOGINSTATUSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list_select, LAYOUT_BOTTOMSHEETLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_coded_list_item, LAYOUT_COLORCODEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_progress_field, LAYOUT_DEFAULTPROGRESSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_beacon_list, LAYOUT_DIALOGFRAGMENTBEACONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_details_drive, LAYOUT_DIALOGFRAGMENTDETAILSDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_geofence_message, LAYOUT_DIALOGFRAGMENTGEOFENCEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_inventory_details_edit, LAYOUT_DIALOGFRAGMENTINVENTORYDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_inventory_edit_worked_service, LAYOUT_DIALOGFRAGMENTINVENTORYEDITWORKEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_inventory_service_edit, LAYOUT_DIALOGFRAGMENTINVENTORYSERVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_inventory_worked_service_details, LAYOUT_DIALOGFRAGMENTINVENTORYWORKEDSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_large_info, LAYOUT_DIALOGFRAGMENTLARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_list_select, LAYOUT_DIALOGFRAGMENTLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_map_filter_editor, LAYOUT_DIALOGFRAGMENTMAPFILTEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_map_settings, LAYOUT_DIALOGFRAGMENTMAPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_photo_view, LAYOUT_DIALOGFRAGMENTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pole_vehicle_status_list, LAYOUT_DIALOGFRAGMENTPOLEVEHICLESTATUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_refuel, LAYOUT_DIALOGFRAGMENTREFUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_simple_date_time_picker, LAYOUT_DIALOGFRAGMENTSIMPLEDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_list_item, LAYOUT_DRAWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounting_dimension_details, LAYOUT_FRAGMENTACCOUNTINGDIMENSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_drive, LAYOUT_FRAGMENTDETAILSDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_queue_clear, LAYOUT_FRAGMENTDIALOGQUEUECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_info, LAYOUT_FRAGMENTDRIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_list, LAYOUT_FRAGMENTDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_drive, LAYOUT_FRAGMENTEDITDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltel_accounting_dimension_search, LAYOUT_FRAGMENTELTELACCOUNTINGDIMENSIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltel_confirm, LAYOUT_FRAGMENTELTELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltel_vehicle, LAYOUT_FRAGMENTELTELVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltel_work_order_number, LAYOUT_FRAGMENTELTELWORKORDERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms_list, LAYOUT_FRAGMENTFORMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_card, LAYOUT_FRAGMENTINVENTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_card_details, LAYOUT_FRAGMENTINVENTORYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_card_services, LAYOUT_FRAGMENTINVENTORYCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_card_worked_services, LAYOUT_FRAGMENTINVENTORYCARDWORKEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_list, LAYOUT_FRAGMENTINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_list_pager, LAYOUT_FRAGMENTINVENTORYLISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_ui_settings, LAYOUT_FRAGMENTINVENTORYUISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_default, LAYOUT_FRAGMENTSIGNINDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_create_user, LAYOUT_FRAGMENTTASKCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_create_vehicle, LAYOUT_FRAGMENTTASKCREATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_product_entry, LAYOUT_FRAGMENTTASKPRODUCTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ui_demo_inputs, LAYOUT_FRAGMENTUIDEMOINPUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_assigns_list, LAYOUT_FRAGMENTUSERASSIGNSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_assigns_overview, LAYOUT_FRAGMENTUSERASSIGNSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_info, LAYOUT_FRAGMENTVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_pole_status_list, LAYOUT_FRAGMENTVEHICLEPOLESTATUSLIST);
    // Only one put covers fragment_worktask, although three folders exist, because the folders
    // share this resource id. For example, a root from layout-large-land still reaches local
    // number 58 through this entry, and only its tag decides the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worktask, LAYOUT_FRAGMENTWORKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worktask_list_events, LAYOUT_FRAGMENTWORKTASKLISTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worktask_material_event, LAYOUT_FRAGMENTWORKTASKMATERIALEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_details_field, LAYOUT_INVENTORYDETAILSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_edit_department_field, LAYOUT_INVENTORYEDITDEPARTMENTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_edit_notification_receiver_field, LAYOUT_INVENTORYEDITNOTIFICATIONRECEIVERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_edit_service_field, LAYOUT_INVENTORYEDITSERVICEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_edit_team_field, LAYOUT_INVENTORYEDITTEAMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_service_field, LAYOUT_INVENTORYSERVICEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_service_history_field, LAYOUT_INVENTORYSERVICEHISTORYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_service_receiver_field, LAYOUT_INVENTORYSERVICERECEIVERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_service_status_layout, LAYOUT_INVENTORYSERVICESTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_service_step_field, LAYOUT_INVENTORYSERVICESTEPFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_title_field, LAYOUT_INVENTORYTITLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_title_field_large, LAYOUT_INVENTORYTITLEFIELDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kiho_date_time_picker, LAYOUT_KIHODATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kiho_select_container, LAYOUT_KIHOSELECTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kiho_select_info_item, LAYOUT_KIHOSELECTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kiho_select_item, LAYOUT_KIHOSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kiho_select_multiple_field_item, LAYOUT_KIHOSELECTMULTIPLEFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_beacon, LAYOUT_LISTITEMBEACON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_department, LAYOUT_LISTITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_department_leaf, LAYOUT_LISTITEMDEPARTMENTLEAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_department_parent, LAYOUT_LISTITEMDEPARTMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_drive_card, LAYOUT_LISTITEMDRIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_eltel_accounting_dimension, LAYOUT_LISTITEMELTELACCOUNTINGDIMENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_form, LAYOUT_LISTITEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fuel_type, LAYOUT_LISTITEMFUELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fuel_type_simple, LAYOUT_LISTITEMFUELTYPESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geofence_message, LAYOUT_LISTITEMGEOFENCEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_instruction, LAYOUT_LISTITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inventory, LAYOUT_LISTITEMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kiho_file, LAYOUT_LISTITEMKIHOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_map_filter, LAYOUT_LISTITEMMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pole_vehicle_status, LAYOUT_LISTITEMPOLEVEHICLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pole_vehicle_status_own, LAYOUT_LISTITEMPOLEVEHICLESTATUSOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service, LAYOUT_LISTITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service_multi, LAYOUT_LISTITEMSERVICEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tag, LAYOUT_LISTITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team, LAYOUT_LISTITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_multi, LAYOUT_LISTITEMTEAMMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_thumbnail_image, LAYOUT_LISTITEMTHUMBNAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_titled_value_chip, LAYOUT_LISTITEMTITLEDVALUECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user, LAYOUT_LISTITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_assign, LAYOUT_LISTITEMUSERASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_assign_overview_accepted, LAYOUT_LISTITEMUSERASSIGNOVERVIEWACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_assign_overview_assigned, LAYOUT_LISTITEMUSERASSIGNOVERVIEWASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_assign_overview_completed, LAYOUT_LISTITEMUSERASSIGNOVERVIEWCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_assign_overview_started, LAYOUT_LISTITEMUSERASSIGNOVERVIEWSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_login_select, LAYOUT_LISTITEMVEHICLELOGINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_pole_status, LAYOUT_LISTITEMVEHICLEPOLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_work_task_create_user, LAYOUT_LISTITEMWORKTASKCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_work_task_create_vehicle, LAYOUT_LISTITEMWORKTASKCREATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_row_worktask_material_event, LAYOUT_LISTVIEWROWWORKTASKMATERIALEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker_message, LAYOUT_MAPMARKERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_entries_details, LAYOUT_OFFLINEENTRIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_customer_cost_centre_row, LAYOUT_RECYCLERVIEWCUSTOMERCOSTCENTREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_vehicle_row, LAYOUT_RECYCLERVIEWVEHICLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_vehicle_simple_row, LAYOUT_RECYCLERVIEWVEHICLESIMPLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_select_item, LAYOUT_VEHICLESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_content_load_state, LAYOUT_VIEWHOLDERCONTENTLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_results, LAYOUT_VIEWNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warehouse_item_details, LAYOUT_WAREHOUSEITEMDETAILS);
  }

  /**
   * Builds the binding for a layout inflated to a single root view. The layout id selects the
   * case, and the root's tag must then name that same layout; a mismatch throws instead of
   * returning a binding of another class. The result is null only when the layout id has no entry
   * in INTERNAL_LAYOUT_ID_LOOKUP, which marks the layout as not handled here. The component
   * argument goes to the binding constructor as received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_settings yields 5 and R.layout.warehouse_item_details yields 121.
    // Any resource id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the "absent" value from SparseIntArray.get, and every local number is at least 1.
    // This single test therefore separates known layouts from unknown ones without a separate
    // indexOfKey call.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An unknown layout id therefore returns null even
      // when the view has no tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any folder variant, so this
      // check fails at once. The IllegalArgumentException in each case is kept for a tag that is
      // present but names something else.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one or more exact strings of the form folder/name_0 and
      // constructs the matching binding class. The comparison uses String.equals on the tag
      // object, so a tag that is not a String, or that differs only in case or folder, never
      // matches. Every case ends in a return or a throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Example trace: layoutId R.layout.accounting_dimension_details gives local number 1, and
        // this case runs. A root tagged "layout/accounting_dimension_details_0" then produces an
        // AccountingDimensionDetailsBindingImpl, returned as a ViewDataBinding.
        case  LAYOUT_ACCOUNTINGDIMENSIONDETAILS: {
          // The string constant is the receiver of equals, so the call works for any tag object.
          // The null tag was already rejected above, so this comparison only decides match or
          // mismatch.
          if ("layout/accounting_dimension_details_0".equals(tag)) {
            return new AccountingDimensionDetailsBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else. For example, a
          // view tagged "layout/activity_settings_0" passed with the accounting_dimension_details
          // id ends here. The message includes the received tag, which identifies the view that
          // was actually passed.
          throw new IllegalArgumentException("The tag for accounting_dimension_details is invalid. Received: " + tag);
        }
        // Local number 2 accepts only the default-folder tag, because activity_drive_list has a
        // single variant. A fragment_drive_list root passed with this id fails here, since that
        // layout's tag differs even though the two names share words.
        case  LAYOUT_ACTIVITYDRIVELIST: {
          if ("layout/activity_drive_list_0".equals(tag)) {
            return new ActivityDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELTELWORKTIME: {
          if ("layout/activity_eltel_work_time_0".equals(tag)) {
            return new ActivityEltelWorkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eltel_work_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCTAGREADER: {
          if ("layout/activity_nfc_tag_reader_0".equals(tag)) {
            return new ActivityNfcTagReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_tag_reader is invalid. Received: " + tag);
        }
        // Example: a root tagged "layout/activity_settings_0" with R.layout.activity_settings
        // gives an ActivitySettingsBindingImpl. The same root passed with any other known id
        // throws in that other case, because each case checks only its own strings.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // activity_sign_in (6) and fragment_sign_in_default (49) are separate layouts with
        // separate binding classes. A root from one is rejected by the other's case, because the
        // tag text includes the whole layout name.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_AMOUNTWINDOW: {
          if ("layout/amount_window_0".equals(tag)) {
            return new AmountWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amount_window is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILESELECT: {
          if ("layout/bottom_sheet_file_select_0".equals(tag)) {
            return new BottomSheetFileSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_file_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTVEHICLESEARCH: {
          if ("layout/bottom_sheet_fragment_vehicle_search_0".equals(tag)) {
            return new BottomSheetFragmentVehicleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_vehicle_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGEOFENCEDETAILS: {
          if ("layout/bottom_sheet_geofence_details_0".equals(tag)) {
            return new BottomSheetGeofenceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_geofence_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVENTORYLOGINSTATUSSELECT: {
          if ("layout/bottom_sheet_inventory_login_status_select_0".equals(tag)) {
            return new BottomSheetInventoryLoginStatusSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_inventory_login_status_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLISTSELECT: {
          if ("layout/bottom_sheet_list_select_0".equals(tag)) {
            return new BottomSheetListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_list_select is invalid. Received: " + tag);
        }
        // Local number 13. The tag must be exactly "layout/color_coded_list_item_0"; the same name
        // in any other resource folder would not match and would reach the throw below.
        case  LAYOUT_COLORCODEDLISTITEM: {
          if ("layout/color_coded_list_item_0".equals(tag)) {
            return new ColorCodedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_coded_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTPROGRESSFIELD: {
          if ("layout/default_progress_field_0".equals(tag)) {
            return new DefaultProgressFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_progress_field is invalid. Received: " + tag);
        }
        // dialog_fragment_beacon_list (15) and list_item_beacon (78) are different layouts. Each
        // has its own number, tag and binding class, so neither case accepts the other's root.
        case  LAYOUT_DIALOGFRAGMENTBEACONLIST: {
          if ("layout/dialog_fragment_beacon_list_0".equals(tag)) {
            return new DialogFragmentBeaconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_beacon_list is invalid. Received: " + tag);
        }
        // dialog_fragment_details_drive (16) and fragment_details_drive (32) differ only in the
        // "dialog_" prefix. The exact tag comparison still keeps them apart, so each id produces
        // only its own binding class.
        case  LAYOUT_DIALOGFRAGMENTDETAILSDRIVE: {
          if ("layout/dialog_fragment_details_drive_0".equals(tag)) {
            return new DialogFragmentDetailsDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_details_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGEOFENCEMESSAGE: {
          if ("layout/dialog_fragment_geofence_message_0".equals(tag)) {
            return new DialogFragmentGeofenceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_geofence_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINVENTORYDETAILSEDIT: {
          if ("layout/dialog_fragment_inventory_details_edit_0".equals(tag)) {
            return new DialogFragmentInventoryDetailsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_inventory_details_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINVENTORYEDITWORKEDSERVICE: {
          if ("layout/dialog_fragment_inventory_edit_worked_service_0".equals(tag)) {
            return new DialogFragmentInventoryEditWorkedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_inventory_edit_worked_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINVENTORYSERVICEEDIT: {
          if ("layout/dialog_fragment_inventory_service_edit_0".equals(tag)) {
            return new DialogFragmentInventoryServiceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_inventory_service_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINVENTORYWORKEDSERVICEDETAILS: {
          if ("layout/dialog_fragment_inventory_worked_service_details_0".equals(tag)) {
            return new DialogFragmentInventoryWorkedServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_inventory_worked_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLARGEINFO: {
          if ("layout/dialog_fragment_large_info_0".equals(tag)) {
            return new DialogFragmentLargeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_large_info is invalid. Received: " + tag);
        }
        // dialog_fragment_list_select (23) and bottom_sheet_list_select (12) are separate layouts
        // with separate classes. Selecting one never depends on the other.
        case  LAYOUT_DIALOGFRAGMENTLISTSELECT: {
          if ("layout/dialog_fragment_list_select_0".equals(tag)) {
            return new DialogFragmentListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMAPFILTEREDITOR: {
          if ("layout/dialog_fragment_map_filter_editor_0".equals(tag)) {
            return new DialogFragmentMapFilterEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_map_filter_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMAPSETTINGS: {
          if ("layout/dialog_fragment_map_settings_0".equals(tag)) {
            return new DialogFragmentMapSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_map_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPHOTOVIEW: {
          if ("layout/dialog_fragment_photo_view_0".equals(tag)) {
            return new DialogFragmentPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPOLEVEHICLESTATUSLIST: {
          if ("layout/dialog_fragment_pole_vehicle_status_list_0".equals(tag)) {
            return new DialogFragmentPoleVehicleStatusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pole_vehicle_status_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREFUEL: {
          if ("layout/dialog_fragment_refuel_0".equals(tag)) {
            return new DialogFragmentRefuelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_refuel is invalid. Received: " + tag);
        }
        // dialog_fragment_simple_date_time_picker (29) is a different layout from
        // kiho_date_time_picker (73). Each id builds only its own binding class.
        case  LAYOUT_DIALOGFRAGMENTSIMPLEDATETIMEPICKER: {
          if ("layout/dialog_fragment_simple_date_time_picker_0".equals(tag)) {
            return new DialogFragmentSimpleDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_simple_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLISTITEM: {
          if ("layout/drawer_list_item_0".equals(tag)) {
            return new DrawerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_list_item is invalid. Received: " + tag);
        }
        // fragment_accounting_dimension_details (31) and accounting_dimension_details (1) are
        // separate resources. Passing the root of one with the other's id reaches this kind of
        // case and throws, because only the tag matching the case's own name is accepted.
        case  LAYOUT_FRAGMENTACCOUNTINGDIMENSIONDETAILS: {
          if ("layout/fragment_accounting_dimension_details_0".equals(tag)) {
            return new FragmentAccountingDimensionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounting_dimension_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSDRIVE: {
          if ("layout/fragment_details_drive_0".equals(tag)) {
            return new FragmentDetailsDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_drive is invalid. Received: " + tag);
        }
        // Local number 33, placed among the fragment_ layouts by its name. Only the default-folder
        // tag is accepted here.
        case  LAYOUT_FRAGMENTDIALOGQUEUECLEAR: {
          if ("layout/fragment_dialog_queue_clear_0".equals(tag)) {
            return new FragmentDialogQueueClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_queue_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVEINFO: {
          if ("layout/fragment_drive_info_0".equals(tag)) {
            return new FragmentDriveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVELIST: {
          if ("layout/fragment_drive_list_0".equals(tag)) {
            return new FragmentDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDRIVE: {
          if ("layout/fragment_edit_drive_0".equals(tag)) {
            return new FragmentEditDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELTELACCOUNTINGDIMENSIONSEARCH: {
          if ("layout/fragment_eltel_accounting_dimension_search_0".equals(tag)) {
            return new FragmentEltelAccountingDimensionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eltel_accounting_dimension_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELTELCONFIRM: {
          if ("layout/fragment_eltel_confirm_0".equals(tag)) {
            return new FragmentEltelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eltel_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELTELVEHICLE: {
          if ("layout/fragment_eltel_vehicle_0".equals(tag)) {
            return new FragmentEltelVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eltel_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELTELWORKORDERNUMBER: {
          if ("layout/fragment_eltel_work_order_number_0".equals(tag)) {
            return new FragmentEltelWorkOrderNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eltel_work_order_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSLIST: {
          if ("layout/fragment_forms_list_0".equals(tag)) {
            return new FragmentFormsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYCARD: {
          if ("layout/fragment_inventory_card_0".equals(tag)) {
            return new FragmentInventoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYCARDDETAILS: {
          if ("layout/fragment_inventory_card_details_0".equals(tag)) {
            return new FragmentInventoryCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYCARDSERVICES: {
          if ("layout/fragment_inventory_card_services_0".equals(tag)) {
            return new FragmentInventoryCardServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_card_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYCARDWORKEDSERVICES: {
          if ("layout/fragment_inventory_card_worked_services_0".equals(tag)) {
            return new FragmentInventoryCardWorkedServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_card_worked_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYLIST: {
          if ("layout/fragment_inventory_list_0".equals(tag)) {
            return new FragmentInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYLISTPAGER: {
          if ("layout/fragment_inventory_list_pager_0".equals(tag)) {
            return new FragmentInventoryListPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_list_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYUISETTINGS: {
          if ("layout/fragment_inventory_ui_settings_0".equals(tag)) {
            return new FragmentInventoryUiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_ui_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINDEFAULT: {
          if ("layout/fragment_sign_in_default_0".equals(tag)) {
            return new FragmentSignInDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCREATEUSER: {
          if ("layout/fragment_task_create_user_0".equals(tag)) {
            return new FragmentTaskCreateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_create_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCREATEVEHICLE: {
          if ("layout/fragment_task_create_vehicle_0".equals(tag)) {
            return new FragmentTaskCreateVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_create_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKPRODUCTENTRY: {
          if ("layout/fragment_task_product_entry_0".equals(tag)) {
            return new FragmentTaskProductEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_product_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDEMOINPUTS: {
          if ("layout/fragment_ui_demo_inputs_0".equals(tag)) {
            return new FragmentUiDemoInputsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ui_demo_inputs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERASSIGNSLIST: {
          if ("layout/fragment_user_assigns_list_0".equals(tag)) {
            return new FragmentUserAssignsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_assigns_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERASSIGNSOVERVIEW: {
          if ("layout/fragment_user_assigns_overview_0".equals(tag)) {
            return new FragmentUserAssignsOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_assigns_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEINFO: {
          if ("layout/fragment_vehicle_info_0".equals(tag)) {
            return new FragmentVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEPOLESTATUSLIST: {
          if ("layout/fragment_vehicle_pole_status_list_0".equals(tag)) {
            return new FragmentVehiclePoleStatusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_pole_status_list is invalid. Received: " + tag);
        }
        // Local number 58 is the only case that accepts three tags. A fragment_worktask resource
        // id always arrives here, whichever folder the view was inflated from, because the folders
        // share that id. The three if statements then choose FragmentWorktaskBindingImpl,
        // FragmentWorktaskBindingLargeLandImpl or FragmentWorktaskBindingLargeImpl.
        case  LAYOUT_FRAGMENTWORKTASK: {
          if ("layout/fragment_worktask_0".equals(tag)) {
            return new FragmentWorktaskBindingImpl(component, view);
          }
          // layout-large-land is tested before layout-large. Each test is an exact match on the
          // whole string, so this order does not change the result:
          // "layout-large/fragment_worktask_0" can never satisfy the large-land test.
          if ("layout-large-land/fragment_worktask_0".equals(tag)) {
            return new FragmentWorktaskBindingLargeLandImpl(component, view);
          }
          // A root tagged "layout-large/fragment_worktask_0" gets
          // FragmentWorktaskBindingLargeImpl, a class distinct from the default and large-land
          // ones. Code holding the result therefore gets the class that matches the inflated
          // folder.
          if ("layout-large/fragment_worktask_0".equals(tag)) {
            return new FragmentWorktaskBindingLargeImpl(component, view);
          }
          // Thrown for any other tag on this layout id, for example
          // "layout-land/fragment_worktask_0", which is not among the three accepted strings. The
          // message names the layout but not the folders that would have been accepted.
          throw new IllegalArgumentException("The tag for fragment_worktask is invalid. Received: " + tag);
        }
        // Local number 59 accepts the default and layout-large tags. No large-land tag is listed
        // for this layout, so a root tagged "layout-large-land/fragment_worktask_list_events_0"
        // would reach the throw below.
        case  LAYOUT_FRAGMENTWORKTASKLISTEVENTS: {
          if ("layout/fragment_worktask_list_events_0".equals(tag)) {
            return new FragmentWorktaskListEventsBindingImpl(component, view);
          }
          if ("layout-large/fragment_worktask_list_events_0".equals(tag)) {
            return new FragmentWorktaskListEventsBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worktask_list_events is invalid. Received: " + tag);
        }
        // Same two-folder pattern as the list-events case, here for local number 60.
        // "layout/fragment_worktask_material_event_0" gives
        // FragmentWorktaskMaterialEventBindingImpl and
        // "layout-large/fragment_worktask_material_event_0" gives
        // FragmentWorktaskMaterialEventBindingLargeImpl.
        case  LAYOUT_FRAGMENTWORKTASKMATERIALEVENT: {
          if ("layout/fragment_worktask_material_event_0".equals(tag)) {
            return new FragmentWorktaskMaterialEventBindingImpl(component, view);
          }
          if ("layout-large/fragment_worktask_material_event_0".equals(tag)) {
            return new FragmentWorktaskMaterialEventBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worktask_material_event is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYDETAILSFIELD: {
          if ("layout/inventory_details_field_0".equals(tag)) {
            return new InventoryDetailsFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_details_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYEDITDEPARTMENTFIELD: {
          if ("layout/inventory_edit_department_field_0".equals(tag)) {
            return new InventoryEditDepartmentFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_edit_department_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYEDITNOTIFICATIONRECEIVERFIELD: {
          if ("layout/inventory_edit_notification_receiver_field_0".equals(tag)) {
            return new InventoryEditNotificationReceiverFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_edit_notification_receiver_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYEDITSERVICEFIELD: {
          if ("layout/inventory_edit_service_field_0".equals(tag)) {
            return new InventoryEditServiceFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_edit_service_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYEDITTEAMFIELD: {
          if ("layout/inventory_edit_team_field_0".equals(tag)) {
            return new InventoryEditTeamFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_edit_team_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYSERVICEFIELD: {
          if ("layout/inventory_service_field_0".equals(tag)) {
            return new InventoryServiceFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_service_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYSERVICEHISTORYFIELD: {
          if ("layout/inventory_service_history_field_0".equals(tag)) {
            return new InventoryServiceHistoryFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_service_history_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYSERVICERECEIVERFIELD: {
          if ("layout/inventory_service_receiver_field_0".equals(tag)) {
            return new InventoryServiceReceiverFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_service_receiver_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYSERVICESTATUSLAYOUT: {
          if ("layout/inventory_service_status_layout_0".equals(tag)) {
            return new InventoryServiceStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_service_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYSERVICESTEPFIELD: {
          if ("layout/inventory_service_step_field_0".equals(tag)) {
            return new InventoryServiceStepFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_service_step_field is invalid. Received: " + tag);
        }
        // Local number 71 accepts only "layout/inventory_title_field_0". A root from
        // inventory_title_field_large has a different tag, so passing it with this id throws.
        case  LAYOUT_INVENTORYTITLEFIELD: {
          if ("layout/inventory_title_field_0".equals(tag)) {
            return new InventoryTitleFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_title_field is invalid. Received: " + tag);
        }
        // Example trace: R.layout.inventory_title_field_large maps to 72, and the tag
        // "layout/inventory_title_field_large_0" lies in the default "layout/" folder. The
        // "_large" belongs to the resource name, so this case has one tag string, unlike the
        // layout-large cases for the worktask layouts.
        case  LAYOUT_INVENTORYTITLEFIELDLARGE: {
          if ("layout/inventory_title_field_large_0".equals(tag)) {
            return new InventoryTitleFieldLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_title_field_large is invalid. Received: " + tag);
        }
        case  LAYOUT_KIHODATETIMEPICKER: {
          if ("layout/kiho_date_time_picker_0".equals(tag)) {
            return new KihoDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kiho_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_KIHOSELECTCONTAINER: {
          if ("layout/kiho_select_container_0".equals(tag)) {
            return new KihoSelectContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kiho_select_container is invalid. Received: " + tag);
        }
        case  LAYOUT_KIHOSELECTINFOITEM: {
          if ("layout/kiho_select_info_item_0".equals(tag)) {
            return new KihoSelectInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kiho_select_info_item is invalid. Received: " + tag);
        }
        // kiho_select_item (76), kiho_select_info_item (75) and kiho_select_multiple_field_item
        // (77) are three separate layouts. Each number builds only its own binding class from its
        // own tag.
        case  LAYOUT_KIHOSELECTITEM: {
          if ("layout/kiho_select_item_0".equals(tag)) {
            return new KihoSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kiho_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KIHOSELECTMULTIPLEFIELDITEM: {
          if ("layout/kiho_select_multiple_field_item_0".equals(tag)) {
            return new KihoSelectMultipleFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kiho_select_multiple_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBEACON: {
          if ("layout/list_item_beacon_0".equals(tag)) {
            return new ListItemBeaconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_beacon is invalid. Received: " + tag);
        }
        // list_item_department (79), list_item_department_leaf (80) and
        // list_item_department_parent (81) are separate layouts. The tag comparison is exact, so
        // "layout/list_item_department_0" never matches the leaf or parent strings, even though it
        // is a prefix of both.
        case  LAYOUT_LISTITEMDEPARTMENT: {
          if ("layout/list_item_department_0".equals(tag)) {
            return new ListItemDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_department is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEPARTMENTLEAF: {
          if ("layout/list_item_department_leaf_0".equals(tag)) {
            return new ListItemDepartmentLeafBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_department_leaf is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEPARTMENTPARENT: {
          if ("layout/list_item_department_parent_0".equals(tag)) {
            return new ListItemDepartmentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_department_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEVICE: {
          if ("layout/list_item_device_0".equals(tag)) {
            return new ListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVECARD: {
          if ("layout/list_item_drive_card_0".equals(tag)) {
            return new ListItemDriveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drive_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMELTELACCOUNTINGDIMENSION: {
          if ("layout/list_item_eltel_accounting_dimension_0".equals(tag)) {
            return new ListItemEltelAccountingDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_eltel_accounting_dimension is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFORM: {
          if ("layout/list_item_form_0".equals(tag)) {
            return new ListItemFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_form is invalid. Received: " + tag);
        }
        // list_item_fuel_type (86) and list_item_fuel_type_simple (87) are separate layouts with
        // separate classes. As with the department layouts, a shorter tag that is a prefix of a
        // longer one does not match it.
        case  LAYOUT_LISTITEMFUELTYPE: {
          if ("layout/list_item_fuel_type_0".equals(tag)) {
            return new ListItemFuelTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fuel_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFUELTYPESIMPLE: {
          if ("layout/list_item_fuel_type_simple_0".equals(tag)) {
            return new ListItemFuelTypeSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fuel_type_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGEOFENCEMESSAGE: {
          if ("layout/list_item_geofence_message_0".equals(tag)) {
            return new ListItemGeofenceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_geofence_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINSTRUCTION: {
          if ("layout/list_item_instruction_0".equals(tag)) {
            return new ListItemInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVENTORY: {
          if ("layout/list_item_inventory_0".equals(tag)) {
            return new ListItemInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKIHOFILE: {
          if ("layout/list_item_kiho_file_0".equals(tag)) {
            return new ListItemKihoFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kiho_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPFILTER: {
          if ("layout/list_item_map_filter_0".equals(tag)) {
            return new ListItemMapFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_filter is invalid. Received: " + tag);
        }
        // Three pole-status list rows exist with separate numbers: list_item_pole_vehicle_status
        // (93), list_item_pole_vehicle_status_own (94) and list_item_vehicle_pole_status (109).
        // Each accepts only its own tag.
        case  LAYOUT_LISTITEMPOLEVEHICLESTATUS: {
          if ("layout/list_item_pole_vehicle_status_0".equals(tag)) {
            return new ListItemPoleVehicleStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pole_vehicle_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOLEVEHICLESTATUSOWN: {
          if ("layout/list_item_pole_vehicle_status_own_0".equals(tag)) {
            return new ListItemPoleVehicleStatusOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pole_vehicle_status_own is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSERVICE: {
          if ("layout/list_item_service_0".equals(tag)) {
            return new ListItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSERVICEMULTI: {
          if ("layout/list_item_service_multi_0".equals(tag)) {
            return new ListItemServiceMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_service_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTAG: {
          if ("layout/list_item_tag_0".equals(tag)) {
            return new ListItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tag is invalid. Received: " + tag);
        }
        // list_item_team (98) and list_item_team_multi (99) build different classes. The matching
        // tag decides which one a caller receives for a given layout id.
        case  LAYOUT_LISTITEMTEAM: {
          if ("layout/list_item_team_0".equals(tag)) {
            return new ListItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTEAMMULTI: {
          if ("layout/list_item_team_multi_0".equals(tag)) {
            return new ListItemTeamMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_team_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTHUMBNAILIMAGE: {
          if ("layout/list_item_thumbnail_image_0".equals(tag)) {
            return new ListItemThumbnailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_thumbnail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTITLEDVALUECHIP: {
          if ("layout/list_item_titled_value_chip_0".equals(tag)) {
            return new ListItemTitledValueChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_titled_value_chip is invalid. Received: " + tag);
        }
        // list_item_user (102) and list_item_user_assign (103) are separate layouts. The four
        // list_item_user_assign_overview_* layouts that follow take 104 to 107, one number each.
        case  LAYOUT_LISTITEMUSER: {
          if ("layout/list_item_user_0".equals(tag)) {
            return new ListItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERASSIGN: {
          if ("layout/list_item_user_assign_0".equals(tag)) {
            return new ListItemUserAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_assign is invalid. Received: " + tag);
        }
        // The four user-assign overview rows (accepted, assigned, completed, started) are numbered
        // 104 to 107 in the alphabetical order of their names. Each case accepts a single
        // default-folder tag.
        case  LAYOUT_LISTITEMUSERASSIGNOVERVIEWACCEPTED: {
          if ("layout/list_item_user_assign_overview_accepted_0".equals(tag)) {
            return new ListItemUserAssignOverviewAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_assign_overview_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERASSIGNOVERVIEWASSIGNED: {
          if ("layout/list_item_user_assign_overview_assigned_0".equals(tag)) {
            return new ListItemUserAssignOverviewAssignedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_assign_overview_assigned is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERASSIGNOVERVIEWCOMPLETED: {
          if ("layout/list_item_user_assign_overview_completed_0".equals(tag)) {
            return new ListItemUserAssignOverviewCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_assign_overview_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERASSIGNOVERVIEWSTARTED: {
          if ("layout/list_item_user_assign_overview_started_0".equals(tag)) {
            return new ListItemUserAssignOverviewStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_assign_overview_started is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVEHICLELOGINSELECT: {
          if ("layout/list_item_vehicle_login_select_0".equals(tag)) {
            return new ListItemVehicleLoginSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vehicle_login_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVEHICLEPOLESTATUS: {
          if ("layout/list_item_vehicle_pole_status_0".equals(tag)) {
            return new ListItemVehiclePoleStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vehicle_pole_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKTASKCREATEUSER: {
          if ("layout/list_item_work_task_create_user_0".equals(tag)) {
            return new ListItemWorkTaskCreateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_work_task_create_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKTASKCREATEVEHICLE: {
          if ("layout/list_item_work_task_create_vehicle_0".equals(tag)) {
            return new ListItemWorkTaskCreateVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_work_task_create_vehicle is invalid. Received: " + tag);
        }
        // listview_row_worktask_material_event (112) is separate from
        // fragment_worktask_material_event (60). It has only a default-folder tag, so unlike local
        // number 60, no layout-large string is accepted here.
        case  LAYOUT_LISTVIEWROWWORKTASKMATERIALEVENT: {
          if ("layout/listview_row_worktask_material_event_0".equals(tag)) {
            return new ListviewRowWorktaskMaterialEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_row_worktask_material_event is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMARKERMESSAGE: {
          if ("layout/map_marker_message_0".equals(tag)) {
            return new MapMarkerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker_message is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEENTRIESDETAILS: {
          if ("layout/offline_entries_details_0".equals(tag)) {
            return new OfflineEntriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_entries_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWCUSTOMERCOSTCENTREROW: {
          if ("layout/recyclerview_customer_cost_centre_row_0".equals(tag)) {
            return new RecyclerviewCustomerCostCentreRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_customer_cost_centre_row is invalid. Received: " + tag);
        }
        // recyclerview_vehicle_row (116) and recyclerview_vehicle_simple_row (117) build different
        // classes. A root from one passed with the other's id throws in that other case.
        case  LAYOUT_RECYCLERVIEWVEHICLEROW: {
          if ("layout/recyclerview_vehicle_row_0".equals(tag)) {
            return new RecyclerviewVehicleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_vehicle_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWVEHICLESIMPLEROW: {
          if ("layout/recyclerview_vehicle_simple_row_0".equals(tag)) {
            return new RecyclerviewVehicleSimpleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_vehicle_simple_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLESELECTITEM: {
          if ("layout/vehicle_select_item_0".equals(tag)) {
            return new VehicleSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCONTENTLOADSTATE: {
          if ("layout/view_holder_content_load_state_0".equals(tag)) {
            return new ViewHolderContentLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_content_load_state is invalid. Received: " + tag);
        }
        // Local number 120. Only the "layout/view_no_results_0" tag leads to a
        // ViewNoResultsBindingImpl.
        case  LAYOUT_VIEWNORESULTS: {
          if ("layout/view_no_results_0".equals(tag)) {
            return new ViewNoResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_results is invalid. Received: " + tag);
        }
        // Last case, local number 121, the highest value in INTERNAL_LAYOUT_ID_LOOKUP. Every
        // number from 1 to 121 has exactly one case in this switch.
        case  LAYOUT_WAREHOUSEITEMDETAILS: {
          if ("layout/warehouse_item_details_0".equals(tag)) {
            return new WarehouseItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warehouse_item_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every case above returns or throws and
    // the switch covers every number from 1 to 121. Null marks the layout as not handled by this
    // mapper.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. Only the first view's tag is
   * read. The lookup and the tag check follow the same steps as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an id not in the table gives 0 and skips
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first view is the only one read; the other elements of the array are not
      // looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every known id that passes the tag check leaves the switch
      // and reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id whose binding handles that tag, returning
   * 0 for a null or unknown tag. The three fragment_worktask tags all map to one id. getLayoutId
   * followed by getDataBinder therefore returns to the same case, where the tag again picks the
   * folder's class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. Android resource ids are never 0, so
    // 0 cannot be confused with a real layout.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested static class, so its map is built on the first access to
    // sKeys, normally the first call here, and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case becomes 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id, or null when the id has no entry. Ids 0
   * to 79 all have names, so any id outside that range gives null. SparseArray.get returns null
   * for a missing key, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that sit beside this one; here there is only the base adapters mapper
   * from the data binding library. Each call builds a new list and a new mapper instance, so
   * callers do not share one returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library's mapper has the same simple name, DataBinderMapperImpl,
    // as this class. An import of that name would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by id, 0 to 79 with no gaps, in alphabetical order from 1 onward. The
   * capacity of 80 matches the number of puts. Being a separate nested class, it is initialized on
   * first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(80);

    static {
      // Id 0 is "_all", which the data binding library uses for a change that affects every
      // property of an observable object. The named properties start at 1.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "accountingDimension", convertBrIdToString(79)
      // returns "workedService", and convertBrIdToString(80) returns null.
      sKeys.put(1, "accountingDimension");
      sKeys.put(2, "activityViewModel");
      sKeys.put(3, "alert");
      sKeys.put(4, "asset");
      sKeys.put(5, "assetStatusColorRes");
      sKeys.put(6, "assetStatusStringRes");
      sKeys.put(7, "backgroundColor");
      sKeys.put(8, "canLogin");
      sKeys.put(9, "color");
      sKeys.put(10, "contact");
      sKeys.put(11, "contactMethod");
      sKeys.put(12, "currentLocation");
      sKeys.put(13, "customerCostCentre");
      sKeys.put(14, "department");
      sKeys.put(15, "departmentItem");
      sKeys.put(16, "detailTitle");
      sKeys.put(17, "detailValue");
      sKeys.put(18, "device");
      sKeys.put(19, "deviceAdditionalInfo");
      sKeys.put(20, "distance");
      sKeys.put(21, "drive");
      sKeys.put(22, "filename");
      sKeys.put(23, "fuelType");
      sKeys.put(24, "geofence");
      sKeys.put(25, "hasDeviceFields");
      sKeys.put(26, "hasDriveLogPermission");
      sKeys.put(27, "hasRefuelPermission");
      sKeys.put(28, "inventoryUISettings");
      sKeys.put(29, "isFavorite");
      sKeys.put(30, "isLoading");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "isVisible");
      sKeys.put(33, "item");
      sKeys.put(34, "itemColor");
      sKeys.put(35, "loading");
      sKeys.put(36, "loadingText");
      sKeys.put(37, "loggedIn");
      sKeys.put(38, "loginTime");
      sKeys.put(39, "mapSettings");
      sKeys.put(40, "message");
      sKeys.put(41, "mobileTag");
      sKeys.put(42, "name");
      sKeys.put(43, "noResultsExtraText");
      sKeys.put(44, "noResultsText");
      sKeys.put(45, "notificationCount");
      sKeys.put(46, "poleVehicleStatus");
      sKeys.put(47, "register");
      sKeys.put(48, "resStatusColor");
      sKeys.put(49, "resStatusString");
      sKeys.put(50, "resStatusTextColor");
      sKeys.put(51, "resultExtraText");
      sKeys.put(52, "resultText");
      sKeys.put(53, "selected");
      sKeys.put(54, "service");
      sKeys.put(55, "serviceStatus");
      sKeys.put(56, "serviceStep");
      sKeys.put(57, "settings");
      sKeys.put(58, "showIcon");
      sKeys.put(59, "showLastObservedTimestamp");
      sKeys.put(60, "showLocation");
      sKeys.put(61, "showNoResults");
      sKeys.put(62, "tag");
      sKeys.put(63, "team");
      sKeys.put(64, "text");
      sKeys.put(65, "title");
      sKeys.put(66, "totalDrivesSummary");
      sKeys.put(67, "uiSettings");
      sKeys.put(68, "userAssign");
      sKeys.put(69, "vehicle");
      sKeys.put(70, "vehicleLicense");
      sKeys.put(71, "vehicleName");
      sKeys.put(72, "vehiclePoleStatus");
      sKeys.put(73, "vehicleRegistrationNumber");
      sKeys.put(74, "vehicleTeam");
      // "viewModel" (75) and "vm" (76) are separate ids with separate names, so each maps back
      // only to its own string.
      sKeys.put(75, "viewModel");
      sKeys.put(76, "vm");
      sKeys.put(77, "warehouseItem");
      sKeys.put(78, "warehouseType");
      sKeys.put(79, "workedService");
    }
  }

  /**
   * Tag-to-layout-id table behind getLayoutId, holding 125 keys. That is one per layout, plus two
   * extra for fragment_worktask and one extra each for the list-events and material-event layouts.
   * The keys are the same strings the cases in getDataBinder compare against. If a key here
   * differed from its case string, that tag would resolve to an id by getLayoutId and then throw
   * in the case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 125 equals the number of puts below. Several keys share a value, so the map
     * holds 125 keys but only 121 distinct layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // Example: getLayoutId("layout/accounting_dimension_details_0") returns
      // R.layout.accounting_dimension_details, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1 inside
      // getDataBinder.
      sKeys.put("layout/accounting_dimension_details_0", R.layout.accounting_dimension_details);
      sKeys.put("layout/activity_drive_list_0", R.layout.activity_drive_list);
      sKeys.put("layout/activity_eltel_work_time_0", R.layout.activity_eltel_work_time);
      sKeys.put("layout/activity_nfc_tag_reader_0", R.layout.activity_nfc_tag_reader);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/amount_window_0", R.layout.amount_window);
      sKeys.put("layout/bottom_sheet_file_select_0", R.layout.bottom_sheet_file_select);
      sKeys.put("layout/bottom_sheet_fragment_vehicle_search_0", R.layout.bottom_sheet_fragment_vehicle_search);
      sKeys.put("layout/bottom_sheet_geofence_details_0", R.layout.bottom_sheet_geofence_details);
      sKeys.put("layout/bottom_sheet_inventory_login_status_select_0", R.layout.bottom_sheet_inventory_login_status_select);
      sKeys.put("layout/bottom_sheet_list_select_0", R.layout.bottom_sheet_list_select);
      sKeys.put("layout/color_coded_list_item_0", R.layout.color_coded_list_item);
      sKeys.put("layout/default_progress_field_0", R.layout.default_progress_field);
      sKeys.put("layout/dialog_fragment_beacon_list_0", R.layout.dialog_fragment_beacon_list);
      sKeys.put("layout/dialog_fragment_details_drive_0", R.layout.dialog_fragment_details_drive);
      sKeys.put("layout/dialog_fragment_geofence_message_0", R.layout.dialog_fragment_geofence_message);
      sKeys.put("layout/dialog_fragment_inventory_details_edit_0", R.layout.dialog_fragment_inventory_details_edit);
      sKeys.put("layout/dialog_fragment_inventory_edit_worked_service_0", R.layout.dialog_fragment_inventory_edit_worked_service);
      sKeys.put("layout/dialog_fragment_inventory_service_edit_0", R.layout.dialog_fragment_inventory_service_edit);
      sKeys.put("layout/dialog_fragment_inventory_worked_service_details_0", R.layout.dialog_fragment_inventory_worked_service_details);
      sKeys.put("layout/dialog_fragment_large_info_0", R.layout.dialog_fragment_large_info);
      sKeys.put("layout/dialog_fragment_list_select_0", R.layout.dialog_fragment_list_select);
      sKeys.put("layout/dialog_fragment_map_filter_editor_0", R.layout.dialog_fragment_map_filter_editor);
      sKeys.put("layout/dialog_fragment_map_settings_0", R.layout.dialog_fragment_map_settings);
      sKeys.put("layout/dialog_fragment_photo_view_0", R.layout.dialog_fragment_photo_view);
      sKeys.put("layout/dialog_fragment_pole_vehicle_status_list_0", R.layout.dialog_fragment_pole_vehicle_status_list);
      sKeys.put("layout/dialog_fragment_refuel_0", R.layout.dialog_fragment_refuel);
      sKeys.put("layout/dialog_fragment_simple_date_time_picker_0", R.layout.dialog_fragment_simple_date_time_picker);
      sKeys.put("layout/drawer_list_item_0", R.layout.drawer_list_item);
      sKeys.put("layout/fragment_accounting_dimension_details_0", R.layout.fragment_accounting_dimension_details);
      sKeys.put("layout/fragment_details_drive_0", R.layout.fragment_details_drive);
      sKeys.put("layout/fragment_dialog_queue_clear_0", R.layout.fragment_dialog_queue_clear);
      sKeys.put("layout/fragment_drive_info_0", R.layout.fragment_drive_info);
      sKeys.put("layout/fragment_drive_list_0", R.layout.fragment_drive_list);
      sKeys.put("layout/fragment_edit_drive_0", R.layout.fragment_edit_drive);
      sKeys.put("layout/fragment_eltel_accounting_dimension_search_0", R.layout.fragment_eltel_accounting_dimension_search);
      sKeys.put("layout/fragment_eltel_confirm_0", R.layout.fragment_eltel_confirm);
      sKeys.put("layout/fragment_eltel_vehicle_0", R.layout.fragment_eltel_vehicle);
      sKeys.put("layout/fragment_eltel_work_order_number_0", R.layout.fragment_eltel_work_order_number);
      sKeys.put("layout/fragment_forms_list_0", R.layout.fragment_forms_list);
      sKeys.put("layout/fragment_inventory_card_0", R.layout.fragment_inventory_card);
      sKeys.put("layout/fragment_inventory_card_details_0", R.layout.fragment_inventory_card_details);
      sKeys.put("layout/fragment_inventory_card_services_0", R.layout.fragment_inventory_card_services);
      sKeys.put("layout/fragment_inventory_card_worked_services_0", R.layout.fragment_inventory_card_worked_services);
      sKeys.put("layout/fragment_inventory_list_0", R.layout.fragment_inventory_list);
      sKeys.put("layout/fragment_inventory_list_pager_0", R.layout.fragment_inventory_list_pager);
      sKeys.put("layout/fragment_inventory_ui_settings_0", R.layout.fragment_inventory_ui_settings);
      sKeys.put("layout/fragment_sign_in_default_0", R.layout.fragment_sign_in_default);
      sKeys.put("layout/fragment_task_create_user_0", R.layout.fragment_task_create_user);
      sKeys.put("layout/fragment_task_create_vehicle_0", R.layout.fragment_task_create_vehicle);
      sKeys.put("layout/fragment_task_product_entry_0", R.layout.fragment_task_product_entry);
      sKeys.put("layout/fragment_ui_demo_inputs_0", R.layout.fragment_ui_demo_inputs);
      sKeys.put("layout/fragment_user_assigns_list_0", R.layout.fragment_user_assigns_list);
      sKeys.put("layout/fragment_user_assigns_overview_0", R.layout.fragment_user_assigns_overview);
      sKeys.put("layout/fragment_vehicle_info_0", R.layout.fragment_vehicle_info);
      sKeys.put("layout/fragment_vehicle_pole_status_list_0", R.layout.fragment_vehicle_pole_status_list);
      // These three keys map to the one R.layout.fragment_worktask id, so the folder is lost in
      // the reverse lookup. It survives only in the tag itself, which getDataBinder reads again to
      // choose among the three classes.
      sKeys.put("layout/fragment_worktask_0", R.layout.fragment_worktask);
      sKeys.put("layout-large-land/fragment_worktask_0", R.layout.fragment_worktask);
      sKeys.put("layout-large/fragment_worktask_0", R.layout.fragment_worktask);
      // Two keys for list events, the default and layout-large folders, both give the same id. A
      // "layout-large-land/fragment_worktask_list_events_0" tag has no key here and yields 0 from
      // getLayoutId.
      sKeys.put("layout/fragment_worktask_list_events_0", R.layout.fragment_worktask_list_events);
      sKeys.put("layout-large/fragment_worktask_list_events_0", R.layout.fragment_worktask_list_events);
      sKeys.put("layout/fragment_worktask_material_event_0", R.layout.fragment_worktask_material_event);
      sKeys.put("layout-large/fragment_worktask_material_event_0", R.layout.fragment_worktask_material_event);
      sKeys.put("layout/inventory_details_field_0", R.layout.inventory_details_field);
      sKeys.put("layout/inventory_edit_department_field_0", R.layout.inventory_edit_department_field);
      sKeys.put("layout/inventory_edit_notification_receiver_field_0", R.layout.inventory_edit_notification_receiver_field);
      sKeys.put("layout/inventory_edit_service_field_0", R.layout.inventory_edit_service_field);
      sKeys.put("layout/inventory_edit_team_field_0", R.layout.inventory_edit_team_field);
      sKeys.put("layout/inventory_service_field_0", R.layout.inventory_service_field);
      sKeys.put("layout/inventory_service_history_field_0", R.layout.inventory_service_history_field);
      sKeys.put("layout/inventory_service_receiver_field_0", R.layout.inventory_service_receiver_field);
      sKeys.put("layout/inventory_service_status_layout_0", R.layout.inventory_service_status_layout);
      sKeys.put("layout/inventory_service_step_field_0", R.layout.inventory_service_step_field);
      sKeys.put("layout/inventory_title_field_0", R.layout.inventory_title_field);
      // The "_large" here belongs to the layout name in the default folder, so this key maps to
      // its own id, R.layout.inventory_title_field_large, not to R.layout.inventory_title_field.
      sKeys.put("layout/inventory_title_field_large_0", R.layout.inventory_title_field_large);
      sKeys.put("layout/kiho_date_time_picker_0", R.layout.kiho_date_time_picker);
      sKeys.put("layout/kiho_select_container_0", R.layout.kiho_select_container);
      sKeys.put("layout/kiho_select_info_item_0", R.layout.kiho_select_info_item);
      sKeys.put("layout/kiho_select_item_0", R.layout.kiho_select_item);
      sKeys.put("layout/kiho_select_multiple_field_item_0", R.layout.kiho_select_multiple_field_item);
      sKeys.put("layout/list_item_beacon_0", R.layout.list_item_beacon);
      sKeys.put("layout/list_item_department_0", R.layout.list_item_department);
      sKeys.put("layout/list_item_department_leaf_0", R.layout.list_item_department_leaf);
      sKeys.put("layout/list_item_department_parent_0", R.layout.list_item_department_parent);
      sKeys.put("layout/list_item_device_0", R.layout.list_item_device);
      sKeys.put("layout/list_item_drive_card_0", R.layout.list_item_drive_card);
      sKeys.put("layout/list_item_eltel_accounting_dimension_0", R.layout.list_item_eltel_accounting_dimension);
      sKeys.put("layout/list_item_form_0", R.layout.list_item_form);
      sKeys.put("layout/list_item_fuel_type_0", R.layout.list_item_fuel_type);
      sKeys.put("layout/list_item_fuel_type_simple_0", R.layout.list_item_fuel_type_simple);
      sKeys.put("layout/list_item_geofence_message_0", R.layout.list_item_geofence_message);
      sKeys.put("layout/list_item_instruction_0", R.layout.list_item_instruction);
      sKeys.put("layout/list_item_inventory_0", R.layout.list_item_inventory);
      sKeys.put("layout/list_item_kiho_file_0", R.layout.list_item_kiho_file);
      sKeys.put("layout/list_item_map_filter_0", R.layout.list_item_map_filter);
      sKeys.put("layout/list_item_pole_vehicle_status_0", R.layout.list_item_pole_vehicle_status);
      sKeys.put("layout/list_item_pole_vehicle_status_own_0", R.layout.list_item_pole_vehicle_status_own);
      sKeys.put("layout/list_item_service_0", R.layout.list_item_service);
      sKeys.put("layout/list_item_service_multi_0", R.layout.list_item_service_multi);
      sKeys.put("layout/list_item_tag_0", R.layout.list_item_tag);
      sKeys.put("layout/list_item_team_0", R.layout.list_item_team);
      sKeys.put("layout/list_item_team_multi_0", R.layout.list_item_team_multi);
      sKeys.put("layout/list_item_thumbnail_image_0", R.layout.list_item_thumbnail_image);
      sKeys.put("layout/list_item_titled_value_chip_0", R.layout.list_item_titled_value_chip);
      sKeys.put("layout/list_item_user_0", R.layout.list_item_user);
      sKeys.put("layout/list_item_user_assign_0", R.layout.list_item_user_assign);
      sKeys.put("layout/list_item_user_assign_overview_accepted_0", R.layout.list_item_user_assign_overview_accepted);
      sKeys.put("layout/list_item_user_assign_overview_assigned_0", R.layout.list_item_user_assign_overview_assigned);
      sKeys.put("layout/list_item_user_assign_overview_completed_0", R.layout.list_item_user_assign_overview_completed);
      sKeys.put("layout/list_item_user_assign_overview_started_0", R.layout.list_item_user_assign_overview_started);
      sKeys.put("layout/list_item_vehicle_login_select_0", R.layout.list_item_vehicle_login_select);
      sKeys.put("layout/list_item_vehicle_pole_status_0", R.layout.list_item_vehicle_pole_status);
      sKeys.put("layout/list_item_work_task_create_user_0", R.layout.list_item_work_task_create_user);
      sKeys.put("layout/list_item_work_task_create_vehicle_0", R.layout.list_item_work_task_create_vehicle);
      sKeys.put("layout/listview_row_worktask_material_event_0", R.layout.listview_row_worktask_material_event);
      sKeys.put("layout/map_marker_message_0", R.layout.map_marker_message);
      sKeys.put("layout/offline_entries_details_0", R.layout.offline_entries_details);
      sKeys.put("layout/recyclerview_customer_cost_centre_row_0", R.layout.recyclerview_customer_cost_centre_row);
      sKeys.put("layout/recyclerview_vehicle_row_0", R.layout.recyclerview_vehicle_row);
      sKeys.put("layout/recyclerview_vehicle_simple_row_0", R.layout.recyclerview_vehicle_simple_row);
      sKeys.put("layout/vehicle_select_item_0", R.layout.vehicle_select_item);
      sKeys.put("layout/view_holder_content_load_state_0", R.layout.view_holder_content_load_state);
      sKeys.put("layout/view_no_results_0", R.layout.view_no_results);
      // HashMap lookups do not depend on insertion order, so the order of these puts affects
      // nothing except readability.
      sKeys.put("layout/warehouse_item_details_0", R.layout.warehouse_item_details);
    }
  }
}
