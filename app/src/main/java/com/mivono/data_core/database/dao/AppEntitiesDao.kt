package com.mivono.data_core.database.dao

import androidx.room.Dao

/**
 * Nothing queries app_entities yet, so the DAO declares no methods.
 */
@Dao
interface AppEntitiesDao
