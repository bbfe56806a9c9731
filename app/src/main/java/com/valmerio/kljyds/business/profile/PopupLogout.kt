/*
 * Shows a logout confirmation popup. Confirm closes the popup, asks the host activity to show
 * LoginFragment with isReLogin set to true, and then clears the session token. Cancel and the
 * close icon only close the popup.
 */
package com.valmerio.kljyds.business.profile

import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.splash.LoginFragment
import com.valmerio.kljyds.databinding.PopupLogoutBinding
import session.AccountSession

class PopupLogout : BaseFragment<PopupLogoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.__popup_logout
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        val viewID = v.id
        when (viewID) {
            // The popup closes first, then navigation runs, then the token is cleared. If activity
            // is null, the navigation call is skipped but clearToken still runs.
            R.id.confirm_button -> {
                close()
                (activity as NoBindActivity?)?.navigateFragment(LoginFragment::class.java.name, {
                    LoginFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isReLogin", true)
                        }
                    }
                })

                AccountSession.clearToken(null)
            }

            R.id.cancel_button, R.id.icon_image2 -> {
                close()
            }
        }
    }

    /**
     * Listeners are registered here, so onViewClick only sees these three views.
     */
    override fun initView() {
        binding.popModule.tvContent.text = getString(R.string.logout_title)
        binding.cancelButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.popModule.iconImage2.setOnClickListener(this)
    }
}
