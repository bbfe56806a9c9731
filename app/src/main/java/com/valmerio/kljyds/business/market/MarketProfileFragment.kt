/*
 * Runs the market profile screen. initView sets the title and status bar spacing, restores the
 * personalized recommendation switch from MMKV, wires click listeners and observes the view
 * model's qqCode. Every wired view routes to onClick, which branches on view id to copy text,
 * record analytics clicks, open the web, about or unregister screens, clear the cache or log out.
 * copyableText holds the latest qqCode value and is what the group entry copies. onResume asks the
 * view model to reload user data each time the screen comes back to the foreground.
 */
package com.valmerio.kljyds.business.market

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.share.CoreMMKV
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.profile.ProfileViewModel
import com.valmerio.kljyds.databinding.FragmentMarketMineBinding
import com.valmerio.kljyds.global.GlobalInstance
import clipboard.ClipboardUtils
import app.analytics.AnalyticsEvents
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import app.core.ApiConfig
import app.core.UrlParamBuilder

/**
 * 我的 - 主界面
 * 功能：复制邀请码、客服QQ、关于、用户协议、隐私政策、注销账号、清除缓存、退出登录、个性化推荐开关
 */
class MarketProfileFragment : VMFragment<FragmentMarketMineBinding, ProfileViewModel>() {
    /**
     * Keeps its initial value until qqCode first emits; after that it holds the most recent
     * emission.
     */
    private var copyableText = ""

    /**
     * Stores the switch state under openPersonalizedRecommend, the same key initView reads back
     * with a default of false.
     */
    private fun onRecommendToggled(switchView: CompoundButton, isChecked: Boolean) {
        CoreMMKV.mmkv.encode("openPersonalizedRecommend", isChecked)
    }

    /**
     * Called from the qqCode observer: it stores the emitted value in the fragment's copyableText
     * and sets the copyable view's text.
     */
    private fun applyCopyableText(
        binding: FragmentMarketMineBinding,
        fragment: MarketProfileFragment,
        value: String
    ) {
        binding.copyableView.setText("")
        fragment.copyableText = value
    }

    /**
     * Registers this fragment as the listener for each tappable view, so all of them reach onClick
     * and are told apart there by view id.
     */
    private fun bindClickListeners() {
        binding.avatarLayout.setOnClickListener(this)
        binding.nicknameView.setOnClickListener(this)
        binding.copyButton.setOnClickListener(this)
        binding.qqGroupText.setOnClickListener(this)
        binding.aboutText.setOnClickListener(this)
        binding.userAgreementText.setOnClickListener(this)
        binding.privacyText.setOnClickListener(this)
        binding.unregisterText.setOnClickListener(this)
        binding.clearCacheText.setOnClickListener(this)
        binding.logoutText.setOnClickListener(this)
        binding.actionBar.ivBack.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_market_mine

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onClick(v: View) {
        super.onClick(v)
        // A view whose id matches no branch does nothing here beyond super.onClick.
        when (v.id) {

            R.id.iv_back -> back()
            R.id.copy_button -> {
                // Copies the invite code held by GlobalInstance rather than copyableText, then
                // shows a confirmation toast.
                ClipboardUtils.copy(GlobalInstance.getInviteCode())
                Toast.showText("已复制我的邀请码")
            }

            R.id.user_agreement_text -> {
                AnalyticsEvents.trackAppClick(
                    "",
                    ""
                )
                // 打开网页
                startFragment(MarketWebFragment::class.java.name, {
                    MarketWebFragment().also {
                        it.arguments = Bundle().apply {
                            // MarketWebFragment gets both a server address and a bundled asset
                            // address, each passed through appendCommonParams, plus a title.
                            putString(
                                "remoteUrl",
                                UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Agreement.html")
                            )
                            putString(
                                "localUrl",
                                UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "agreement.html")
                            )
                            putString("title", "")
                        }
                    }
                })
            }

            // Passes the same arguments as the user agreement branch, but points at the privacy
            // pages.
            R.id.privacy_text -> {
                AnalyticsEvents.trackAppClick(
                    "",
                    ""
                )
                // 打开网页
                startFragment(MarketWebFragment::class.java.name, {
                    MarketWebFragment().also {
                        it.arguments = Bundle().apply {
                            putString(
                                "remoteUrl",
                                UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html")
                            )
                            putString(
                                "localUrl",
                                UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html")
                            )
                            putString("title", "")
                        }
                    }
                })
            }

            R.id.qq_group_text -> {
                AnalyticsEvents.trackAppClick(
                    "",
                    ""
                )
                // Copies whatever value the qqCode observer last stored.
                ClipboardUtils.copy(copyableText)
                Toast.showText("复制成功，快去QQ加群联系客服吧~")
            }

            R.id.about_text -> {
                AnalyticsEvents.trackAppClick(
                    "",
                    ""
                )
                // 关于页
                startFragment(MarketAboutFragment::class.java.name, { MarketAboutFragment() })
            }

            R.id.unregister_text -> {
                AnalyticsEvents.trackAppClick(
                    "",
                    ""
                )
                // 账号注销
                startFragment(MarketUnregisteredFragment::class.java.name, { MarketUnregisteredFragment() })
            }

            R.id.clear_cache_text -> {
                // Unlike most branches here, clearing the cache records no analytics click.
                EventHandler.clearCache()
            }

            R.id.logout_text -> {
                AnalyticsEvents.trackAppClick(
                    "",
                    ""
                )
                val activity = activity
                // Logout needs the hosting AppActivity; under any other activity, or when activity
                // is null because the fragment is detached, the tap does nothing.
                if (activity is AppActivity) {
                    EventHandler.logout(activity)
                }
            }
        }
    }

    override fun initView() {

        AnalyticsEvents.trackPageView("")

        binding.actionBar.tvTitle.setText(R.string.market_mine)

        activity?.let {
            // 空出状态栏的高度
            val params = binding.actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
            binding.actionBar.ivBack.layoutParams = params
        }

        // The listener is attached before the stored value is applied, so setting isChecked from
        // MMKV writes that same value back through onRecommendToggled whenever it changes the
        // switch state.
        binding.personalizedCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            this.onRecommendToggled(
                buttonView,
                isChecked
            )
        }

        binding.personalizedCheckBox.isChecked =
            CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", false)

        this.bindClickListeners()

        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so they stop
        // once the view is destroyed.
        viewModel.qqCode.observe(viewLifecycleOwner) { value: String ->
            applyCopyableText(
                binding,
                this@MarketProfileFragment,
                value
            )
        }
    }

    /**
     * Hands the view model to the data-binding layout so its expressions can read from it.
     */
    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning from a sub-screen such as
        // unregister reloads the user data.
        viewModel.loadUserMessage()
    }
}
