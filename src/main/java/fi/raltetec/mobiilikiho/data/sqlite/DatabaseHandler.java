/*
 * Keeps the app's local SQLite store through Android's SQLiteOpenHelper. onCreate builds the
 * request, user data, favourite, compensation and Bluetooth scan tables, and onUpgrade walks
 * stepwise migrations up to the current version. Scan results are stored in batches:
 * addBleSightingBatch writes one batch row with the observer and location, then links each scanned
 * device to it through a sighting row, reusing a device row when its MAC is already stored.
 * getSightingBatch reads back the oldest batch with its devices, and deleteBleSightings removes
 * one batch or all of them. The data methods go through getDb, which opens the writable database
 * once and caches it.
 */
package fi.raltetec.mobiilikiho.data.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.Device;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.SightingBatch;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.SightingLocation;

import java.util.ArrayList;

/**
 * Constants give the create statements and queries one spelling for tables and columns, while the
 * upgrade steps write the table and column names literally.
 */
@Deprecated
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, so each new
     * version needs a matching oldVersion step there, and onCreate must already build the final
     * schema for fresh installs.
     */
    private static final int DATABASE_VERSION = 36;
    private static final String DATABASE_NAME = "Kihomobiili_db";

    private static final String TABLE_REQUEST = "requests";
    private static final String TABLE_USER_DATA = "user_data";
    private static final String TABLE_FAVOURITES = "favourites";
    @Deprecated
    private static final String TABLE_PRODUCTS = "products";
    private static final String TABLE_COMPENSATIONS = "compensations";
    private static final String TABLE_DEVICE_MOBILE = "device_mobile";
    private static final String TABLE_DEVICE_SIGHTING = "device_sighting";
    private static final String TABLE_DEVICE_SIGHTING_BATCH = "sighting_batch";
    private static final String TABLE_DEVICE_SCANFILTER = "device_scanfilter";

    private static final String COL_REQUEST_ID = "id";
    private static final String COL_REQUEST = "request";
    private static final String COL_USER = "user";
    private static final String COL_INTENT_ACTION = "action"; // Which intent
                                                              // action this
    // request belongs to

    private static final String COL_TABLE_USER_DATA_CURRENT_VEHICLE = "vehicle";
    private static final String COL_TABLE_USER_DATA_USER_WORKTIME = "worktime";
    private static final String COL_TABLE_USER_DATA_USER_WORKTIME_LATEST_LOGIN = "worktime_latest_login";
    private static final String COL_TABLE_USER_DATA_VEHICLES = "vehicles";
    private static final String COL_TABLE_USER_DATA_CURRENT_COSTCENTRE = "costcentre";
    @Deprecated
    private static final String COL_TABLE_USER_DATA_COSTCENTRES = "costcentres";
    @Deprecated
    private static final String COL_TABLE_USER_DATA_TOP_COSTCENTRES = "top_costcentres";
    @Deprecated
    private static final String COL_TABLE_USER_DATA_WORKTASKS = "worktasks";
    private static final String COL_TABLE_USER_DATA_WORKTASK_LABELS = "worktask_labels";
    private static final String COL_TABLE_USER_DATA_FUEL_TYPES = "fuel_types";
    private static final String COL_TABLE_USER_DATA_CURRENT_DEVICE = "device";
    private static final String COL_TABLE_USER_DATA_COL_USER_ID = "user_id";

    private static final String COL_TABLE_FAVOURITES_USER_ID = "user_id";
    private static final String COL_TABLE_FAVOURITES_ID = "id";
    private static final String COL_TABLE_FAVOURITES_CATEGORY = "category";
    private static final String COL_TABLE_FAVOURITES_OBJECT = "object";

    @Deprecated
    private static final String COL_TABLE_PRODUCTS_PRODUCTS = "products";
    @Deprecated
    private static final String COL_TABLE_PRODUCTS_FLC = "flc";

    private static final String COL_TABLE_COMPENSATIONS = "compensations";

    private static final String COL_TABLE_DEVICE_ID_DEVICE_BACKEND = "id_device_backend";
    private static final String COL_TABLE_DEVICE_ID_DEVICE_GROUP = "id_device_group";
    private static final String COL_TABLE_DEVICE_ID_DEVICE_TYPE = "id_device_type";
    private static final String COL_TABLE_DEVICE_DEVICE_NAME_USER_GIVEN = "device_name_user_given";
    private static final String COL_TABLE_DEVICE_DEVICE_NAME = "device_name";
    private static final String COL_TABLE_DEVICE_MANUFACTURERDATA = "manufacturerdata";
    private static final String COL_TABLE_DEVICE_DEVICE_MAC = "device_mac";

    private static final String COL_TABLE_DEVICE_SCANFILTER_ID_SCANTYPE = "id_scantype";
    private static final String COL_TABLE_DEVICE_SCANFILTER_UNIT_FILTER_TERM = "filter_term";
    private static final String COL_TABLE_DEVICE_SCANFILTER_DESCRIPTION = "description";

    private static final String COL_TABLE_DEVICE_SIGHTING_ID_BATCH = "id_batch";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LAT = "lat";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LON = "lon";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ACC = "acc";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_DEVICE_IMEI = "imei";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_FIXTIME = "fixtime";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ALTITUDE = "alt";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_BEARING = "bearing";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_SPEED = "speed";
    private static final String COL_TABLE_DEVICE_SIGHTING_BATCH_DATETIME = "datetime";

    private static final String COL_TABLE_DEVICE_SERVICES_ID_DEVICE = "id_device";

    /**
     * Shares its name with the device services constant; in device_sighting it holds the
     * device_mobile row id, which is the join key used by getSightingBatch.
     */
    private static final String COL_TABLE_DEVICE_SIGHTING_ID_DEVICE = "id_device";
    private static final String COL_TABLE_DEVICE_SIGHTING_RSSI = "rrsi";

    /**
     * Cached writable handle, filled by getDb on first use and shared by every data method in this
     * class.
     */
    private SQLiteDatabase mDb;
    /**
     * Reported by isClosed; destroyConnections sets it to true and getDb sets it back to false
     * whenever it opens a new handle.
     */
    private boolean mClosed = false;

    /**
     * Only records the file name and version; the database file is not opened until getDb asks the
     * helper for it.
     */
    public DatabaseHandler(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Every statement uses IF NOT EXISTS, so onUpgrade can rerun this method to add the tables an
     * older database lacks without touching existing tables or their data.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Queued requests: each holds the request text, the user it belongs to and the intent
        // action it was made for, keyed by an integer id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_REQUEST
                + "(" + COL_REQUEST_ID + " INTEGER PRIMARY KEY,"
                + COL_REQUEST + " TEXT,"
                + COL_USER + " INTEGER,"
                + COL_INTENT_ACTION + " TEXT "
                + ")");

        // One row per user_id, with every other column as text holding a current selection or a
        // cached list; the deprecated list columns remain so that the upgrade steps can clear
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER_DATA
                + "(" + COL_TABLE_USER_DATA_COL_USER_ID + " INTEGER PRIMARY KEY,"
                + COL_TABLE_USER_DATA_CURRENT_VEHICLE + " TEXT,"
                + COL_TABLE_USER_DATA_VEHICLES + " TEXT,"
                + COL_TABLE_USER_DATA_CURRENT_DEVICE + " TEXT,"
                + COL_TABLE_USER_DATA_CURRENT_COSTCENTRE + " TEXT,"
                + COL_TABLE_USER_DATA_COSTCENTRES + " TEXT,"
                + COL_TABLE_USER_DATA_TOP_COSTCENTRES + " TEXT,"
                + COL_TABLE_USER_DATA_USER_WORKTIME + " TEXT,"
                + COL_TABLE_USER_DATA_WORKTASKS + " TEXT,"
                + COL_TABLE_USER_DATA_WORKTASK_LABELS + " TEXT,"
                + COL_TABLE_USER_DATA_FUEL_TYPES + " TEXT,"
                + COL_TABLE_USER_DATA_USER_WORKTIME_LATEST_LOGIN + " TEXT "
                + ")");

        // Favourites have no primary key and every column is NOT NULL, so an insert must give
        // user, id, category and object, and nothing here prevents the same favourite from being
        // stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FAVOURITES
                + "(" + COL_TABLE_FAVOURITES_USER_ID + " INTEGER NOT NULL,"
                + COL_TABLE_FAVOURITES_ID + " TEXT NOT NULL,"
                + COL_TABLE_FAVOURITES_CATEGORY + " INTEGER NOT NULL,"
                + COL_TABLE_FAVOURITES_OBJECT + " TEXT NOT NULL "
                + ")");

        // Compensations are keyed by the flc column, an integer primary key, with the compensation
        // data stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_COMPENSATIONS +
                "(" + COL_TABLE_PRODUCTS_FLC + " INTEGER PRIMARY KEY,"
                + COL_TABLE_COMPENSATIONS + " TEXT )");

        // Scanned Bluetooth devices, one row per MAC as long as rows are added through
        // addBleSightings; id_device_backend stays empty until setRegisteredDevices fills it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DEVICE_MOBILE + "(" +
                "id" + " INTEGER PRIMARY KEY, " +
                COL_TABLE_DEVICE_ID_DEVICE_BACKEND + " INTEGER, " +
                COL_TABLE_DEVICE_ID_DEVICE_GROUP + " INTEGER, " +
                COL_TABLE_DEVICE_ID_DEVICE_TYPE + " INTEGER , " +
                COL_TABLE_DEVICE_DEVICE_MAC + " TEXT NOT NULL, " +
                COL_TABLE_DEVICE_MANUFACTURERDATA + " TEXT, " +
                COL_TABLE_DEVICE_DEVICE_NAME + " TEXT, " +
                COL_TABLE_DEVICE_DEVICE_NAME_USER_GIVEN + " TEXT " +
                ");");

        // Link table between devices and batches: each row is one device seen in one batch, with
        // the signal strength measured at that time.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DEVICE_SIGHTING + "(" +
                COL_TABLE_DEVICE_SIGHTING_ID_DEVICE + " INTEGER NOT NULL, " + //Id of mobile
                COL_TABLE_DEVICE_SIGHTING_ID_BATCH + " INTEGER NOT NULL, " + //Id of the batch the sighting belongs to
                COL_TABLE_DEVICE_SIGHTING_RSSI + " INTEGER NOT NULL " +
                ");");

        // Scan filters, each a scan type with a filter term; clearSightingScans empties this table
        // together with the devices.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DEVICE_SCANFILTER + " (" +
                COL_TABLE_DEVICE_SCANFILTER_ID_SCANTYPE + " INTEGER NOT NULL, " +
                COL_TABLE_DEVICE_SCANFILTER_UNIT_FILTER_TERM + " TEXT NOT NULL, " +
                COL_TABLE_DEVICE_SCANFILTER_DESCRIPTION + " TEXT" +
                ");");

        // One row per scan run: the time, the observing phone's imei and an optional location fix;
        // id is the rowid that sightings point back to through id_batch.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DEVICE_SIGHTING_BATCH + "(" +
                "id" + " INTEGER PRIMARY KEY, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_DATETIME + " INTEGER NOT NULL, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_DEVICE_IMEI + " TEXT NOT NULL, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LAT + " REAL ," +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LON + " REAL ," +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ACC + " REAL, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ALTITUDE + " INTEGER, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_BEARING + " INTEGER, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_SPEED + " REAL, " +
                COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_FIXTIME + " INTEGER " +

                ");");
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is below DATABASE_VERSION. The steps add
     * up, so an old database runs every step above its version in order. For example, a database
     * at version 30 clears worktasks, reruns onCreate, adds worktime_latest_login, clears both
     * cost centre lists, drops products and clears worktasks again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        /*
         * Apply the schema and data migrations step by step, depending on
         * the version the database is upgraded from.
         */

        if(oldVersion < 28) {
            // new column in user_data
            db.execSQL("ALTER TABLE user_data "
                    + "ADD COLUMN device TEXT");
        }

        // SQLite rejects ADD COLUMN for a column that already exists, so each such step is guarded
        // to run only on databases older than the version that brought the column.
        if(oldVersion < 29) {
            // new column for worktask labels
            db.execSQL("ALTER TABLE user_data "
                    + "ADD COLUMN worktask_labels TEXT");
        }

        // Clears the cached work tasks in every user row; step 36 repeats the same reset, so a
        // database older than 31 runs it twice.
        if (oldVersion < 31) {
            db.execSQL("UPDATE user_data "
                    + "SET worktasks = NULL");
        }

        // Creates only the tables that do not exist yet; existing tables such as user_data keep
        // their old columns, which is why the later steps still use ALTER.
        if (oldVersion < 32) {
            // create any missing tables
            onCreate(db);
        }

        // onCreate already includes this column, so only user_data tables created earlier need it
        // added here.
        if(oldVersion < 33) {
            db.execSQL("ALTER TABLE user_data "
                    + "ADD COLUMN worktime_latest_login TEXT");
        }

        // Empties both cost centre lists for every user while keeping the columns themselves.
        if (oldVersion < 34) {
            db.execSQL("UPDATE user_data "
                    + "SET top_costcentres = NULL");

            db.execSQL("UPDATE user_data "
                    + "SET costcentres = NULL");
        }

        // IF EXISTS keeps this step from failing on databases that never had a products table.
        if (oldVersion < 35) {
            // the product catalog is deleted
            db.execSQL("DROP TABLE IF EXISTS products");
        }

        //db version 36 clear worktasks
        if (oldVersion < 36) {
            db.execSQL("UPDATE user_data "
                    + "SET worktasks = NULL");
        }
    }

    // Lazily opens the writable database
    private SQLiteDatabase getDb() {
        // The first getWritableDatabase call runs onCreate or onUpgrade when needed, so schema
        // work happens on the first data access rather than in the constructor.
        if( mDb == null ){
            mDb = this.getWritableDatabase();
            mClosed = false;
        }
        return mDb;
    }

    /**
     * Synchronized like destroyConnections, so a caller on another thread sees the flag that
     * method wrote.
     */
    public synchronized boolean isClosed(){
        return mClosed;
    }


    /**
     * Returns the oldest stored batch (lowest id) with its sightings attached, or null when no
     * batch is stored. The location timestamp is read from the fixtime column.
     */
    public SightingBatch getSightingBatch() {
        SQLiteDatabase db = this.getDb();
        // Ascending id order puts the oldest batch first, and moveToFirst below reads only that
        // row.
        Cursor cursor = db.query(TABLE_DEVICE_SIGHTING_BATCH, new String[] { "id",
                        COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ACC,
                        COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LON , COL_TABLE_DEVICE_SIGHTING_BATCH_DEVICE_IMEI,
                        COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LAT, COL_TABLE_DEVICE_SIGHTING_BATCH_DATETIME,
                        COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_SPEED, COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_BEARING,
                        COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ALTITUDE, COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_FIXTIME}, null,
                null, null, null, "id asc");

        SightingBatch s = null;
        if (cursor.moveToFirst()) {
            s = new SightingBatch();
            s.datetime = cursor.getString(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_DATETIME));
            s.sightingLocation.lon = cursor.getDouble(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LON));
            s.sightingLocation.lat = cursor.getDouble(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LAT));
            s.sightingLocation.timestamp = cursor.getString(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_FIXTIME));
            s.sightingLocation.alt = cursor.getInt(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ALTITUDE));
            s.sightingLocation.bearing = cursor.getInt(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_BEARING));
            s.sightingLocation.speed = cursor.getInt(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_SPEED));
            s.acc = cursor.getDouble(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ACC));
            s.observerDevice.imei = cursor.getString(cursor.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_BATCH_DEVICE_IMEI));
            // The batch id must be read before the device query, because that query filters
            // sightings by it.
            s.id = cursor.getInt(cursor.getColumnIndex("id"));

            // Joins device rows to this batch's sightings, so each sighted device comes back once
            // per sighting with its RSSI; the batch id is an int and is concatenated directly into
            // the SQL.
            Cursor c = db.rawQuery("SELECT d."
                            + "id" + ",  d."
                            + COL_TABLE_DEVICE_DEVICE_MAC + ",  s."
                            + COL_TABLE_DEVICE_SIGHTING_RSSI + ",  d."
                            + COL_TABLE_DEVICE_DEVICE_NAME + ",  d."
                            + COL_TABLE_DEVICE_MANUFACTURERDATA + ",  d."
                            + COL_TABLE_DEVICE_ID_DEVICE_TYPE + " FROM " + TABLE_DEVICE_MOBILE + " AS d "
                            + " INNER JOIN " + TABLE_DEVICE_SIGHTING + " AS s ON d." + "id" + " = s." + COL_TABLE_DEVICE_SIGHTING_ID_DEVICE
                            + " WHERE s." + COL_TABLE_DEVICE_SIGHTING_ID_BATCH + " = " + s.id + ";",
                    new String[] {});

            // Only the MAC and RSSI are copied into each Device, although the query also selects
            // name, manufacturer data and type.
            while (c.moveToNext()) {
                Device scannedDevice = new Device();
                scannedDevice.setMac(c.getString(c.getColumnIndex(COL_TABLE_DEVICE_DEVICE_MAC)));
                scannedDevice.setRssi(c.getInt(c.getColumnIndex(COL_TABLE_DEVICE_SIGHTING_RSSI)));
                s.scanned_devices.add(scannedDevice);
            }

            // The inner cursor is closed inside the branch; the outer one is closed below in both
            // cases, including when no batch is stored.
            c.close();
        }

        cursor.close();
        return s;
    }

    /**
     * Writes each device's backend id into every device_mobile row with the same MAC; a null list
     * does nothing, and a device whose MAC is not stored matches no row.
     */
    public void setRegisteredDevices(ArrayList<Device> devices) {
        if (devices != null) {
            SQLiteDatabase db = this.getDb();
            for (Device registered_device : devices) {
                db.execSQL("UPDATE device_mobile SET id_device_backend = ? WHERE device_mac = ?",
                        new Object[] { String.valueOf(registered_device.getDevice().DeviceID),
                                String.valueOf(registered_device.getMac()) });
            }
        }
    }

    /**
     * Empties the device and scan filter tables, then removes all sightings and batches through
     * deleteBleSightings with null.
     */
    public void clearSightingScans() {
        this.getDb().execSQL("DELETE FROM " + TABLE_DEVICE_MOBILE);
        this.getDb().execSQL("DELETE FROM " + TABLE_DEVICE_SCANFILTER);
        this.deleteBleSightings(null);
    }

    /**
     * Closes the cached handle and then the helper itself, and marks the handler closed for
     * isClosed.
     */
    public synchronized void destroyConnections() {
        if( mDb != null ){
            mDb.close();
        }
        this.close();
        mClosed = true;
    }

    /**
     * With a batch, deletes its sightings first and then the batch row, both matched by the batch
     * id; with null, empties both tables. Device rows are kept either way, so later batches reuse
     * them by MAC.
     */
    public void deleteBleSightings(SightingBatch includes_to_batch) {
        SQLiteDatabase db = this.getDb();
        if (includes_to_batch != null) {

            db.delete(TABLE_DEVICE_SIGHTING, COL_TABLE_DEVICE_SIGHTING_ID_BATCH + " = ? ",
                    new String[] { String.valueOf(includes_to_batch.id) });

            db.delete(TABLE_DEVICE_SIGHTING_BATCH, "id" + " = ?",
                    new String[] { String.valueOf(includes_to_batch.id) });
        } else {

            db.delete(TABLE_DEVICE_SIGHTING, null, null);
            db.delete(TABLE_DEVICE_SIGHTING_BATCH, null, null);
        }
    }

    /**
     * Adds one link row that ties a device row id to a batch id, with the RSSI taken from the
     * Device object.
     */
    private void addSighting(SQLiteDatabase db, int deviceID, Device device, long batchId) {
        ContentValues values = new ContentValues();
        values.put(COL_TABLE_DEVICE_SIGHTING_ID_DEVICE, deviceID);
        values.put(COL_TABLE_DEVICE_SIGHTING_ID_BATCH, batchId);
        values.put(COL_TABLE_DEVICE_SIGHTING_RSSI, device.getRssi());
        db.insert(TABLE_DEVICE_SIGHTING, null, values);
    }

    /**
     * Inserts a new device row and uses the row id that insert returns, cast to int, as the device
     * id for its first sighting in this batch.
     */
    private void addBleDevice(SQLiteDatabase db, Device d, long id_batch) {
        ContentValues newDeviceValues = new ContentValues();
        newDeviceValues.put(COL_TABLE_DEVICE_DEVICE_MAC, d.getMac());
        newDeviceValues.put(COL_TABLE_DEVICE_DEVICE_NAME, d.getOriginalName());
        newDeviceValues.put(COL_TABLE_DEVICE_ID_DEVICE_TYPE, d.getType());
        newDeviceValues.put(COL_TABLE_DEVICE_MANUFACTURERDATA, d.getManufacturerdata());
        int deviceID = (int) db.insert(TABLE_DEVICE_MOBILE, null, newDeviceValues);

        addSighting(db, deviceID, d, id_batch);
    }

    /**
     * Stores a whole scan: the batch row first, so that its new id exists, then one sighting per
     * scanned device under that id. Without a location the location columns stay NULL, while acc,
     * datetime and imei are always written, and datetime and imei are NOT NULL columns.
     */
    public void addBleSightingBatch(SightingBatch batch) {
        SQLiteDatabase db = this.getDb();

        ContentValues batchValues = new ContentValues();

        SightingLocation lastLocation = batch.getSightingLocation();

        batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_DATETIME, batch.datetime);
        batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_DEVICE_IMEI, batch.observerDevice.imei);

        if(lastLocation != null) {
            batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LAT, lastLocation.lat);
            batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_LON, lastLocation.lon);
            batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_FIXTIME, lastLocation.timestamp);
            batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ALTITUDE, lastLocation.alt);
            batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_SPEED, lastLocation.speed);
            batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_BEARING, lastLocation.bearing);
        }

        batchValues.put(COL_TABLE_DEVICE_SIGHTING_BATCH_LOCATION_ACC, batch.acc);

        // Insert the batch datetime, observer device imei and location
        long id_batch = db.insert(TABLE_DEVICE_SIGHTING_BATCH, null, batchValues);

        // The id returned by the batch insert ties every sighting of this scan to the batch.
        this.addBleSightings(batch.scanned_devices, id_batch);
    }

    /**
     * The devices list must be non-null, because the loop iterates it directly. For example, if
     * device A is already stored with id 5 and B is new, A gets a sighting pointing to 5, while B
     * gets a new device row and a sighting pointing to that row.
     */
    private void addBleSightings(ArrayList<Device> devices, long id_batch) {
        SQLiteDatabase db = this.getDb();

        // Iterate over all devices to store them into the database
        for (Device d : devices) {
            // Check duplications
            Cursor cursor = db.query(TABLE_DEVICE_MOBILE, new String[] { "id" },
                    COL_TABLE_DEVICE_DEVICE_MAC + " = ?", new String[] { d.getMac() }, null, null, null);
            // No row for the MAC means the device is new; otherwise the first matching row's id is
            // reused, so each MAC keeps one device row.
            if (cursor.getCount() == 0) {
                // New device - create
                addBleDevice(db, d, id_batch);
            } else {
                // Device already registered - use its old id, create a new
                // sighting for the batch
                cursor.moveToNext();
                addSighting(db, cursor.getInt(cursor.getColumnIndex("id")), d, id_batch);
            }
            cursor.close();
        }
        this.closeDb(db);
    }

    /**
     * Get count of sightings.
     * 
     * @return number of stored sightings
     */
    public int countSightings() {
        SQLiteDatabase db = this.getDb();

        // Counts by loading one column for every sighting row and reading the cursor size, so the
        // cost grows with the number of stored sightings.
        Cursor cursor = db.query(TABLE_DEVICE_SIGHTING, new String[] { COL_TABLE_DEVICE_SIGHTING_RSSI }, null,
                null, null, null, null);

        int count = cursor.getCount(); // Get the total of sightings in the
                                       // cursor

        cursor.close();

        return count;
    }

    private void closeDb(SQLiteDatabase db) {
    }
}
