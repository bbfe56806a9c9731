package com.valmerio.kljyds.common.component

import android.os.Bundle
import com.mivono.base.ui.NoBindActivity

/** A web page of its own: "title" and "linkUrl" from the bundle under keyOfBundle. Closing the page ends it. */
class WebActivity : NoBindActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.getBundleExtra(keyOfBundle) ?: Bundle()
        // Registered before the first fragment is added. When the back stack empties, the activity
        // finishes rather than staying blank.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        navigateFragment(WebFragment::class.java.name, { WebFragment() }, Bundle().apply {
            // A missing bundle gives an empty Bundle, so both values are then null. "linkUrl" is
            // passed to the fragment as "remoteUrl".
            putString("title", extras.getString("title"))
            putString("remoteUrl", extras.getString("linkUrl"))
        })
    }
}
