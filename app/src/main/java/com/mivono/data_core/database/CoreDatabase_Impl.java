/*
 * Defines the schema for four tables (app_entities, market_order, market_room, market_statistics),
 * creates it on first open, checks an existing database file against it on later opens, and hands
 * out one lazily built DAO object per data area. createOpenHelper wires a RoomOpenHelper delegate
 * into the configured open helper factory. The delegate's callbacks create, drop, validate and
 * pre-migrate tables, and pass lifecycle events on to the registered callbacks. The invalidation
 * tracker watches the same four tables. clearAllTables empties all of them in one transaction and
 * then compacts the file.
 */
package com.mivono.data_core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mivono.data_core.database.dao.AppEntitiesDao;
import com.mivono.data_core.database.dao.AppEntitiesDao_Impl;
import com.mivono.data_core.database.dao.OrderDao;
import com.mivono.data_core.database.dao.OrderDao_Impl;
import com.mivono.data_core.database.dao.RoomDao;
import com.mivono.data_core.database.dao.RoomDao_Impl;
import com.mivono.data_core.database.dao.StatisticsDao;
import com.mivono.data_core.database.dao.StatisticsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Each DAO field starts null and is set once by its getter. Volatile lets the getter's
  // unsynchronized first check see a fully built object written by another thread.
  private volatile AppEntitiesDao _appEntitiesDao;

  private volatile OrderDao _orderDao;

  private volatile RoomDao _roomDao;

  private volatile StatisticsDao _statisticsDao;

  // Builds the open helper with the schema callbacks below. The helper is created here, but those
  // callbacks run only when a connection is first requested from it.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. RoomOpenHelper checks that version and the identity
    // hash stored in room_master_table against the hashes passed at the end of this constructor
    // call, and from that decides whether to create, migrate or only validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the table's only primary key, so a second row with the same key conflicts.
        // Whether it then fails or replaces depends on the conflict strategy the DAO uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_entities` (`key` TEXT NOT NULL, `entity` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // AUTOINCREMENT makes SQLite assign a rising orderId when null is inserted and never reuse
        // the ids of deleted rows. The room columns are copied into each order row, and no foreign
        // key ties roomId to market_room, so later room edits leave stored orders unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_order` (`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `customerName` TEXT NOT NULL, `customerPhone` TEXT NOT NULL, `orderCreateDate` INTEGER NOT NULL, `orderCheckInDate` INTEGER NOT NULL, `orderCheckOutDate` INTEGER NOT NULL, `day` INTEGER NOT NULL, `incomeItemType` INTEGER NOT NULL, `income` INTEGER NOT NULL, `incomeType` INTEGER NOT NULL, `deposit` INTEGER NOT NULL, `depositType` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `paymentRequired` INTEGER NOT NULL, `mark` TEXT, `roomId` INTEGER, `roomCreateDate` INTEGER NOT NULL, `roomNum` TEXT NOT NULL, `roomType` TEXT NOT NULL, `roomNormalPrice` INTEGER NOT NULL, `roomHolidaysPrice` INTEGER NOT NULL, `isCheckIn` INTEGER NOT NULL, `isOrdered` INTEGER NOT NULL, `roomCheckInDate` INTEGER NOT NULL, `roomCheckOutDate` INTEGER NOT NULL)");
        // A single INTEGER column as the table-level PRIMARY KEY makes roomId a rowid alias
        // without AUTOINCREMENT. A null insert gets one more than the current largest id, so the
        // id of a deleted last row can come back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_room` (`roomId` INTEGER, `roomCreateDate` INTEGER NOT NULL, `roomNum` TEXT NOT NULL, `roomType` TEXT NOT NULL, `roomNormalPrice` INTEGER NOT NULL, `roomHolidaysPrice` INTEGER NOT NULL, `isCheckIn` INTEGER NOT NULL, `isOrdered` INTEGER NOT NULL, `roomCheckInDate` INTEGER NOT NULL, `roomCheckOutDate` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        // Two rooms cannot share a roomNum. Validation expects this index by name, so renaming or
        // dropping it here without changing the check in onValidateSchema fails every open.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_room_roomNum` ON `market_room` (`roomNum`)");
        // As in market_order, id is assigned by SQLite and never reused; mark is the only nullable
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, `statisticsType` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `incomeType` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `mark` TEXT)");
        // room_master_table keeps a single row, id 42. Its identity_hash is the same string passed
        // to RoomOpenHelper as the identity hash, and INSERT OR REPLACE keeps it to one row when
        // this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01c1d6a4ef5e8cf8a08f4fa0adec6ddb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped. room_master_table stays and is overwritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `app_entities`");
        _db.execSQL("DROP TABLE IF EXISTS `market_order`");
        _db.execSQL("DROP TABLE IF EXISTS `market_room`");
        _db.execSQL("DROP TABLE IF EXISTS `market_statistics`");
        // Registered callbacks hear of the data loss only after every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh database; nothing is set up here besides notifying
      // the callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before the callbacks run, so both already
        // work on the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration step runs, a library helper removes FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the real one with TableInfo.read, and
      // returns a failed result for the first table that differs, with both layouts in the
      // message. Tables are checked in the order app_entities, market_order, market_room,
      // market_statistics, and success comes only when all four match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppEntities = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value and origin. So key is primary key column 1 and NOT
        // NULL, matching its CREATE statement.
        _columnsAppEntities.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntities.put("entity", new TableInfo.Column("entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppEntities = new TableInfo("app_entities", _columnsAppEntities, _foreignKeysAppEntities, _indicesAppEntities);
        final TableInfo _existingAppEntities = TableInfo.read(_db, "app_entities");
        if (! _infoAppEntities.equals(_existingAppEntities)) {
          return new RoomOpenHelper.ValidationResult(false, "app_entities(com.mivono.data_core.database.entity.AppEntities).\n"
                  + " Expected:\n" + _infoAppEntities + "\n"
                  + " Found:\n" + _existingAppEntities);
        }
        final HashMap<String, TableInfo.Column> _columnsMarketOrder = new HashMap<String, TableInfo.Column>(26);
        // notNull is false because the CREATE statement gives orderId no NOT NULL. Setting it to
        // true here without changing the DDL would make every open fail validation.
        _columnsMarketOrder.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("customerPhone", new TableInfo.Column("customerPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("orderCreateDate", new TableInfo.Column("orderCreateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("orderCheckInDate", new TableInfo.Column("orderCheckInDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("orderCheckOutDate", new TableInfo.Column("orderCheckOutDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("incomeItemType", new TableInfo.Column("incomeItemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("income", new TableInfo.Column("income", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("incomeType", new TableInfo.Column("incomeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("deposit", new TableInfo.Column("deposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("depositType", new TableInfo.Column("depositType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("paymentRequired", new TableInfo.Column("paymentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mark and roomId are the only nullable columns here, matching the two columns declared
        // without NOT NULL.
        _columnsMarketOrder.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomCreateDate", new TableInfo.Column("roomCreateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomNum", new TableInfo.Column("roomNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomType", new TableInfo.Column("roomType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomNormalPrice", new TableInfo.Column("roomNormalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomHolidaysPrice", new TableInfo.Column("roomHolidaysPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("isCheckIn", new TableInfo.Column("isCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("isOrdered", new TableInfo.Column("isOrdered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomCheckInDate", new TableInfo.Column("roomCheckInDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketOrder.put("roomCheckOutDate", new TableInfo.Column("roomCheckOutDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key and index sets must match the real table. An index added to
        // market_order in createAllTables but not here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketOrder = new TableInfo("market_order", _columnsMarketOrder, _foreignKeysMarketOrder, _indicesMarketOrder);
        final TableInfo _existingMarketOrder = TableInfo.read(_db, "market_order");
        if (! _infoMarketOrder.equals(_existingMarketOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "market_order(com.mivono.data_core.database.entity.MarketOrder).\n"
                  + " Expected:\n" + _infoMarketOrder + "\n"
                  + " Found:\n" + _existingMarketOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsMarketRoom = new HashMap<String, TableInfo.Column>(10);
        // roomId is primary key column 1 and nullable, matching the market_room DDL, which gives
        // it no NOT NULL.
        _columnsMarketRoom.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomCreateDate", new TableInfo.Column("roomCreateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomNum", new TableInfo.Column("roomNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomType", new TableInfo.Column("roomType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomNormalPrice", new TableInfo.Column("roomNormalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomHolidaysPrice", new TableInfo.Column("roomHolidaysPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("isCheckIn", new TableInfo.Column("isCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("isOrdered", new TableInfo.Column("isOrdered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomCheckInDate", new TableInfo.Column("roomCheckInDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketRoom.put("roomCheckOutDate", new TableInfo.Column("roomCheckOutDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketRoom = new HashSet<TableInfo.Index>(1);
        // The expected unique index on roomNum. Name, uniqueness flag and column list must all
        // match what createAllTables builds.
        _indicesMarketRoom.add(new TableInfo.Index("index_market_room_roomNum", true, Arrays.asList("roomNum")));
        final TableInfo _infoMarketRoom = new TableInfo("market_room", _columnsMarketRoom, _foreignKeysMarketRoom, _indicesMarketRoom);
        final TableInfo _existingMarketRoom = TableInfo.read(_db, "market_room");
        if (! _infoMarketRoom.equals(_existingMarketRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "market_room(com.mivono.data_core.database.entity.MarketRoom).\n"
                  + " Expected:\n" + _infoMarketRoom + "\n"
                  + " Found:\n" + _existingMarketRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsMarketStatistics = new HashMap<String, TableInfo.Column>(7);
        // id mirrors orderId: primary key column 1 with no NOT NULL flag.
        _columnsMarketStatistics.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStatistics.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStatistics.put("statisticsType", new TableInfo.Column("statisticsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStatistics.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStatistics.put("incomeType", new TableInfo.Column("incomeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStatistics.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStatistics.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketStatistics = new TableInfo("market_statistics", _columnsMarketStatistics, _foreignKeysMarketStatistics, _indicesMarketStatistics);
        final TableInfo _existingMarketStatistics = TableInfo.read(_db, "market_statistics");
        if (! _infoMarketStatistics.equals(_existingMarketStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "market_statistics(com.mivono.data_core.database.entity.MarketStatistics).\n"
                  + " Expected:\n" + _infoMarketStatistics + "\n"
                  + " Found:\n" + _existingMarketStatistics);
        }
        // Reached only after all four tables compare equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01c1d6a4ef5e8cf8a08f4fa0adec6ddb", "0eda0ccd9861f1ebf39c17e1d8cf0689");
    // The file name comes from the database configuration, and the callback built above is
    // attached so it runs when the helper opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper from this configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only the four listed tables are
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can raise change notifications. A new table must be added to this
    // list as well as to the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_entities","market_order","market_room","market_statistics");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because every delete, the checkpoint and VACUUM run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together, or none do if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_entities`");
      _db.execSQL("DELETE FROM `market_order`");
      _db.execSQL("DELETE FROM `market_room`");
      _db.execSQL("DELETE FROM `market_statistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing after the transaction ends moves the changes out of the write-ahead log into
      // the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer transaction still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. This list lets
    // the base class check the converters the app supplies.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppEntitiesDao.class, AppEntitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppEntitiesDao entitiesDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_appEntitiesDao != null) {
      return _appEntitiesDao;
    } else {
      synchronized(this) {
        if(_appEntitiesDao == null) {
          // The DAO gets this database, so every DAO shares its connection, transactions and
          // invalidation tracker.
          _appEntitiesDao = new AppEntitiesDao_Impl(this);
        }
        return _appEntitiesDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    // Same lazy single-instance rule as entitiesDao, for the order DAO.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public RoomDao roomDao() {
    // Same lazy single-instance rule, for the room DAO.
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    // Same lazy single-instance rule, for the statistics DAO. After the first call, each later
    // call returns the same object.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }
}
