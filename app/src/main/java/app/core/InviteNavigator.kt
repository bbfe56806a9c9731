/*
 * Opens the invite fragment from a fragment or an activity. openInvite finds the fragment's host
 * activity and passes it on. openInviteInActivity does nothing for a missing, destroyed or
 * finishing activity.
 */
package app.core

import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.valmerio.kljyds.business.invite.InviteMoneyFragment

object InviteNavigator {

    fun openInvite(fragment: BaseFragment<*>?) {
        // A null fragment returns at once. A host that is not a NoBindActivity becomes null, which
        // the next method ignores.
        val parentActivity = if (fragment == null) {
            return
        } else if (fragment.activity is NoBindActivity) {
            fragment.getActivity() as NoBindActivity
        } else {
            null
        }
        openInviteInActivity(parentActivity)
    }

    fun openInviteInActivity(activity: NoBindActivity?) {
        if (activity != null && !activity.isDestroyed && !activity.isFinishing()) {
            // Passes the fragment's class name with a factory that builds a new
            // InviteMoneyFragment.
            val name = InviteMoneyFragment::class.java.getName()
            activity.navigateFragment(name, { InviteMoneyFragment() })
        }
    }
}
