package com.mivono.data_core.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivono.data_core.database.entity.MarketRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RoomDao over the market_room table, in the style of OrderDao_Impl. The queries are
 * blocking; the writes are suspend functions that complete through the continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  private final RoomDatabase __db;

  // ABORT: a clash on roomId or on the unique roomNum throws and inserts nothing.
  private final EntityInsertionAdapter<MarketRoom> __insertionAdapterOfMarketRoom;

  private final EntityDeletionOrUpdateAdapter<MarketRoom> __updateAdapterOfMarketRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketRoom = new EntityInsertionAdapter<MarketRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `market_room` (`roomId`,`roomCreateDate`,`roomNum`,`roomType`,`roomNormalPrice`,`roomHolidaysPrice`,`isCheckIn`,`isOrdered`,`roomCheckInDate`,`roomCheckOutDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketRoom value) {
        bindRoom(stmt, value);
      }
    };
    this.__updateAdapterOfMarketRoom = new EntityDeletionOrUpdateAdapter<MarketRoom>(__db) {
      @Override
      public String createQuery() {
        // Setting roomId to the value it is matched on leaves the key unchanged.
        return "UPDATE OR ABORT `market_room` SET `roomId` = ?,`roomCreateDate` = ?,`roomNum` = ?,`roomType` = ?,`roomNormalPrice` = ?,`roomHolidaysPrice` = ?,`isCheckIn` = ?,`isOrdered` = ?,`roomCheckInDate` = ?,`roomCheckOutDate` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketRoom value) {
        bindRoom(stmt, value);
        // Placeholder 11 is the WHERE clause's roomId.
        if (value.getRoomId() == null) {
          // A null id binds NULL, and roomId = NULL is never true in SQL, so such an update
          // changes no row and does not throw.
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoomId());
        }
      }
    };
    this.__preparedStmtOfUpdateRoomState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE market_room SET isOrdered=0, roomCheckInDate=0, isCheckIn=0 WHERE roomCheckOutDate<=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM market_room";
        return _query;
      }
    };
  }

  // Binds placeholders 1 to 10 in the column order of the INSERT and UPDATE statements above.
  private static void bindRoom(SupportSQLiteStatement stmt, MarketRoom value) {
    if (value.getRoomId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getRoomId());
    }
    stmt.bindLong(2, value.getRoomCreateDate());
    // roomNum and roomType are bound without a null check, and bindString rejects null, so both
    // must be set.
    stmt.bindString(3, value.getRoomNum());
    stmt.bindString(4, value.getRoomType());
    stmt.bindLong(5, value.getRoomNormalPrice());
    stmt.bindLong(6, value.getRoomHolidaysPrice());
    // Booleans go in as 1 or 0; reading treats any nonzero value as true.
    stmt.bindLong(7, value.isCheckIn() ? 1 : 0);
    stmt.bindLong(8, value.isOrdered() ? 1 : 0);
    // A check-in of 0 marks a room never booked or freed by updateRoomState.
    stmt.bindLong(9, value.getRoomCheckInDate());
    stmt.bindLong(10, value.getRoomCheckOutDate());
  }

  @Override
  public Object insert(final MarketRoom room, Continuation<? super Unit> continuation) {
    // true selects Room's transaction dispatcher, keeping the write off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          // An id or key clash throws SQLiteConstraintException out to the caller of the suspend
          // function.
          __insertionAdapterOfMarketRoom.insert(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final MarketRoom[] rooms, Continuation<? super Unit> continuation) {
    // One transaction for the whole array: a duplicate anywhere rolls every room of it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarketRoom.insert(rooms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final MarketRoom room, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the changed row count, which is dropped, so a missing roomId is a
          // silent no-op.
          __updateAdapterOfMarketRoom.handle(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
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
        // Same acquire and release pairing as updateRoomState.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateRoomState(final long date) {
    // Throws when a suspending transaction is active but this thread does not hold it, so a
    // blocking call cannot silently run outside it.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomState.acquire();
    _stmt.bindLong(1, date);
    __db.beginTransaction();
    try {
      // The number of freed rooms is discarded; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoomState.release(_stmt);
    }
  }

  @Override
  public List<MarketRoom> queryRoomList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_room ORDER BY roomCreateDate DESC", 0);
    return queryRooms(_statement);
  }

  @Override
  public List<MarketRoom> queryIdleRoomList(final long checkInDate, final long checkOutDate) {
    final String _sql = "SELECT * FROM market_room WHERE roomCheckInDate = 0 OR roomCheckOutDate <= ? OR roomCheckInDate >= ? ORDER BY roomCreateDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is compared with roomCheckOutDate and 2 with roomCheckInDate; swapping them
    // breaks the overlap test. For booking 3–5 and request 4–6, 5 <= 4 and 3 >= 6 are both false,
    // so the room is left out.
    _statement.bindLong(1, checkInDate);
    _statement.bindLong(2, checkOutDate);
    return queryRooms(_statement);
  }

  @Override
  public Integer queryAllRoomCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM market_room", 0);
    return queryCount(_statement);
  }

  @Override
  public Integer queryTodayRoomCount(final long date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM market_room WHERE roomCreateDate = ?", 1);
    _statement.bindLong(1, date);
    return queryCount(_statement);
  }

  @Override
  public Integer queryHistoryRoomCount(final long date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM market_room WHERE roomCreateDate < ?", 1);
    _statement.bindLong(1, date);
    return queryCount(_statement);
  }

  private Integer queryCount(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one non-null row, so the null branch is reached only on an empty cursor.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return null;
    } finally {
      _cursor.close();
      // Released after close, so the pooled query is reused only once its cursor is done.
      _statement.release();
    }
  }

  private List<MarketRoom> queryRooms(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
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
      // No rows gives an empty list, never null.
      final List<MarketRoom> _result = new ArrayList<MarketRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarketRoom _item = new MarketRoom();
        // Only roomId is read as nullable; the other columns are read without a null check.
        _item.setRoomId(_cursor.isNull(_cursorIndexOfRoomId) ? null : _cursor.getLong(_cursorIndexOfRoomId));
        _item.setRoomCreateDate(_cursor.getLong(_cursorIndexOfRoomCreateDate));
        _item.setRoomNum(_cursor.getString(_cursorIndexOfRoomNum));
        _item.setRoomType(_cursor.getString(_cursorIndexOfRoomType));
        _item.setRoomNormalPrice(_cursor.getLong(_cursorIndexOfRoomNormalPrice));
        _item.setRoomHolidaysPrice(_cursor.getLong(_cursorIndexOfRoomHolidaysPrice));
        _item.setCheckIn(_cursor.getInt(_cursorIndexOfIsCheckIn) != 0);
        _item.setOrdered(_cursor.getInt(_cursorIndexOfIsOrdered) != 0);
        _item.setRoomCheckInDate(_cursor.getLong(_cursorIndexOfRoomCheckInDate));
        _item.setRoomCheckOutDate(_cursor.getLong(_cursorIndexOfRoomCheckOutDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: every MarketRoom column binds directly as a long, string or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
