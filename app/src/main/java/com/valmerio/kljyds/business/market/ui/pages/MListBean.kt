/*
 * Holds one market list entry's id, image, title and detail, so it can travel as Parcelable or
 * Serializable.
 */
package com.valmerio.kljyds.business.market.ui.pages

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class MListBean(val id: Int, val image: String, val title: String, val detail:String):BaseBean(),Parcelable,Serializable
