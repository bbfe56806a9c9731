/*
 * Stores and reads rows of the market_order table through a RoomDatabase, where each row carries
 * an order's customer, date and money fields plus ten flattened columns for an optional room.
 * Every public method is a suspend function: it wraps its SQL in a Callable and passes it, with
 * the caller's Continuation, to CoroutinesRoom.execute, which runs it and resumes the caller with
 * the result. Writes use an insertion adapter and two reusable delete statements built once in the
 * constructor, and each write runs inside its own beginTransaction/endTransaction pair. Reads
 * acquire a pooled RoomSQLiteQuery, bind their arguments, map cursor rows to MarketOrder objects
 * or to one aggregate value, and then close the cursor and release the query in finally. The
 * insert binding and the three list readers must agree on column names: a missing room is written
 * as ten NULL columns, and a room is read back as null only when all ten are NULL.
 */
package com.mivono.data_core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivono.data_core.database.entity.MarketOrder;
import com.mivono.data_core.database.entity.MarketRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OrderDao against one RoomDatabase given to the constructor. Apart from that database
 * it holds only the three write helpers created from it, and every query method builds its own
 * statement on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The database every statement here is compiled against and every transaction is opened on; the
  // adapter and both shared statements are created from this same instance in the constructor.
  private final RoomDatabase __db;

  // Builds, binds and executes the INSERT OR REPLACE statement for one MarketOrder; insert() calls
  // it inside an explicit transaction.
  private final EntityInsertionAdapter<MarketOrder> __insertionAdapterOfMarketOrder;

  // Reusable statement that clears the whole table. acquire() hands out the compiled statement,
  // and release() has to follow every acquire so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement with one placeholder for the orderId to delete; it is acquired, bound and
  // released on each deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the helper objects. Their SQL strings come from createQuery and are compiled
  // later, when a statement is first acquired, so constructing this object touches no table.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketOrder = new EntityInsertionAdapter<MarketOrder>(__db) {
      @Override
      public String createQuery() {
        // The 26 column names and the 26 placeholders line up one to one, and bind() fills them by
        // position 1 to 26 in the same order, so adding or moving a column means changing both
        // lists and every index in bind(). With OR REPLACE, a row that clashes with an existing
        // one on a unique or primary-key constraint deletes that row and takes its place instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `market_order` (`orderId`,`customerName`,`customerPhone`,`orderCreateDate`,`orderCheckInDate`,`orderCheckOutDate`,`day`,`incomeItemType`,`income`,`incomeType`,`deposit`,`depositType`,`totalAmount`,`paid`,`paymentRequired`,`mark`,`roomId`,`roomCreateDate`,`roomNum`,`roomType`,`roomNormalPrice`,`roomHolidaysPrice`,`isCheckIn`,`isOrdered`,`roomCheckInDate`,`roomCheckOutDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketOrder value) {
        // A null orderId is stored as SQL NULL rather than skipped, so the table's own definition
        // of orderId decides which key the row ends up with.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerName());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerPhone());
        }
        // Dates, counts and amounts come from primitive getters, so these positions can never
        // receive NULL; each is written as whatever number the getter returns.
        stmt.bindLong(4, value.getOrderCreateDate());
        stmt.bindLong(5, value.getOrderCheckInDate());
        stmt.bindLong(6, value.getOrderCheckOutDate());
        stmt.bindLong(7, value.getDay());
        stmt.bindLong(8, value.getIncomeItemType());
        stmt.bindLong(9, value.getIncome());
        stmt.bindLong(10, value.getIncomeType());
        stmt.bindLong(11, value.getDeposit());
        stmt.bindLong(12, value.getDepositType());
        stmt.bindLong(13, value.getTotalAmount());
        stmt.bindLong(14, value.getPaid());
        stmt.bindLong(15, value.getPaymentRequired());
        if (value.getMark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMark());
        }
        // The room is read once into a local, so the null check and the ten binds below all see
        // the same object.
        final MarketRoom _tmpRoom = value.getRoom();
        if (_tmpRoom != null) {
          if (_tmpRoom.getRoomId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpRoom.getRoomId());
          }
          // roomCreateDate is a primitive and is always bound as a number whenever a room is
          // present, so a stored room always has at least one non-NULL room column. The readers
          // rely on this to tell a present room from a missing one.
          stmt.bindLong(18, _tmpRoom.getRoomCreateDate());
          if (_tmpRoom.getRoomNum() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRoom.getRoomNum());
          }
          if (_tmpRoom.getRoomType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpRoom.getRoomType());
          }
          stmt.bindLong(21, _tmpRoom.getRoomNormalPrice());
          stmt.bindLong(22, _tmpRoom.getRoomHolidaysPrice());
          // Booleans are stored as integers, true as 1 and false as 0; the readers turn any
          // non-zero value back into true.
          final int _tmp = _tmpRoom.isCheckIn() ? 1 : 0;
          stmt.bindLong(23, _tmp);
          final int _tmp_1 = _tmpRoom.isOrdered() ? 1 : 0;
          stmt.bindLong(24, _tmp_1);
          stmt.bindLong(25, _tmpRoom.getRoomCheckInDate());
          stmt.bindLong(26, _tmpRoom.getRoomCheckOutDate());
        } else {
          // With no room, all ten room positions get NULL, which is exactly the pattern the
          // readers map back to a null room. Binding any of them to a value here would make a
          // room-less order read back with a MarketRoom.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Delete statement with no arguments, so nothing is bound before it runs, and it empties the
    // table each time it is executed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM market_order";
        return _query;
      }
    };
    // Single-argument delete; deleteById binds the id at position 1 before running it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM market_order WHERE orderId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MarketOrder order, Continuation<? super Unit> continuation) {
    // true tells Room that this callable opens a transaction, so it is dispatched on Room's
    // transaction dispatcher rather than the query one, unless the calling thread is already
    // inside a transaction, in which case it runs directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic and lets a failure roll it back. It is
        // opened inside the callable, so it belongs to the thread that actually runs the
        // statement.
        __db.beginTransaction();
        try {
          // The adapter acquires its shared statement, runs bind() on the order, executes the
          // insert and releases the statement; an exception here skips setTransactionSuccessful.
          __insertionAdapterOfMarketOrder.insert(order);
          // Marks the transaction for commit. It has to come after the insert and before
          // endTransaction, otherwise endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing it if it was marked successful and rolling it
          // back otherwise; any exception then propagates to the suspended caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released only after the
        // transaction ends, so it is not handed to another caller while this one still holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which this method discards; on
          // an empty table it simply deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the statement in finally keeps the cached compiled statement available even
          // when the delete throws. Without the release, later calls would each compile a fresh
          // statement instead of reusing this one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens, at position 1, the only placeholder in the
        // DELETE. Because id is a primitive long it is never NULL, and orderId = ? never matches a
        // row whose orderId is NULL.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the release, so the statement is returned only after its
          // work has been committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAllOrderByDateAsc(Continuation<? super List<MarketOrder>> continuation) {
    final String _sql = "SELECT * FROM market_order ORDER BY orderCheckInDate ASC";
    // The query takes no arguments, hence 0. The pooled RoomSQLiteQuery acquired here must be
    // released exactly once, which the finally block in call() does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // signal cancellation of this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read needs no transaction, so it goes through Room's query path instead of
    // the transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketOrder>>() {
      @Override
      public List<MarketOrder> call() throws Exception {
        // Runs the statement; false asks for no copy of the cursor, and null passes no
        // cancellation signal to the query call itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, rather than for every
          // row. getColumnIndexOrThrow throws IllegalArgumentException if SELECT * returns no
          // column with that name, so the table must provide all 26 names.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfOrderCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCreateDate");
          final int _cursorIndexOfOrderCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckInDate");
          final int _cursorIndexOfOrderCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckOutDate");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIncomeItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeItemType");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfIncomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeType");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "depositType");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRequired");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCreateDate");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfRoomNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNormalPrice");
          final int _cursorIndexOfRoomHolidaysPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHolidaysPrice");
          final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
          final int _cursorIndexOfIsOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
          final int _cursorIndexOfRoomCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckInDate");
          final int _cursorIndexOfRoomCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckOutDate");
          // The list is pre-sized to the cursor's row count. With zero rows the loop never runs,
          // and an empty list, not null, is returned.
          final List<MarketOrder> _result = new ArrayList<MarketOrder>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited exactly once.
          while (_cursor.moveToNext()) {
            final MarketOrder _item;
            final Long _tmpOrderId;
            // Nullable columns are checked with isNull first, so SQL NULL becomes Java null
            // instead of going through a number or string conversion.
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            // Primitive fields are read directly with no NULL check; the insert binding in this
            // class always writes them as numbers.
            final long _tmpOrderCreateDate;
            _tmpOrderCreateDate = _cursor.getLong(_cursorIndexOfOrderCreateDate);
            final long _tmpOrderCheckInDate;
            _tmpOrderCheckInDate = _cursor.getLong(_cursorIndexOfOrderCheckInDate);
            final long _tmpOrderCheckOutDate;
            _tmpOrderCheckOutDate = _cursor.getLong(_cursorIndexOfOrderCheckOutDate);
            final int _tmpDay;
            // day, the two income and deposit type fields are read as int, while dates and amounts
            // are read as long, matching the parameter types of the MarketOrder constructor.
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpIncomeItemType;
            _tmpIncomeItemType = _cursor.getInt(_cursorIndexOfIncomeItemType);
            final long _tmpIncome;
            _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
            final int _tmpIncomeType;
            _tmpIncomeType = _cursor.getInt(_cursorIndexOfIncomeType);
            final long _tmpDeposit;
            _tmpDeposit = _cursor.getLong(_cursorIndexOfDeposit);
            final int _tmpDepositType;
            _tmpDepositType = _cursor.getInt(_cursorIndexOfDepositType);
            final long _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            final long _tmpPaid;
            _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
            final long _tmpPaymentRequired;
            _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            final MarketRoom _tmpRoom;
            // A room is built unless all ten room columns are NULL. For example, a row written
            // with a null room has NULL in all ten, so the negated all-NULL test is false and the
            // order gets a null room. A row written with a room has roomCreateDate stored as a
            // number, so the test is true and a MarketRoom is filled in even if roomId, roomNum
            // and roomType are all NULL.
            if ( ! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomCreateDate) && _cursor.isNull(_cursorIndexOfRoomNum) && _cursor.isNull(_cursorIndexOfRoomType) && _cursor.isNull(_cursorIndexOfRoomNormalPrice) && _cursor.isNull(_cursorIndexOfRoomHolidaysPrice) && _cursor.isNull(_cursorIndexOfIsCheckIn) && _cursor.isNull(_cursorIndexOfIsOrdered) && _cursor.isNull(_cursorIndexOfRoomCheckInDate) && _cursor.isNull(_cursorIndexOfRoomCheckOutDate))) {
              // MarketRoom is filled through its no-argument constructor and setters, unlike
              // MarketOrder, which is built below in a single constructor call.
              _tmpRoom = new MarketRoom();
              final Long _tmpRoom_roomId;
              // Inside a present room, roomId can still be NULL, and in that case null is set on
              // the room.
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoom_roomId = null;
              } else {
                _tmpRoom_roomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              _tmpRoom.setRoomId(_tmpRoom_roomId);
              final long _tmpRoom_roomCreateDate;
              // The room's primitive columns are read without NULL checks. In a row where only
              // some room columns are NULL, the Cursor implementation decides what these getters
              // return for the NULL cells.
              _tmpRoom_roomCreateDate = _cursor.getLong(_cursorIndexOfRoomCreateDate);
              _tmpRoom.setRoomCreateDate(_tmpRoom_roomCreateDate);
              final String _tmpRoom_roomNum;
              if (_cursor.isNull(_cursorIndexOfRoomNum)) {
                _tmpRoom_roomNum = null;
              } else {
                _tmpRoom_roomNum = _cursor.getString(_cursorIndexOfRoomNum);
              }
              _tmpRoom.setRoomNum(_tmpRoom_roomNum);
              final String _tmpRoom_roomType;
              if (_cursor.isNull(_cursorIndexOfRoomType)) {
                _tmpRoom_roomType = null;
              } else {
                _tmpRoom_roomType = _cursor.getString(_cursorIndexOfRoomType);
              }
              _tmpRoom.setRoomType(_tmpRoom_roomType);
              final long _tmpRoom_roomNormalPrice;
              _tmpRoom_roomNormalPrice = _cursor.getLong(_cursorIndexOfRoomNormalPrice);
              _tmpRoom.setRoomNormalPrice(_tmpRoom_roomNormalPrice);
              final long _tmpRoom_roomHolidaysPrice;
              _tmpRoom_roomHolidaysPrice = _cursor.getLong(_cursorIndexOfRoomHolidaysPrice);
              _tmpRoom.setRoomHolidaysPrice(_tmpRoom_roomHolidaysPrice);
              final boolean _tmpRoom_isCheckIn;
              final int _tmp;
              // Any non-zero integer maps to true, so a stored 1, or any other non-zero value such
              // as 2, reads back as true; only 0 gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckIn);
              _tmpRoom_isCheckIn = _tmp != 0;
              _tmpRoom.setCheckIn(_tmpRoom_isCheckIn);
              final boolean _tmpRoom_isOrdered;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrdered);
              _tmpRoom_isOrdered = _tmp_1 != 0;
              _tmpRoom.setOrdered(_tmpRoom_isOrdered);
              final long _tmpRoom_roomCheckInDate;
              _tmpRoom_roomCheckInDate = _cursor.getLong(_cursorIndexOfRoomCheckInDate);
              _tmpRoom.setRoomCheckInDate(_tmpRoom_roomCheckInDate);
              final long _tmpRoom_roomCheckOutDate;
              _tmpRoom_roomCheckOutDate = _cursor.getLong(_cursorIndexOfRoomCheckOutDate);
              _tmpRoom.setRoomCheckOutDate(_tmpRoom_roomCheckOutDate);
            } else {
              _tmpRoom = null;
            }
            // The constructor takes the room as its fourth argument, between phone and create
            // date, which differs from the column order. Arguments are matched by position, and
            // several neighbours share the long or int type, so swapping two of them would still
            // compile.
            _item = new MarketOrder(_tmpOrderId,_tmpCustomerName,_tmpCustomerPhone,_tmpRoom,_tmpOrderCreateDate,_tmpOrderCheckInDate,_tmpOrderCheckOutDate,_tmpDay,_tmpIncomeItemType,_tmpIncome,_tmpIncomeType,_tmpDeposit,_tmpDepositType,_tmpTotalAmount,_tmpPaid,_tmpPaymentRequired,_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released, in that order, whether mapping
          // finished or threw; the released query is not used again by this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the average totalAmount of orders whose orderCreateDate equals createDate exactly, as
  // a Long, or null when no order matches.
  @Override
  public Object queryAvgAmount(final long createDate,
      Continuation<? super Long> continuation) {
    // SQLite's AVG yields a floating-point value and produces exactly one row. For totals of 100
    // and 101 the average is 100.5; with no matching rows the value is NULL.
    final String _sql = "SELECT AVG(totalAmount) FROM market_order WHERE orderCreateDate = ?";
    // One argument, bound at position 1 before the callable is handed to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate without GROUP BY returns one row, so this branch is the one normally
          // taken; the else branch yields null if the cursor is ever empty.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // NULL here means no order has that create date, and the caller receives null rather
            // than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // getLong turns the floating-point average into a whole number by dropping the
              // fraction, so the 100.5 from the example comes back as 100.
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts the orders whose orderCreateDate equals createDate exactly.
  @Override
  public Object queryOrderCount(final long createDate,
      Continuation<? super Integer> continuation) {
    // COUNT(*) returns 0, not NULL, when nothing matches, so this query always yields a non-null
    // Integer and the isNull branch below is never taken.
    final String _sql = "SELECT COUNT(*) FROM market_order WHERE orderCreateDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read with getInt, so it is exact only while fewer than 2,147,483,648
              // rows match.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Kept for an empty cursor; with COUNT(*) the single result row is always present.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists orders whose orderCheckInDate equals checkInDate exactly, ordered by the day column
  // ascending; an empty list comes back when none match.
  @Override
  public Object queryTodayCheckInList(final long checkInDate,
      Continuation<? super List<MarketOrder>> continuation) {
    // Equality means the argument must match the stored value exactly: a stored 20 matches
    // checkInDate 20 but not 19 or 21, so callers must pass values in the same form the orders
    // were saved with.
    final String _sql = "SELECT * FROM market_order WHERE orderCheckInDate = ? ORDER BY day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound before the callable is handed to Room, so the statement is
    // complete when it runs.
    _statement.bindLong(_argIndex, checkInDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketOrder>>() {
      @Override
      public List<MarketOrder> call() throws Exception {
        // Same execution and mapping steps as queryAllOrderByDateAsc; only the SQL, the bound
        // value and the ordering differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups are by column name, so the physical column order of the table does not affect
          // reading; only the names have to match.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfOrderCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCreateDate");
          final int _cursorIndexOfOrderCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckInDate");
          final int _cursorIndexOfOrderCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckOutDate");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIncomeItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeItemType");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfIncomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeType");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "depositType");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRequired");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCreateDate");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfRoomNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNormalPrice");
          final int _cursorIndexOfRoomHolidaysPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHolidaysPrice");
          final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
          final int _cursorIndexOfIsOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
          final int _cursorIndexOfRoomCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckInDate");
          final int _cursorIndexOfRoomCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckOutDate");
          final List<MarketOrder> _result = new ArrayList<MarketOrder>(_cursor.getCount());
          // Each matching row becomes one MarketOrder in cursor order. Nothing is filtered or
          // merged here, so the list length equals the number of matching rows.
          while (_cursor.moveToNext()) {
            final MarketOrder _item;
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            final long _tmpOrderCreateDate;
            _tmpOrderCreateDate = _cursor.getLong(_cursorIndexOfOrderCreateDate);
            final long _tmpOrderCheckInDate;
            _tmpOrderCheckInDate = _cursor.getLong(_cursorIndexOfOrderCheckInDate);
            final long _tmpOrderCheckOutDate;
            _tmpOrderCheckOutDate = _cursor.getLong(_cursorIndexOfOrderCheckOutDate);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpIncomeItemType;
            _tmpIncomeItemType = _cursor.getInt(_cursorIndexOfIncomeItemType);
            final long _tmpIncome;
            _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
            final int _tmpIncomeType;
            _tmpIncomeType = _cursor.getInt(_cursorIndexOfIncomeType);
            final long _tmpDeposit;
            _tmpDeposit = _cursor.getLong(_cursorIndexOfDeposit);
            final int _tmpDepositType;
            _tmpDepositType = _cursor.getInt(_cursorIndexOfDepositType);
            final long _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            final long _tmpPaid;
            _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
            final long _tmpPaymentRequired;
            _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            final MarketRoom _tmpRoom;
            // The same all-NULL rule for the room as in the other readers. Changing it in one
            // reader but not the others would make the same order read back with a room in one
            // list and without one in another.
            if ( ! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomCreateDate) && _cursor.isNull(_cursorIndexOfRoomNum) && _cursor.isNull(_cursorIndexOfRoomType) && _cursor.isNull(_cursorIndexOfRoomNormalPrice) && _cursor.isNull(_cursorIndexOfRoomHolidaysPrice) && _cursor.isNull(_cursorIndexOfIsCheckIn) && _cursor.isNull(_cursorIndexOfIsOrdered) && _cursor.isNull(_cursorIndexOfRoomCheckInDate) && _cursor.isNull(_cursorIndexOfRoomCheckOutDate))) {
              _tmpRoom = new MarketRoom();
              final Long _tmpRoom_roomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoom_roomId = null;
              } else {
                _tmpRoom_roomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              _tmpRoom.setRoomId(_tmpRoom_roomId);
              final long _tmpRoom_roomCreateDate;
              _tmpRoom_roomCreateDate = _cursor.getLong(_cursorIndexOfRoomCreateDate);
              _tmpRoom.setRoomCreateDate(_tmpRoom_roomCreateDate);
              final String _tmpRoom_roomNum;
              if (_cursor.isNull(_cursorIndexOfRoomNum)) {
                _tmpRoom_roomNum = null;
              } else {
                _tmpRoom_roomNum = _cursor.getString(_cursorIndexOfRoomNum);
              }
              _tmpRoom.setRoomNum(_tmpRoom_roomNum);
              final String _tmpRoom_roomType;
              if (_cursor.isNull(_cursorIndexOfRoomType)) {
                _tmpRoom_roomType = null;
              } else {
                _tmpRoom_roomType = _cursor.getString(_cursorIndexOfRoomType);
              }
              _tmpRoom.setRoomType(_tmpRoom_roomType);
              final long _tmpRoom_roomNormalPrice;
              _tmpRoom_roomNormalPrice = _cursor.getLong(_cursorIndexOfRoomNormalPrice);
              _tmpRoom.setRoomNormalPrice(_tmpRoom_roomNormalPrice);
              final long _tmpRoom_roomHolidaysPrice;
              _tmpRoom_roomHolidaysPrice = _cursor.getLong(_cursorIndexOfRoomHolidaysPrice);
              _tmpRoom.setRoomHolidaysPrice(_tmpRoom_roomHolidaysPrice);
              final boolean _tmpRoom_isCheckIn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckIn);
              _tmpRoom_isCheckIn = _tmp != 0;
              _tmpRoom.setCheckIn(_tmpRoom_isCheckIn);
              final boolean _tmpRoom_isOrdered;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrdered);
              _tmpRoom_isOrdered = _tmp_1 != 0;
              _tmpRoom.setOrdered(_tmpRoom_isOrdered);
              final long _tmpRoom_roomCheckInDate;
              _tmpRoom_roomCheckInDate = _cursor.getLong(_cursorIndexOfRoomCheckInDate);
              _tmpRoom.setRoomCheckInDate(_tmpRoom_roomCheckInDate);
              final long _tmpRoom_roomCheckOutDate;
              _tmpRoom_roomCheckOutDate = _cursor.getLong(_cursorIndexOfRoomCheckOutDate);
              _tmpRoom.setRoomCheckOutDate(_tmpRoom_roomCheckOutDate);
            } else {
              _tmpRoom = null;
            }
            // Same positional constructor call as in the other list readers; all three copies have
            // to change together whenever MarketOrder's constructor changes.
            _item = new MarketOrder(_tmpOrderId,_tmpCustomerName,_tmpCustomerPhone,_tmpRoom,_tmpOrderCreateDate,_tmpOrderCheckInDate,_tmpOrderCheckOutDate,_tmpDay,_tmpIncomeItemType,_tmpIncome,_tmpIncomeType,_tmpDeposit,_tmpDepositType,_tmpTotalAmount,_tmpPaid,_tmpPaymentRequired,_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing the pooled query here makes it available to later queries; it is not touched
          // again after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists orders whose orderCheckOutDate equals checkOutDate exactly, ordered by day ascending. An
  // order shows up here on its check-out value, which is the value on which queryTodayList stops
  // returning it.
  @Override
  public Object queryTodayCheckOutList(final long checkOutDate,
      Continuation<? super List<MarketOrder>> continuation) {
    // Differs from queryTodayCheckInList only in the column compared with the argument.
    final String _sql = "SELECT * FROM market_order WHERE orderCheckOutDate = ? ORDER BY day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checkOutDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketOrder>>() {
      @Override
      public List<MarketOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfOrderCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCreateDate");
          final int _cursorIndexOfOrderCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckInDate");
          final int _cursorIndexOfOrderCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckOutDate");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIncomeItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeItemType");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfIncomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeType");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "depositType");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRequired");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCreateDate");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfRoomNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNormalPrice");
          final int _cursorIndexOfRoomHolidaysPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHolidaysPrice");
          final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
          final int _cursorIndexOfIsOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
          final int _cursorIndexOfRoomCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckInDate");
          final int _cursorIndexOfRoomCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckOutDate");
          // Pre-sized from the cursor's row count, as in the other list readers; no matching rows
          // gives an empty list.
          final List<MarketOrder> _result = new ArrayList<MarketOrder>(_cursor.getCount());
          // One MarketOrder per matching row, in the order produced by ORDER BY day ASC.
          while (_cursor.moveToNext()) {
            final MarketOrder _item;
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            final long _tmpOrderCreateDate;
            _tmpOrderCreateDate = _cursor.getLong(_cursorIndexOfOrderCreateDate);
            final long _tmpOrderCheckInDate;
            _tmpOrderCheckInDate = _cursor.getLong(_cursorIndexOfOrderCheckInDate);
            final long _tmpOrderCheckOutDate;
            _tmpOrderCheckOutDate = _cursor.getLong(_cursorIndexOfOrderCheckOutDate);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpIncomeItemType;
            _tmpIncomeItemType = _cursor.getInt(_cursorIndexOfIncomeItemType);
            final long _tmpIncome;
            _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
            final int _tmpIncomeType;
            _tmpIncomeType = _cursor.getInt(_cursorIndexOfIncomeType);
            final long _tmpDeposit;
            _tmpDeposit = _cursor.getLong(_cursorIndexOfDeposit);
            final int _tmpDepositType;
            _tmpDepositType = _cursor.getInt(_cursorIndexOfDepositType);
            final long _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            final long _tmpPaid;
            _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
            final long _tmpPaymentRequired;
            _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            final MarketRoom _tmpRoom;
            // A room is attached unless all ten room columns are NULL, the same rule the insert
            // binding produces for a null room.
            if ( ! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomCreateDate) && _cursor.isNull(_cursorIndexOfRoomNum) && _cursor.isNull(_cursorIndexOfRoomType) && _cursor.isNull(_cursorIndexOfRoomNormalPrice) && _cursor.isNull(_cursorIndexOfRoomHolidaysPrice) && _cursor.isNull(_cursorIndexOfIsCheckIn) && _cursor.isNull(_cursorIndexOfIsOrdered) && _cursor.isNull(_cursorIndexOfRoomCheckInDate) && _cursor.isNull(_cursorIndexOfRoomCheckOutDate))) {
              _tmpRoom = new MarketRoom();
              final Long _tmpRoom_roomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoom_roomId = null;
              } else {
                _tmpRoom_roomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              _tmpRoom.setRoomId(_tmpRoom_roomId);
              final long _tmpRoom_roomCreateDate;
              _tmpRoom_roomCreateDate = _cursor.getLong(_cursorIndexOfRoomCreateDate);
              _tmpRoom.setRoomCreateDate(_tmpRoom_roomCreateDate);
              final String _tmpRoom_roomNum;
              if (_cursor.isNull(_cursorIndexOfRoomNum)) {
                _tmpRoom_roomNum = null;
              } else {
                _tmpRoom_roomNum = _cursor.getString(_cursorIndexOfRoomNum);
              }
              _tmpRoom.setRoomNum(_tmpRoom_roomNum);
              final String _tmpRoom_roomType;
              if (_cursor.isNull(_cursorIndexOfRoomType)) {
                _tmpRoom_roomType = null;
              } else {
                _tmpRoom_roomType = _cursor.getString(_cursorIndexOfRoomType);
              }
              _tmpRoom.setRoomType(_tmpRoom_roomType);
              final long _tmpRoom_roomNormalPrice;
              _tmpRoom_roomNormalPrice = _cursor.getLong(_cursorIndexOfRoomNormalPrice);
              _tmpRoom.setRoomNormalPrice(_tmpRoom_roomNormalPrice);
              final long _tmpRoom_roomHolidaysPrice;
              _tmpRoom_roomHolidaysPrice = _cursor.getLong(_cursorIndexOfRoomHolidaysPrice);
              _tmpRoom.setRoomHolidaysPrice(_tmpRoom_roomHolidaysPrice);
              final boolean _tmpRoom_isCheckIn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckIn);
              _tmpRoom_isCheckIn = _tmp != 0;
              _tmpRoom.setCheckIn(_tmpRoom_isCheckIn);
              final boolean _tmpRoom_isOrdered;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrdered);
              _tmpRoom_isOrdered = _tmp_1 != 0;
              _tmpRoom.setOrdered(_tmpRoom_isOrdered);
              final long _tmpRoom_roomCheckInDate;
              _tmpRoom_roomCheckInDate = _cursor.getLong(_cursorIndexOfRoomCheckInDate);
              _tmpRoom.setRoomCheckInDate(_tmpRoom_roomCheckInDate);
              final long _tmpRoom_roomCheckOutDate;
              _tmpRoom_roomCheckOutDate = _cursor.getLong(_cursorIndexOfRoomCheckOutDate);
              _tmpRoom.setRoomCheckOutDate(_tmpRoom_roomCheckOutDate);
            } else {
              _tmpRoom = null;
            }
            // Positional constructor call; the room goes fourth, not in column order.
            _item = new MarketOrder(_tmpOrderId,_tmpCustomerName,_tmpCustomerPhone,_tmpRoom,_tmpOrderCreateDate,_tmpOrderCheckInDate,_tmpOrderCheckOutDate,_tmpDay,_tmpIncomeItemType,_tmpIncome,_tmpIncomeType,_tmpDeposit,_tmpDepositType,_tmpTotalAmount,_tmpPaid,_tmpPaymentRequired,_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor first, then the pooled query, whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists orders in progress on date, meaning check-in on or before date and check-out strictly
  // after it, ordered by day ascending.
  @Override
  public Object queryTodayList(final long date,
      Continuation<? super List<MarketOrder>> continuation) {
    // The range is half-open. For example, an order with orderCheckInDate 10 and orderCheckOutDate
    // 12 is returned for date 10 and 11, but not for 9, and not for 12, where it appears in
    // queryTodayCheckOutList instead. An order whose check-out is not after its check-in matches
    // no date.
    final String _sql = "SELECT * FROM market_order WHERE orderCheckInDate <= ? AND orderCheckOutDate > ? ORDER BY day ASC";
    // Two placeholders, hence 2, even though both receive the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 serves the orderCheckInDate <= ? comparison.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // Each placeholder is bound on its own, so the same date is bound again at position 2 for the
    // orderCheckOutDate > ? comparison.
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketOrder>>() {
      @Override
      public List<MarketOrder> call() throws Exception {
        // Runs the two-argument query; the mapping that follows is identical to the other list
        // readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfOrderCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCreateDate");
          final int _cursorIndexOfOrderCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckInDate");
          final int _cursorIndexOfOrderCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCheckOutDate");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIncomeItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeItemType");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfIncomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeType");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "depositType");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRequired");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCreateDate");
          final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfRoomNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNormalPrice");
          final int _cursorIndexOfRoomHolidaysPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHolidaysPrice");
          final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
          final int _cursorIndexOfIsOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
          final int _cursorIndexOfRoomCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckInDate");
          final int _cursorIndexOfRoomCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roomCheckOutDate");
          final List<MarketOrder> _result = new ArrayList<MarketOrder>(_cursor.getCount());
          // Only rows whose dates straddle date reach this loop, each producing one MarketOrder.
          while (_cursor.moveToNext()) {
            final MarketOrder _item;
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            final long _tmpOrderCreateDate;
            _tmpOrderCreateDate = _cursor.getLong(_cursorIndexOfOrderCreateDate);
            final long _tmpOrderCheckInDate;
            _tmpOrderCheckInDate = _cursor.getLong(_cursorIndexOfOrderCheckInDate);
            final long _tmpOrderCheckOutDate;
            _tmpOrderCheckOutDate = _cursor.getLong(_cursorIndexOfOrderCheckOutDate);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpIncomeItemType;
            _tmpIncomeItemType = _cursor.getInt(_cursorIndexOfIncomeItemType);
            final long _tmpIncome;
            _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
            final int _tmpIncomeType;
            _tmpIncomeType = _cursor.getInt(_cursorIndexOfIncomeType);
            final long _tmpDeposit;
            _tmpDeposit = _cursor.getLong(_cursorIndexOfDeposit);
            final int _tmpDepositType;
            _tmpDepositType = _cursor.getInt(_cursorIndexOfDepositType);
            final long _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
            final long _tmpPaid;
            _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
            final long _tmpPaymentRequired;
            _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            final MarketRoom _tmpRoom;
            // The room is null only when all ten room columns are NULL, as written by the insert
            // binding for an order without a room.
            if ( ! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomCreateDate) && _cursor.isNull(_cursorIndexOfRoomNum) && _cursor.isNull(_cursorIndexOfRoomType) && _cursor.isNull(_cursorIndexOfRoomNormalPrice) && _cursor.isNull(_cursorIndexOfRoomHolidaysPrice) && _cursor.isNull(_cursorIndexOfIsCheckIn) && _cursor.isNull(_cursorIndexOfIsOrdered) && _cursor.isNull(_cursorIndexOfRoomCheckInDate) && _cursor.isNull(_cursorIndexOfRoomCheckOutDate))) {
              _tmpRoom = new MarketRoom();
              final Long _tmpRoom_roomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoom_roomId = null;
              } else {
                _tmpRoom_roomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              _tmpRoom.setRoomId(_tmpRoom_roomId);
              final long _tmpRoom_roomCreateDate;
              _tmpRoom_roomCreateDate = _cursor.getLong(_cursorIndexOfRoomCreateDate);
              _tmpRoom.setRoomCreateDate(_tmpRoom_roomCreateDate);
              final String _tmpRoom_roomNum;
              if (_cursor.isNull(_cursorIndexOfRoomNum)) {
                _tmpRoom_roomNum = null;
              } else {
                _tmpRoom_roomNum = _cursor.getString(_cursorIndexOfRoomNum);
              }
              _tmpRoom.setRoomNum(_tmpRoom_roomNum);
              final String _tmpRoom_roomType;
              if (_cursor.isNull(_cursorIndexOfRoomType)) {
                _tmpRoom_roomType = null;
              } else {
                _tmpRoom_roomType = _cursor.getString(_cursorIndexOfRoomType);
              }
              _tmpRoom.setRoomType(_tmpRoom_roomType);
              final long _tmpRoom_roomNormalPrice;
              _tmpRoom_roomNormalPrice = _cursor.getLong(_cursorIndexOfRoomNormalPrice);
              _tmpRoom.setRoomNormalPrice(_tmpRoom_roomNormalPrice);
              final long _tmpRoom_roomHolidaysPrice;
              _tmpRoom_roomHolidaysPrice = _cursor.getLong(_cursorIndexOfRoomHolidaysPrice);
              _tmpRoom.setRoomHolidaysPrice(_tmpRoom_roomHolidaysPrice);
              final boolean _tmpRoom_isCheckIn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckIn);
              _tmpRoom_isCheckIn = _tmp != 0;
              _tmpRoom.setCheckIn(_tmpRoom_isCheckIn);
              final boolean _tmpRoom_isOrdered;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrdered);
              _tmpRoom_isOrdered = _tmp_1 != 0;
              _tmpRoom.setOrdered(_tmpRoom_isOrdered);
              final long _tmpRoom_roomCheckInDate;
              _tmpRoom_roomCheckInDate = _cursor.getLong(_cursorIndexOfRoomCheckInDate);
              _tmpRoom.setRoomCheckInDate(_tmpRoom_roomCheckInDate);
              final long _tmpRoom_roomCheckOutDate;
              _tmpRoom_roomCheckOutDate = _cursor.getLong(_cursorIndexOfRoomCheckOutDate);
              _tmpRoom.setRoomCheckOutDate(_tmpRoom_roomCheckOutDate);
            } else {
              _tmpRoom = null;
            }
            // Builds the order with the room as the fourth constructor argument, as in the other
            // readers.
            _item = new MarketOrder(_tmpOrderId,_tmpCustomerName,_tmpCustomerPhone,_tmpRoom,_tmpOrderCreateDate,_tmpOrderCheckInDate,_tmpOrderCheckOutDate,_tmpDay,_tmpIncomeItemType,_tmpIncome,_tmpIncomeType,_tmpDeposit,_tmpDepositType,_tmpTotalAmount,_tmpPaid,_tmpPaymentRequired,_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the pooled two-argument query after the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the sum of totalAmount over orders whose orderCreateDate equals createDate exactly, or
  // null when none match.
  @Override
  public Object queryTotalAmount(final long createDate,
      Continuation<? super Long> continuation) {
    // SUM over no rows yields NULL rather than 0, so the caller gets null for a date with no
    // orders. For three orders of 100, 250 and 50 the result is 400. If the integer sum goes
    // beyond the 64-bit range, SQLite raises an error instead of wrapping, and the call fails.
    final String _sql = "SELECT SUM(totalAmount) FROM market_order WHERE orderCreateDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is requested for this read, and the signal lets coroutine cancellation reach
    // the work.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The single aggregate row is always present, so the else branch only applies to an
          // empty cursor.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The sum is read with getLong, matching the 64-bit integers the insert binding
              // writes into totalAmount.
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Either the sum or null, never a default of 0.
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, like every other query in this class.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters: every field is stored as an SQLite integer or
  // text value, with booleans written as 0 and 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
