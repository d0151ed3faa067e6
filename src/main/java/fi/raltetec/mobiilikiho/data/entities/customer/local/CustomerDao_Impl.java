/*
 * Persists and reads `Customer` rows in a Room-backed SQLite table, mapping each of the 23 columns
 * to and from the `Customer` constructor's arguments. Writes go through three prepared statements
 * built in the constructor: an insert-or-replace, an update keyed on `id`, and a delete-all. The
 * suspending writes and `updateAll` wrap those statements in a transaction. Reads come in four
 * forms: a paged, searchable source; a `LiveData` of the whole table; a suspending lookup by id
 * list plus search text; and a `LiveData` of one row by id. Every form rebuilds objects the same
 * way, turning nested values from JSON text with the shared converters and turning 0/1 integers
 * into booleans.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.raltetec.mobiilikiho.data.entities.common.Address;
import fi.raltetec.mobiilikiho.data.entities.common.model.ExternalApiId;
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer;
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerGroup;
import fi.raltetec.mobiilikiho.data.entities.customer.model.Person;
import fi.raltetec.mobiilikiho.data.entities.customer.util.CustomerConverters;
import fi.raltetec.mobiilikiho.data.entities.order.model.OrderHandler;
import fi.raltetec.mobiilikiho.data.entities.pricelist.model.PriceListId;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements `CustomerDao` against one `RoomDatabase`. Every method works on the single table
 * named `Customer`. The column order written here must match the order used in the insert and
 * update statements, in each read path and in the `Customer` constructor call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // The database that owns every statement, transaction and query issued by this class. The
  // `LiveData` and paging results watch it for changes to the `Customer` table.
  private final RoomDatabase __db;

  // Holds the compiled `INSERT OR REPLACE` statement. It binds a `Customer` to 23 parameters in
  // the column order given by its query text.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Holds the compiled `UPDATE OR ABORT` statement. It binds the same 23 columns as the insert,
  // plus a 24th parameter for the `WHERE id = ?` key.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  // A reusable `DELETE FROM Customer` statement that is handed out by `acquire` and given back by
  // `release`. `deleteAll` uses it as its only statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A single converter instance shared by every bind and every row read in this class. It turns
  // nested values into JSON text and back. `VehicleConverters` is used through static calls
  // instead.
  private final CustomerConverters __customerConverters = new CustomerConverters();

  // Builds the three write statements once, against the given database. The statements are
  // compiled lazily by Room, so constructing them here runs no SQL.
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes customers with `INSERT OR REPLACE`. A new row that clashes with an existing row on a
    // primary or unique key makes SQLite delete the old row and insert the new one, instead of
    // failing.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      protected String createQuery() {
        // The 23 `?` placeholders map one-to-one, in order, onto the listed columns. `bind` below
        // fills positions 1 to 23 in the same order, so adding or moving a column means changing
        // both places.
        return "INSERT OR REPLACE INTO `Customer` (`id`,`code`,`name`,`description`,`nameExtra`,`nickName`,`email`,`phone`,`customerIdentity`,`emailInvoicing`,`identity`,`isCustomer`,`isSupplier`,`deleted`,`customerType`,`customerGroup`,`orderHandler`,`deliveryAddress`,`invoicingAddress`,`persons`,`users`,`activePriceList`,`externalApiIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Customer value) {
        // `id` is bound unconditionally as a number. It is a non-nullable value, so no null check
        // is needed, unlike the columns that follow.
        stmt.bindLong(1, value.getId());
        // `code` is a nullable `Long`. A null becomes SQL NULL; otherwise it is unboxed and stored
        // as an integer.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCode());
        }
        // Each nullable text column follows the same pattern: a null Kotlin value becomes SQL NULL
        // and anything else is stored as text. An empty string is stored as an empty string, not
        // as NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getNameExtra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameExtra());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getCustomerIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerIdentity());
        }
        if (value.getEmailInvoicing() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmailInvoicing());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdentity());
        }
        // SQLite has no boolean type, so the three flags are stored as 1 for true and 0 for false.
        // For example, a customer that is also a supplier is stored with `isCustomer` = 1 and
        // `isSupplier` = 1.
        final int _tmp;
        _tmp = value.isCustomer() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSupplier() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // The customer type is serialized to text by the converter. If the converter returns null,
        // the column is stored as NULL. The read paths pass that NULL back into the matching
        // converter.
        final String _tmp_3 = __customerConverters.customerTypeToJson(value.getCustomerType());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // The customer group, the order handler, both addresses, the persons, the users and the
        // active price list are each stored as one text column. Each holds whatever the converter
        // produced, so the shape of each column is defined by `CustomerConverters`, not by the
        // schema.
        final String _tmp_4 = __customerConverters.customerGroupToJson(value.getCustomerGroup());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __customerConverters.orderHandlerToJson(value.getOrderHandler());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // The delivery address and the invoicing address are serialized by the same converter call
        // shown here. When reading, both columns are parsed with `jsonToDeliveryAddress`.
        final String _tmp_6 = __customerConverters.customerGroupToJson(value.getDeliveryAddress());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __customerConverters.customerGroupToJson(value.getInvoicingAddress());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        // The persons list is stored in one text column, so no child table is involved. Searching
        // or filtering on a single person in SQL would have to match inside this text.
        final String _tmp_8 = __customerConverters.personsToJson(value.getPersons());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final String _tmp_9 = __customerConverters.usersGroupToJson(value.getUsers());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        // The active price list is serialized with the same converter call as `users` just above.
        // When reading, it is parsed with `jsonToActivePriceList`.
        final String _tmp_10 = __customerConverters.usersGroupToJson(value.getActivePriceList());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        // The external API ids are serialized by a static `VehicleConverters` method rather than
        // by the shared instance. When reading, the matching static `jsonToExternalApiIds` is
        // used.
        final String _tmp_11 = VehicleConverters.externalApiIdsToJson(value.getExternalApiIds());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
      }
    };
    // Updates existing customers matched by `id`. `OR ABORT` makes a constraint violation abort
    // the statement, and that failure propagates out of `handle` or `handleMultiple`. A customer
    // whose id has no row changes nothing and raises no error.
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      protected String createQuery() {
        // The SET list assigns all 23 columns, `id` included. The final `?` belongs to the WHERE
        // clause, which gives 24 parameters in total.
        return "UPDATE OR ABORT `Customer` SET `id` = ?,`code` = ?,`name` = ?,`description` = ?,`nameExtra` = ?,`nickName` = ?,`email` = ?,`phone` = ?,`customerIdentity` = ?,`emailInvoicing` = ?,`identity` = ?,`isCustomer` = ?,`isSupplier` = ?,`deleted` = ?,`customerType` = ?,`customerGroup` = ?,`orderHandler` = ?,`deliveryAddress` = ?,`invoicingAddress` = ?,`persons` = ?,`users` = ?,`activePriceList` = ?,`externalApiIds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Customer value) {
        // Position 1 rewrites `id` with the same value it is matched on at position 24, so the row
        // keeps its key. Positions 2 to 23 repeat the insert's binding rules exactly.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getNameExtra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameExtra());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getCustomerIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerIdentity());
        }
        if (value.getEmailInvoicing() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmailInvoicing());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdentity());
        }
        final int _tmp;
        _tmp = value.isCustomer() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSupplier() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final String _tmp_3 = __customerConverters.customerTypeToJson(value.getCustomerType());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4 = __customerConverters.customerGroupToJson(value.getCustomerGroup());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __customerConverters.orderHandlerToJson(value.getOrderHandler());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __customerConverters.customerGroupToJson(value.getDeliveryAddress());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __customerConverters.customerGroupToJson(value.getInvoicingAddress());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __customerConverters.personsToJson(value.getPersons());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final String _tmp_9 = __customerConverters.usersGroupToJson(value.getUsers());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        final String _tmp_10 = __customerConverters.usersGroupToJson(value.getActivePriceList());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final String _tmp_11 = VehicleConverters.externalApiIdsToJson(value.getExternalApiIds());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        // Position 24 is the WHERE key. Taking it from the same `getId()` as position 1 means this
        // adapter can only update the row that already has that id; it cannot change a customer's
        // id.
        stmt.bindLong(24, value.getId());
      }
    };
    // Shared statement for clearing the table. Because it is shared, a caller must `acquire` it
    // and later `release` it, which is the pattern `deleteAll` follows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no parameters, so it removes every row in
        // `Customer`.
        final String _query = "DELETE FROM Customer";
        return _query;
      }
    };
  }

  // Inserts or replaces every customer in the list inside one transaction, suspending the caller
  // until the work is done. If any row fails, nothing from this call is committed. An empty list
  // commits an empty transaction.
  @Override
  public Object insertCustomers(final List<Customer> customer,
      Continuation<? super Unit> continuation) {
    // The `true` argument asks Room to run the callable as a transaction on its coroutine
    // executor. The explicit begin and end calls below then mark the commit point inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: `endTransaction` commits only if `setTransactionSuccessful`
        // was reached. An exception thrown by the insert skips the mark, so the `finally` block
        // rolls back.
        __db.beginTransaction();
        try {
          // Binds and executes the insert statement once for each list element, in list order. If
          // the list holds two customers that clash on a key, the later one wins because of
          // REPLACE.
          __insertionAdapterOfCustomer.insert(customer);
          __db.setTransactionSuccessful();
          // `Unit.INSTANCE` is the Kotlin-side result that resumes the suspended caller with no
          // value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates one customer, matched on its id, in its own transaction, suspending the caller. The
  // number of affected rows returned by `handle` is discarded, so a missing row is not reported.
  @Override
  public Object updateCustomer(final Customer customer, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the 24-parameter update for this one customer. The SQL runs between
          // `beginTransaction` and `setTransactionSuccessful`, so a failure rolls it back through
          // the `finally` block.
          __updateAdapterOfCustomer.handle(customer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking, non-suspending update of many customers in one transaction. It runs on the caller's
  // thread, so a caller on the main thread would block it for the whole write.
  @Override
  public void updateAll(final List<Customer> customers) {
    // Room throws here if the calling thread is inside a suspending transaction. This stops a
    // blocking transaction from starting where a coroutine transaction already owns the
    // connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each customer in order. One abort anywhere skips `setTransactionSuccessful`, so
      // none of the updates in the list are kept.
      __updateAdapterOfCustomer.handleMultiple(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every customer row in a transaction, suspending the caller. Observers of the
  // `Customer` table, such as the `LiveData` and paging results, are invalidated afterwards,
  // because the write goes through this database.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared delete statement before the transaction starts. The outer `finally`
        // returns it whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // `executeUpdateDelete` returns the number of rows deleted, which is ignored here.
            // Clearing an empty table succeeds and deletes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer `finally`, after `endTransaction`, keeps the statement held
          // until the transaction has fully closed. The release happens even when the commit path
          // throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a paging source over customers whose `id`, `name`, `nickName`, `description`, `code`
  // or `customerType` contains `search` as a substring, sorted by name ignoring case. Pages are
  // fetched by `LimitOffsetPagingSource`, which reloads after `Customer` changes.
  @Override
  public PagingSource<Integer, Customer> getCustomerPagingSource(final String search) {
    // Each `'%' || ? || '%'` wraps the search text in wildcards, so "12" matches any value
    // containing 12. For example, ids 12, 112 and 1200 all match, because SQLite compares the
    // integer `id` and `code` as text under LIKE.
    final String _sql = "\n"
            + "        SELECT * FROM Customer \n"
            + "        WHERE id LIKE '%' || ? || '%' \n"
            + "        OR name LIKE '%' || ? || '%' \n"
            + "        OR nickName LIKE '%' || ? || '%' \n"
            + "        OR description LIKE '%' || ? || '%' \n"
            + "        OR code LIKE '%' || ? || '%' \n"
            + "        OR customerType LIKE '%' || ? || '%' \n"
            + "        ORDER BY LOWER(name) ASC\n"
            + "        ";
    // The six `?` placeholders are bound to the same `search` string. The count of 6 must match
    // the number of placeholders in the query text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null search binds NULL. Concatenating NULL with `'%'` gives NULL, and no LIKE test against
    // NULL is true, so with a null search the source yields no rows.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The `Customer` table name tells the paging source which table changes should invalidate it.
    // `convertRows` then turns each page's cursor into customers, using the same mapping as the
    // other read methods.
    return new LimitOffsetPagingSource<Customer>(_statement, __db, new String[]{"Customer"}) {
      @Override
      protected List<Customer> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, not once per row.
        // `getColumnIndexOrThrow` fails if the `SELECT *` result lacks any of the 23 columns, for
        // example after a schema change that drops one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(cursor, "nameExtra");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfCustomerIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "customerIdentity");
        final int _cursorIndexOfEmailInvoicing = CursorUtil.getColumnIndexOrThrow(cursor, "emailInvoicing");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
        final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "isCustomer");
        final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(cursor, "isSupplier");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(cursor, "customerType");
        final int _cursorIndexOfCustomerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "customerGroup");
        final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(cursor, "orderHandler");
        final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryAddress");
        final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(cursor, "invoicingAddress");
        final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(cursor, "persons");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfActivePriceList = CursorUtil.getColumnIndexOrThrow(cursor, "activePriceList");
        final int _cursorIndexOfExternalApiIds = CursorUtil.getColumnIndexOrThrow(cursor, "externalApiIds");
        // The list is presized to the cursor's row count, which for a page is at most the page
        // limit. This avoids growing the list while rows are added.
        final List<Customer> _result = new ArrayList<Customer>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Customer _item;
          final int _tmpId;
          // The id is read with `getInt`, so the stored integer is narrowed to a Java `int`. The
          // insert writes it from the same `int` getter, so values written by this class
          // round-trip unchanged.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final Long _tmpCode;
          // `code` goes back to a boxed `Long`: a NULL column gives null, and any stored number is
          // unboxed with `getLong`.
          if (cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = cursor.getLong(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpNameExtra;
          if (cursor.isNull(_cursorIndexOfNameExtra)) {
            _tmpNameExtra = null;
          } else {
            _tmpNameExtra = cursor.getString(_cursorIndexOfNameExtra);
          }
          final String _tmpNickName;
          if (cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = cursor.getString(_cursorIndexOfNickName);
          }
          final String _tmpEmail;
          if (cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpCustomerIdentity;
          if (cursor.isNull(_cursorIndexOfCustomerIdentity)) {
            _tmpCustomerIdentity = null;
          } else {
            _tmpCustomerIdentity = cursor.getString(_cursorIndexOfCustomerIdentity);
          }
          final String _tmpEmailInvoicing;
          if (cursor.isNull(_cursorIndexOfEmailInvoicing)) {
            _tmpEmailInvoicing = null;
          } else {
            _tmpEmailInvoicing = cursor.getString(_cursorIndexOfEmailInvoicing);
          }
          final String _tmpIdentity;
          if (cursor.isNull(_cursorIndexOfIdentity)) {
            _tmpIdentity = null;
          } else {
            _tmpIdentity = cursor.getString(_cursorIndexOfIdentity);
          }
          final boolean _tmpIsCustomer;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsCustomer);
          // Any non-zero stored value reads back as true, not just 1, and 0 reads back as false. A
          // value of 2 written by other code would still mean true here.
          _tmpIsCustomer = _tmp != 0;
          final boolean _tmpIsSupplier;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsSupplier);
          _tmpIsSupplier = _tmp_1 != 0;
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          // The JSON columns are read as text, or as null when the column is NULL. The text is
          // then handed to the converter, which decides what a null or malformed string turns
          // into.
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfCustomerType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfCustomerType);
          }
          final Customer.CustomerType _tmpCustomerType = __customerConverters.jsonToCustomerType(_tmp_3);
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfCustomerGroup)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfCustomerGroup);
          }
          // The group text is rebuilt into a `CustomerGroup` by the shared converter instance, the
          // same one that serialized it on write.
          final CustomerGroup _tmpCustomerGroup = __customerConverters.jsonToCustomerGroup(_tmp_4);
          final OrderHandler _tmpOrderHandler;
          final String _tmp_5;
          if (cursor.isNull(_cursorIndexOfOrderHandler)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfOrderHandler);
          }
          _tmpOrderHandler = __customerConverters.jsonToOrderHandler(_tmp_5);
          final Address _tmpDeliveryAddress;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfDeliveryAddress)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfDeliveryAddress);
          }
          // The delivery address is parsed from its column with `jsonToDeliveryAddress`.
          _tmpDeliveryAddress = __customerConverters.jsonToDeliveryAddress(_tmp_6);
          final Address _tmpInvoicingAddress;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfInvoicingAddress)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfInvoicingAddress);
          }
          // The invoicing address comes from its own column, but it is parsed with the same
          // `jsonToDeliveryAddress` call as the delivery address.
          _tmpInvoicingAddress = __customerConverters.jsonToDeliveryAddress(_tmp_7);
          final List<Person> _tmpPersons;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfPersons)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfPersons);
          }
          _tmpPersons = __customerConverters.jsonToPersons(_tmp_8);
          final List<UserId> _tmpUsers;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfUsers)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfUsers);
          }
          _tmpUsers = __customerConverters.jsonToUsers(_tmp_9);
          final PriceListId _tmpActivePriceList;
          final String _tmp_10;
          if (cursor.isNull(_cursorIndexOfActivePriceList)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfActivePriceList);
          }
          // The active price list text is turned back into a `PriceListId` by
          // `jsonToActivePriceList`.
          _tmpActivePriceList = __customerConverters.jsonToActivePriceList(_tmp_10);
          final List<ExternalApiId> _tmpExternalApiIds;
          final String _tmp_11;
          if (cursor.isNull(_cursorIndexOfExternalApiIds)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getString(_cursorIndexOfExternalApiIds);
          }
          // External API ids are parsed by the static `VehicleConverters` method, matching the
          // static serializer used on write.
          _tmpExternalApiIds = VehicleConverters.jsonToExternalApiIds(_tmp_11);
          // The 23 constructor arguments follow the table's column order. Reordering constructor
          // parameters in `Customer` would have to be mirrored in every read method here.
          _item = new Customer(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpNameExtra,_tmpNickName,_tmpEmail,_tmpPhone,_tmpCustomerIdentity,_tmpEmailInvoicing,_tmpIdentity,_tmpIsCustomer,_tmpIsSupplier,_tmpDeleted,_tmpCustomerType,_tmpCustomerGroup,_tmpOrderHandler,_tmpDeliveryAddress,_tmpInvoicingAddress,_tmpPersons,_tmpUsers,_tmpActivePriceList,_tmpExternalApiIds);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns all customers in the order SQLite yields them, since there is no ORDER BY. The list is
  // delivered as `LiveData` and recomputed whenever the `Customer` table is written through this
  // database.
  @Override
  public LiveData<List<Customer>> getCustomers() {
    final String _sql = "SELECT * FROM Customer";
    // A parameterless statement. It is kept alive for as long as the `LiveData` callable lives,
    // because every recompute runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable when `Customer` changes, while the `LiveData`
    // is observed. The `false` argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Customer"}, false, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        // The query runs with no cancellation signal, so one recompute always reads to completion.
        // The `finally` block closes the cursor even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCustomerIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfEmailInvoicing = CursorUtil.getColumnIndexOrThrow(_cursor, "emailInvoicing");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomer");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplier");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroup");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "orderHandler");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddress");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicingAddress");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfActivePriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "activePriceList");
          final int _cursorIndexOfExternalApiIds = CursorUtil.getColumnIndexOrThrow(_cursor, "externalApiIds");
          // An empty table yields an empty list, not null.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getLong(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpNameExtra;
            if (_cursor.isNull(_cursorIndexOfNameExtra)) {
              _tmpNameExtra = null;
            } else {
              _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpCustomerIdentity;
            if (_cursor.isNull(_cursorIndexOfCustomerIdentity)) {
              _tmpCustomerIdentity = null;
            } else {
              _tmpCustomerIdentity = _cursor.getString(_cursorIndexOfCustomerIdentity);
            }
            final String _tmpEmailInvoicing;
            if (_cursor.isNull(_cursorIndexOfEmailInvoicing)) {
              _tmpEmailInvoicing = null;
            } else {
              _tmpEmailInvoicing = _cursor.getString(_cursorIndexOfEmailInvoicing);
            }
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            final boolean _tmpIsCustomer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomer);
            _tmpIsCustomer = _tmp != 0;
            final boolean _tmpIsSupplier;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSupplier);
            _tmpIsSupplier = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerType);
            }
            final Customer.CustomerType _tmpCustomerType = __customerConverters.jsonToCustomerType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCustomerGroup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCustomerGroup);
            }
            final CustomerGroup _tmpCustomerGroup = __customerConverters.jsonToCustomerGroup(_tmp_4);
            final OrderHandler _tmpOrderHandler;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOrderHandler);
            }
            _tmpOrderHandler = __customerConverters.jsonToOrderHandler(_tmp_5);
            final Address _tmpDeliveryAddress;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __customerConverters.jsonToDeliveryAddress(_tmp_6);
            final Address _tmpInvoicingAddress;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
            }
            _tmpInvoicingAddress = __customerConverters.jsonToDeliveryAddress(_tmp_7);
            final List<Person> _tmpPersons;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPersons)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPersons);
            }
            _tmpPersons = __customerConverters.jsonToPersons(_tmp_8);
            final List<UserId> _tmpUsers;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __customerConverters.jsonToUsers(_tmp_9);
            final PriceListId _tmpActivePriceList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfActivePriceList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfActivePriceList);
            }
            _tmpActivePriceList = __customerConverters.jsonToActivePriceList(_tmp_10);
            final List<ExternalApiId> _tmpExternalApiIds;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExternalApiIds)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfExternalApiIds);
            }
            _tmpExternalApiIds = VehicleConverters.jsonToExternalApiIds(_tmp_11);
            _item = new Customer(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpNameExtra,_tmpNickName,_tmpEmail,_tmpPhone,_tmpCustomerIdentity,_tmpEmailInvoicing,_tmpIdentity,_tmpIsCustomer,_tmpIsSupplier,_tmpDeleted,_tmpCustomerType,_tmpCustomerGroup,_tmpOrderHandler,_tmpDeliveryAddress,_tmpInvoicingAddress,_tmpPersons,_tmpUsers,_tmpActivePriceList,_tmpExternalApiIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run. The statement is not released here, because later
          // runs of the same callable reuse it.
          _cursor.close();
        }
      }

      // The shared statement is returned to Room's pool only when the callable is
      // garbage-collected. Until then every re-run of this `LiveData` reuses the same bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending lookup limited to the given ids, then filtered by `search` over `id`, `name`,
  // `nickName`, `description` and `customerType`, sorted by lowercase name. Unlike the paging
  // query, `code` is not searched here, and a null search keeps every matching id.
  @Override
  public Object getCustomers(final List<Integer> ids, final String search,
      Continuation<? super List<Customer>> continuation) {
    // The SQL is assembled at call time because the size of the `IN (...)` list depends on `ids`.
    // For example, three ids produce `IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Customer ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE id IN (");
    // `ids.size()` fixes both the placeholder count and the offset for the later search
    // parameters. A null `ids` list fails here, before any SQL runs.
    final int _inputSize = ids.size();
    // Writes one `?` per id, separated by commas. With zero ids the list is empty, giving `IN ()`,
    // and SQLite treats that as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // The first search placeholder is tested with `is NULL`. When `search` is null the whole
    // parenthesised search clause is true, so only the id filter applies.
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" is NULL OR (");
    _stringBuilder.append("\n");
    // The remaining five placeholders are each wrapped in `'%' || ? || '%'` to do substring
    // matching. They use the same case and wildcard rules as the paging query.
    _stringBuilder.append("        id LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OR name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OR nickName LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OR description LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        OR customerType LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ))");
    _stringBuilder.append("\n");
    // Sorting uses `LOWER(name)`, so "alice" and "Alice" sort together. In an ascending sort,
    // SQLite places rows whose name is NULL first.
    _stringBuilder.append("        ORDER BY LOWER(name) ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One parameter per id plus the six search parameters. For example, 3 ids give 9 parameters:
    // ids at positions 1 to 3 and search at 4 to 9.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound at positions 1 to N in list order. A null element binds NULL, which matches no
    // row under `IN`. Duplicate ids just repeat a placeholder and return each row only once.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Search positions start right after the id block. With N ids, the `is NULL` test is at N+1
    // and the five LIKE placeholders are at N+2 to N+6.
    _argIndex = 1 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Lets the cancellation of the calling coroutine cancel the SQLite query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` argument runs the query without a transaction. Room runs the callable off the
    // caller's thread and resumes the coroutine with the resulting list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        // The same cancellation signal passed to `execute` is given to the query, so cancelling
        // the caller can stop a long scan partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCustomerIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfEmailInvoicing = CursorUtil.getColumnIndexOrThrow(_cursor, "emailInvoicing");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomer");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplier");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroup");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "orderHandler");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddress");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicingAddress");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfActivePriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "activePriceList");
          final int _cursorIndexOfExternalApiIds = CursorUtil.getColumnIndexOrThrow(_cursor, "externalApiIds");
          // The list is presized to the row count. No matches give an empty list.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getLong(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpNameExtra;
            if (_cursor.isNull(_cursorIndexOfNameExtra)) {
              _tmpNameExtra = null;
            } else {
              _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpCustomerIdentity;
            if (_cursor.isNull(_cursorIndexOfCustomerIdentity)) {
              _tmpCustomerIdentity = null;
            } else {
              _tmpCustomerIdentity = _cursor.getString(_cursorIndexOfCustomerIdentity);
            }
            final String _tmpEmailInvoicing;
            if (_cursor.isNull(_cursorIndexOfEmailInvoicing)) {
              _tmpEmailInvoicing = null;
            } else {
              _tmpEmailInvoicing = _cursor.getString(_cursorIndexOfEmailInvoicing);
            }
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            final boolean _tmpIsCustomer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomer);
            _tmpIsCustomer = _tmp != 0;
            final boolean _tmpIsSupplier;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSupplier);
            _tmpIsSupplier = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerType);
            }
            final Customer.CustomerType _tmpCustomerType = __customerConverters.jsonToCustomerType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCustomerGroup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCustomerGroup);
            }
            final CustomerGroup _tmpCustomerGroup = __customerConverters.jsonToCustomerGroup(_tmp_4);
            final OrderHandler _tmpOrderHandler;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOrderHandler);
            }
            _tmpOrderHandler = __customerConverters.jsonToOrderHandler(_tmp_5);
            final Address _tmpDeliveryAddress;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __customerConverters.jsonToDeliveryAddress(_tmp_6);
            final Address _tmpInvoicingAddress;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
            }
            _tmpInvoicingAddress = __customerConverters.jsonToDeliveryAddress(_tmp_7);
            final List<Person> _tmpPersons;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPersons)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPersons);
            }
            _tmpPersons = __customerConverters.jsonToPersons(_tmp_8);
            final List<UserId> _tmpUsers;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __customerConverters.jsonToUsers(_tmp_9);
            final PriceListId _tmpActivePriceList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfActivePriceList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfActivePriceList);
            }
            _tmpActivePriceList = __customerConverters.jsonToActivePriceList(_tmp_10);
            final List<ExternalApiId> _tmpExternalApiIds;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExternalApiIds)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfExternalApiIds);
            }
            _tmpExternalApiIds = VehicleConverters.jsonToExternalApiIds(_tmp_11);
            _item = new Customer(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpNameExtra,_tmpNickName,_tmpEmail,_tmpPhone,_tmpCustomerIdentity,_tmpEmailInvoicing,_tmpIdentity,_tmpIsCustomer,_tmpIsSupplier,_tmpDeleted,_tmpCustomerType,_tmpCustomerGroup,_tmpOrderHandler,_tmpDeliveryAddress,_tmpInvoicingAddress,_tmpPersons,_tmpUsers,_tmpActivePriceList,_tmpExternalApiIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This is a one-shot query, so the cursor is closed and the statement released as soon
          // as the list is built or an error is thrown. Neither is used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Watches the single customer with the given id. The `LiveData` delivers null while no such row
  // exists and recomputes whenever the `Customer` table changes.
  @Override
  public LiveData<Customer> getCustomer(final int id) {
    final String _sql = "SELECT * FROM Customer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the `LiveData` is created. Every recompute reuses this statement
    // with the same id, so a new id needs a new call.
    _statement.bindLong(_argIndex, id);
    // Invalidation covers the whole `Customer` table, so a write to any customer re-runs this
    // query, not just writes to the row with this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Customer"}, false, new Callable<Customer>() {
      @Override
      public Customer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNameExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nameExtra");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCustomerIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
          final int _cursorIndexOfEmailInvoicing = CursorUtil.getColumnIndexOrThrow(_cursor, "emailInvoicing");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfIsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomer");
          final int _cursorIndexOfIsSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplier");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroup");
          final int _cursorIndexOfOrderHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "orderHandler");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddress");
          final int _cursorIndexOfInvoicingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicingAddress");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfActivePriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "activePriceList");
          final int _cursorIndexOfExternalApiIds = CursorUtil.getColumnIndexOrThrow(_cursor, "externalApiIds");
          // Column indexes are resolved before checking for a row, so a missing column throws even
          // when no row matches.
          final Customer _result;
          // Only the first row is read. Since the query filters on `id = ?`, at most one row is
          // expected; any further rows would be ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getLong(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpNameExtra;
            if (_cursor.isNull(_cursorIndexOfNameExtra)) {
              _tmpNameExtra = null;
            } else {
              _tmpNameExtra = _cursor.getString(_cursorIndexOfNameExtra);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpCustomerIdentity;
            if (_cursor.isNull(_cursorIndexOfCustomerIdentity)) {
              _tmpCustomerIdentity = null;
            } else {
              _tmpCustomerIdentity = _cursor.getString(_cursorIndexOfCustomerIdentity);
            }
            final String _tmpEmailInvoicing;
            if (_cursor.isNull(_cursorIndexOfEmailInvoicing)) {
              _tmpEmailInvoicing = null;
            } else {
              _tmpEmailInvoicing = _cursor.getString(_cursorIndexOfEmailInvoicing);
            }
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            final boolean _tmpIsCustomer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomer);
            _tmpIsCustomer = _tmp != 0;
            final boolean _tmpIsSupplier;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSupplier);
            _tmpIsSupplier = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerType);
            }
            final Customer.CustomerType _tmpCustomerType = __customerConverters.jsonToCustomerType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCustomerGroup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCustomerGroup);
            }
            final CustomerGroup _tmpCustomerGroup = __customerConverters.jsonToCustomerGroup(_tmp_4);
            final OrderHandler _tmpOrderHandler;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderHandler)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOrderHandler);
            }
            _tmpOrderHandler = __customerConverters.jsonToOrderHandler(_tmp_5);
            final Address _tmpDeliveryAddress;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            _tmpDeliveryAddress = __customerConverters.jsonToDeliveryAddress(_tmp_6);
            final Address _tmpInvoicingAddress;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfInvoicingAddress)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfInvoicingAddress);
            }
            _tmpInvoicingAddress = __customerConverters.jsonToDeliveryAddress(_tmp_7);
            final List<Person> _tmpPersons;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPersons)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPersons);
            }
            _tmpPersons = __customerConverters.jsonToPersons(_tmp_8);
            final List<UserId> _tmpUsers;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __customerConverters.jsonToUsers(_tmp_9);
            final PriceListId _tmpActivePriceList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfActivePriceList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfActivePriceList);
            }
            _tmpActivePriceList = __customerConverters.jsonToActivePriceList(_tmp_10);
            final List<ExternalApiId> _tmpExternalApiIds;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExternalApiIds)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfExternalApiIds);
            }
            _tmpExternalApiIds = VehicleConverters.jsonToExternalApiIds(_tmp_11);
            _result = new Customer(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpNameExtra,_tmpNickName,_tmpEmail,_tmpPhone,_tmpCustomerIdentity,_tmpEmailInvoicing,_tmpIdentity,_tmpIsCustomer,_tmpIsSupplier,_tmpDeleted,_tmpCustomerType,_tmpCustomerGroup,_tmpOrderHandler,_tmpDeliveryAddress,_tmpInvoicingAddress,_tmpPersons,_tmpUsers,_tmpActivePriceList,_tmpExternalApiIds);
          } else {
            // No matching row, for example after `deleteAll`, makes this run deliver null to
            // observers instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the list form, the bound statement lives as long as the callable and is returned
      // to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: this class creates its own `CustomerConverters` instance and calls
  // `VehicleConverters` statically, so the database does not need to supply any converter
  // instances for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
