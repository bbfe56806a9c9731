package com.mivono.data_core.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppEntitiesDao_Impl implements AppEntitiesDao {
  private final RoomDatabase __db;

  public AppEntitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty because the DAO declares no methods, so nothing needs a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
