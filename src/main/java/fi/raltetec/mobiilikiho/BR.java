/*
 * Maps each bindable variable name to a fixed int id, for layouts and observable classes that
 * notify or set variables by number rather than by name. The ids are plain compile-time constants,
 * sorted by name and numbered one after another, so the value of any name depends on its position
 * in the list. Adding or removing a name shifts every id after it, so code must refer to the
 * constant and never to the raw number.
 */
package fi.raltetec.mobiilikiho;

/**
 * A data binding framework generated class that provides access to all bindable variables.
 *
 */
public class BR {
  /**
   * Id 0 is kept apart from every named variable; in data binding, notifying with 0 tells
   * observers that all properties changed at once.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one per name in alphabetical order, so accountingDimension
   * gets 1 and the last name gets 79.
   */
  public static final int accountingDimension = 1;

  public static final int activityViewModel = 2;

  public static final int alert = 3;

  public static final int asset = 4;

  public static final int assetStatusColorRes = 5;

  public static final int assetStatusStringRes = 6;

  public static final int backgroundColor = 7;

  public static final int canLogin = 8;

  public static final int color = 9;

  public static final int contact = 10;

  public static final int contactMethod = 11;

  public static final int currentLocation = 12;

  public static final int customerCostCentre = 13;

  public static final int department = 14;

  public static final int departmentItem = 15;

  public static final int detailTitle = 16;

  public static final int detailValue = 17;

  public static final int device = 18;

  public static final int deviceAdditionalInfo = 19;

  public static final int distance = 20;

  public static final int drive = 21;

  public static final int filename = 22;

  public static final int fuelType = 23;

  public static final int geofence = 24;

  public static final int hasDeviceFields = 25;

  public static final int hasDriveLogPermission = 26;

  public static final int hasRefuelPermission = 27;

  public static final int inventoryUISettings = 28;

  public static final int isFavorite = 29;

  public static final int isLoading = 30;

  /**
   * isSelected and the later selected are separate names with separate ids, so notifying one does
   * not refresh bindings that use the other.
   */
  public static final int isSelected = 31;

  public static final int isVisible = 32;

  public static final int item = 33;

  public static final int itemColor = 34;

  /**
   * loading and isLoading (30) are distinct variables; a binding must use the same name its layout
   * declares.
   */
  public static final int loading = 35;

  public static final int loadingText = 36;

  public static final int loggedIn = 37;

  public static final int loginTime = 38;

  public static final int mapSettings = 39;

  public static final int message = 40;

  public static final int mobileTag = 41;

  public static final int name = 42;

  public static final int noResultsExtraText = 43;

  public static final int noResultsText = 44;

  public static final int notificationCount = 45;

  public static final int poleVehicleStatus = 46;

  public static final int register = 47;

  public static final int resStatusColor = 48;

  public static final int resStatusString = 49;

  public static final int resStatusTextColor = 50;

  public static final int resultExtraText = 51;

  public static final int resultText = 52;

  public static final int selected = 53;

  public static final int service = 54;

  public static final int serviceStatus = 55;

  public static final int serviceStep = 56;

  public static final int settings = 57;

  public static final int showIcon = 58;

  public static final int showLastObservedTimestamp = 59;

  public static final int showLocation = 60;

  public static final int showNoResults = 61;

  public static final int tag = 62;

  public static final int team = 63;

  public static final int text = 64;

  public static final int title = 65;

  public static final int totalDrivesSummary = 66;

  public static final int uiSettings = 67;

  public static final int userAssign = 68;

  public static final int vehicle = 69;

  public static final int vehicleLicense = 70;

  public static final int vehicleName = 71;

  public static final int vehiclePoleStatus = 72;

  public static final int vehicleRegistrationNumber = 73;

  public static final int vehicleTeam = 74;

  public static final int viewModel = 75;

  /**
   * vm and viewModel (75) are different variables with different ids even if both hold a view
   * model.
   */
  public static final int vm = 76;

  public static final int warehouseItem = 77;

  public static final int warehouseType = 78;

  /**
   * Highest id in the table; a new name sorting after this one would take 80.
   */
  public static final int workedService = 79;
}
