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

import com.mivono.data_core.database.entity.ItemStatistics;
import com.mivono.data_core.database.entity.MarketStatistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements StatisticsDao over the market_statistics table, in the style of OrderDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarketStatistics> __insertionAdapterOfMarketStatistics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketStatistics = new EntityInsertionAdapter<MarketStatistics>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: a row with an existing id is deleted and reinserted instead of throwing, unlike
        // the ABORT used for market_room.
        return "INSERT OR REPLACE INTO `market_statistics` (`id`,`date`,`statisticsType`,`itemType`,`incomeType`,`amount`,`mark`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketStatistics value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getStatisticsType());
        stmt.bindLong(4, value.getItemType());
        stmt.bindLong(5, value.getIncomeType());
        stmt.bindLong(6, value.getAmount());
        // mark is optional; NULL is stored and read back as null.
        if (value.getMark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMark());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM market_statistics";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MarketStatistics statistics, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarketStatistics.insert(statistics);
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
        // Acquired before the transaction and released after it in finally, so a failed delete
        // still returns the statement.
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
  public Object queryItemAmountList(final int type,
      Continuation<? super List<ItemStatistics>> continuation) {
    // Sums amounts per itemType for one statisticsType, smallest itemType first. Rows (1, 100),
    // (1, 50), (2, 30) as (itemType, amount) give [(1, 150), (2, 30)].
    final String _sql = "SELECT SUM(amount) AS totalAmount,itemType FROM market_statistics WHERE statisticsType =? GROUP BY itemType ORDER BY itemType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a read needs no transaction, so it runs on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemStatistics>>() {
      @Override
      public List<ItemStatistics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions follow the SELECT list, totalAmount then itemType; reordering the
          // SELECT breaks this mapping.
          final int _cursorIndexOfTotalAmount = 0;
          final int _cursorIndexOfItemType = 1;
          // No matching rows gives an empty list.
          final List<ItemStatistics> _result = new ArrayList<ItemStatistics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // SUM over no non-null amounts yields NULL, so totalAmount is read as nullable.
            final Long _tmpTotalAmount = _cursor.isNull(_cursorIndexOfTotalAmount) ? null : _cursor.getLong(_cursorIndexOfTotalAmount);
            _result.add(new ItemStatistics(_cursor.getInt(_cursorIndexOfItemType), _tmpTotalAmount));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, after the cursor is closed, so the bound argument lives
          // until the read finishes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final int statisticsType,
      Continuation<? super List<MarketStatistics>> continuation) {
    // No ORDER BY, so row order is not guaranteed.
    final String _sql = "SELECT * FROM market_statistics WHERE statisticsType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, statisticsType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarketStatistics>>() {
      @Override
      public List<MarketStatistics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name, so column order in the table does not matter; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatisticsType = CursorUtil.getColumnIndexOrThrow(_cursor, "statisticsType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfIncomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeType");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          // Same here: an empty list when no row has the type.
          final List<MarketStatistics> _result = new ArrayList<MarketStatistics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new MarketStatistics(
                _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfDate),
                _cursor.getInt(_cursorIndexOfStatisticsType),
                _cursor.getInt(_cursorIndexOfItemType),
                _cursor.getInt(_cursorIndexOfIncomeType),
                _cursor.getLong(_cursorIndexOfAmount),
                _cursor.isNull(_cursorIndexOfMark) ? null : _cursor.getString(_cursorIndexOfMark)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: every column binds directly as a long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
