/*
 * Shows an invite-rewards screen. On every resume it asks the view model to load invite data, the
 * share URL and the friend condition, and an observer on the invite data redraws two money
 * summaries. Clicks from many buttons go through onViewClick, which shares, closes, or replaces
 * this screen with a QR popup, a friends list, a rules popup or the withdraw screen. The QR and
 * friends screens receive the latest loaded values in a Bundle, so what they get depends on
 * whether those loads have finished.
 */
package com.valmerio.kljyds.business.invite

import app.analytics.AnalyticsEvents
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.withdraw.WithdrawFragment
import com.valmerio.kljyds.databinding.FragmentInviteMoneyBinding
import com.valmerio.kljyds.entity.InviteDataModel
import app.util.FormatUtils
import share.ShareHelper

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {
    init {
        Color.parseColor("#FFFFF1A1")
    }

    /**
     * Parsed once per fragment instance and read by bindSummary for both summary texts.
     */
    private val textColor = Color.parseColor("#3B1E00")

    companion object {
        // Lives in the companion object, so the fragment is passed in to reach textColor. It runs
        // again on each invite data emission, rebuilding both texts from scratch.
        private fun bindSummary(
            binding: FragmentInviteMoneyBinding,
            fragment: InviteMoneyFragment,
            data: InviteDataModel
        ) {
            Color.parseColor("#FFEC4E28")
            // 设置收益金额
            SpanUtils.with(binding.nicknameText).apply {
                // Formats the income, adds the yuan unit, and puts the label for accumulated total
                // income on the next line. The balance text below follows the same two-line
                // pattern.
                append("${FormatUtils.formatFloatPrice(data.income)}元")
                append("\n累计总收益")

                setFontSize(14, true)
                setForegroundColor(fragment.textColor)
                create()
            }
            SpanUtils.with(binding.titleText).apply {
                append("${FormatUtils.formatFloatPrice(data.amount)}元")

                append("\n当前余额")

                setFontSize(14, true)
                setForegroundColor(fragment.textColor)
                create()
            }

        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)

        when (v.id) {
            R.id.btn_weixin, R.id.btn_wx_friend_circle,
            R.id.btn_wxin, R.id.btn_lq_share_cuotong, R.id.btn_lq_friends -> {

                // Sharing needs the host to be a NoBindActivity. Under any other host the tap does
                // nothing.
                val activity = activity as? NoBindActivity ?: return
                ShareHelper.shareTo(activity, "wechat")
            }
            R.id.tv_invite -> {
                // If the share URL has not loaded yet (null), the tap is ignored instead of
                // opening the QR popup without a URL.
                val shareUrl = getViewModel().getShareUrl().value ?: return

                replaceFragment(PopupQrCode::class.java.name, { PopupQrCode() }, Bundle().apply {
                    putString("shareUrl", shareUrl)
                })

            }

            R.id.btn_finish, R.id.btn_close -> {
                popOff()
            }

            R.id.tv_invite_count -> {  //查看我的好友
                replaceFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply {
                    // Passes the current condition value, which is null if loadFriendCondition has
                    // not delivered a value yet.
                    putString("validFriendCondition", getViewModel().getValidFriendCondition().value)
                })
            }
            R.id.tll_right -> {    //使用规则
                replaceFragment(PopupRuler::class.java.name, { PopupRuler() })

            }
            R.id.invite_entry -> {    //提现
                replaceFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })

            }
            else -> {
            }
        }
    }

    override fun initView() {
        AnalyticsEvents.trackPageView("邀请赚钱")

        val binding = getBinding()

        val activity = activity
        if (activity != null) {
            // Sets the top margin to the status bar height so the toolbar sits below the status
            // bar. The margin is only set when the fragment is attached to an activity.
            binding.toolbarLayout.toolbarContainer.layoutParams = (binding.toolbarLayout.toolbarContainer.layoutParams as? ConstraintLayout.LayoutParams).apply {
                this?.topMargin = AlienScreeUtils.getStatusBarHeight(activity)
            }
        }


        binding.toolbarLayout.toolbarContainer.setOnClickListener(this)
        binding.toolbarLayout.toolbarTitle.text = "邀请好友"

        binding.withdrawButton.setOnClickListener(this)

        binding.withdrawButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.inviteButton.setOnClickListener(this)
        binding.ruleText.setOnClickListener(this)
        binding.ruleButton.setOnClickListener(this)
        binding.inviteCountText.setOnClickListener(this)
        binding.rewardText.setOnClickListener(this)
        binding.codeText.setOnClickListener(this)
        binding.descriptionText.setOnClickListener(this)

        // Uses the fragment as the lifecycle owner, so updates stop once it is destroyed.
        getViewModel().getInviteData().observe(this, {
            bindSummary(binding, this@InviteMoneyFragment, it)
        })
    }

    /**
     * Reloads all three values on each resume, so the data is fetched again when the user comes
     * back from a screen opened here.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().loadInviteData()
        getViewModel().loadShareUrl()
        getViewModel().loadFriendCondition()
    }

    override fun getLayoutId(): Int = R.layout.fragment_invite_money

    override fun getViewModelClass(): Class<InviteMoneyViewModel> = InviteMoneyViewModel::class.java

    override fun bindViewModel() {
        getBinding().viewModel = getViewModel()
    }
}
