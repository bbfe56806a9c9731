/*
 * Shows the profile and settings screen, backed by ProfileViewModel. initView styles the rows and
 * hides the account, VIP, invite and logout areas when GlobalInstance reports a restricted state.
 * It also restores two toggles from MMKV, registers every click listener and observes the view
 * model's qqCode. onResume reloads user data each time the screen returns. Each qqCode emission
 * updates both the label and the cached field that the copy and unregister actions read.
 * onViewClick routes taps by view id to navigation, clipboard copies, the version check, cache
 * clearing, customer service or logout through EventHandler.
 */
package com.valmerio.kljyds.business.profile

import app.analytics.AnalyticsEvents
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.share.CoreMMKV
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.invite.FillCodeFragment
import com.valmerio.kljyds.business.splash.LoginFragment
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.databinding.FragmentProfileBinding
import com.valmerio.kljyds.entity.GameVoice
import com.valmerio.kljyds.global.GlobalInstance
import app.core.ApiConfig
import app.core.AppHelper
import app.core.InviteNavigator
import app.core.UrlParamBuilder
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import clipboard.ClipboardUtils

class ProfileFragment :
    VMFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Holds the last value emitted by viewModel.qqCode. Until the first emission it keeps its
     * initial value, and that is what the copy and UnregisteredFragment receive.
     */
    private var qqCode = ""

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        val viewID = v.id
        when (viewID) {
            R.id.icon_back, R.id.icon_image2 -> {
                popBack()
            }

            // Opens login only for a logged-out user. For a logged-in user the tap does nothing.
            R.id.login_icon, R.id.login_text -> {
                if (!GlobalInstance.isLoggedIn()) {
                    startFragment(LoginFragment::class.java.name, {
                        LoginFragment()
                    })
                }
            }

            // Copies the invite code held by GlobalInstance at tap time, not a value cached by
            // this fragment.
            R.id.invite_code_copy -> {
                ClipboardUtils.copy(GlobalInstance.getInviteCode())
                Toast.showText("已复制我的邀请码")
            }

            R.id.invite_entry, R.id.invite_banner -> {
                InviteNavigator.openInvite(this)
            }

            R.id.about_text -> {
                AnalyticsEvents.trackAppClick("", "")
                startFragment(AboutFragment::class.java.name, {
                    AboutFragment()
                })
            }

            R.id.user_agreement_text -> {
                AnalyticsEvents.trackAppClick("", "")
                startFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Agreement.html"))
                            putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "agreement.html"))
                            putString("title", "")
                        }
                    }
                })
            }

            // The as? cast yields null when the host is not an AppActivity, so the tap does
            // nothing then. The same holds for the logout and customer-service branches with their
            // host types.
            R.id.version_text -> (activity as? AppActivity)?.checkVersion(true)
            // The help row clears the cache through EventHandler and does not open a page.
            R.id.help_text -> EventHandler.clearCache()

            R.id.fill_code_text -> {
                startFragment(FillCodeFragment::class.java.name, {
                    FillCodeFragment()
                })
            }

            R.id.qq_group_text -> {
                AnalyticsEvents.trackAppClick("", "")
                ClipboardUtils.copy(qqCode)
                Toast.showText("复制成功，快去加群吧~")
            }

            // Logout goes through EventHandler with the host AppActivity, not through a popup in
            // this fragment.
            R.id.logout_text -> {
                AnalyticsEvents.trackAppClick("", "")
                (activity as? AppActivity)?.let {
                    EventHandler.logout(it)
                }
            }

            R.id.privacy_text -> {
                AnalyticsEvents.trackAppClick("", "")
                startFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html"))
                            putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html"))
                            putString("title", "")
                        }
                    }
                })
            }

            R.id.customer_service_text -> (activity as? NoBindActivity)?.also { AppHelper.openCustomerService(it) }

            R.id.unregister_text -> {
                AnalyticsEvents.trackAppClick("", "")
                startFragment(UnregisteredFragment::class.java.name, {
                    // The fragment gets qqCode as a constructor argument, using the value cached
                    // when the row is tapped.
                    UnregisteredFragment(qqCode)
                })
            }
        }
    }

    /**
     * Hands the view model to the data-binding layout so its expressions can read view model
     * state.
     */
    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    /**
     * The bridge callback is created lazily, on the first game-voice toggle change. It is tied to
     * the gameVoiceToggle name on the Cocos side.
     */
    private val gameVoiceCallback: NativeCallCocosBridge.CallbackFunction by lazy {
        NativeCallCocosBridge.CallbackFunction("gameVoiceToggle")
    }

    override fun initView() {
        AnalyticsEvents.trackPageView("")
        val avatar = binding.popModule.iconImage
        val layoutParams = avatar.layoutParams
        // getDimension returns pixels as a float, and toInt truncates it, so 72.6 becomes 72.
        // requestLayout then applies the new height.
        layoutParams.height = avatar.resources.getDimension(R.dimen.profile_avatar_height).toInt()
        avatar.requestLayout()
        with(binding.popModule.tvContent) {
            text = getString(R.string.profile_title)
        }
        with(binding.userAgreementText) {
            // OR-ing the underline flag keeps the paint flags that are already set. The same
            // pattern repeats for the rows below.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        with(binding.privacyText) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        with(binding.aboutText) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        with(binding.helpText) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        with(binding.customerServiceText) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        with(binding.versionText) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // In restricted mode these four areas are set to GONE, but their click listeners are still
        // attached later.
        if (GlobalInstance.isRestricted()) {
            binding.accountArea.visibility = View.GONE
            binding.vipArea.visibility = View.GONE
            binding.inviteBanner.visibility = View.GONE
            binding.logoutText.visibility = View.GONE
        }
        // The listener is attached before isChecked is restored. If the stored value differs from
        // the layout's initial state, restoring fires the listener, which writes the same value
        // back. A missing key defaults to true.
        binding.personalizedCheckBox.setOnCheckedChangeListener(::onPersonalizedRecommendChanged)
        binding.personalizedCheckBox.isChecked =
            CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true)
        // The order is the reverse of the row above: isChecked is restored before the listener is
        // attached. Restoring therefore never sends a bridge callback, and only later user toggles
        // reach onGameVoiceChanged.
        binding.gameVoiceCheckBox.isChecked = CoreMMKV.mmkv.decodeBool("gameVoice", true)
        binding.gameVoiceCheckBox.setOnCheckedChangeListener(::onGameVoiceChanged)
        bindClickListeners()
        viewModel.qqCode.observe(this) { onQqCodeChanged(binding, this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or another pushed fragment refreshes the
        // user data and qqCode.
        viewModel.loadUserMessage()
    }

    /**
     * Saves the choice under gameVoice first, then sends a GameVoice payload to the game through
     * the lazy bridge callback.
     */
    private fun onGameVoiceChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        CoreMMKV.mmkv.also { it.encode("gameVoice", isChecked) }
        gameVoiceCallback.callback(GameVoice(isChecked))
    }

    /**
     * Only saves the choice. No other code in this class reads openPersonalizedRecommend after
     * initView.
     */
    private fun onPersonalizedRecommendChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        CoreMMKV.mmkv.also { it.encode("openPersonalizedRecommend", isChecked) }
    }

    /**
     * Updates the visible label and the cached field together, so the copy and unregister actions
     * use the value shown on screen.
     */
    private fun onQqCodeChanged(binding: FragmentProfileBinding, profileFragment: ProfileFragment, qqCode: String) {
        binding.qqCodeView.text = "$qqCode"
        profileFragment.qqCode = qqCode
    }

    /**
     * Every view is routed to onViewClick. The header, nickname, avatar, VIP and account areas
     * have no case in its when, so their taps reach only the base handler.
     */
    private fun bindClickListeners() {
        with(binding) {
            headerLayout.setOnClickListener(this@ProfileFragment)
            nicknameView.setOnClickListener(this@ProfileFragment)
            avatarView.setOnClickListener(this@ProfileFragment)
            inviteBanner.setOnClickListener(this@ProfileFragment)
            vipArea.setOnClickListener(this@ProfileFragment)
            accountArea.setOnClickListener(this@ProfileFragment)
            listOf(inviteCodeCopy, inviteEntry, fillCodeText, qqGroupText).forEach { it.setOnClickListener(this@ProfileFragment) }
            aboutText.setOnClickListener(this@ProfileFragment)
            privacyText.setOnClickListener(this@ProfileFragment)
            helpText.setOnClickListener(this@ProfileFragment)
            userAgreementText.setOnClickListener(this@ProfileFragment)
            unregisterText.setOnClickListener(this@ProfileFragment)
            logoutText.setOnClickListener(this@ProfileFragment)

            versionText.setOnClickListener(this@ProfileFragment)
            customerServiceText.setOnClickListener(this@ProfileFragment)

            popModule.iconImage2.setOnClickListener(this@ProfileFragment)
        }

    }

}
