package com.mivono.data_core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored value under its key, as the app_entities table of CoreDatabase_Impl holds it.
 */
@Entity(tableName = "app_entities")
data class AppEntities(
    @PrimaryKey var key: String = "",
    var entity: String = ""
)
