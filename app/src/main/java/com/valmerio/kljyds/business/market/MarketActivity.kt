/*
 * Hosts three pages in a ViewPager2 and switches between them only through the bottom RadioGroup,
 * because swiping is turned off. The activity keeps the last handled tab id, so a repeated check
 * of the same button changes nothing. Back presses go first to a BaseFragment on top, if there is
 * one, then to tryFinish. A coroutine tied to lifecycleScope asks for permissions 6 seconds after
 * onInit, so leaving the screen earlier cancels that request.
 */
package com.valmerio.kljyds.business.market

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivono.adapt.AutoSize
import com.mivono.base.ui.BaseActivity
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.showToastRes
import com.valmerio.kljyds.R
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.business.market.ui.pages.MarketListFragment
import com.valmerio.kljyds.databinding.ActivityMarketBinding
import app.core.PermissionBootstrap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketActivity : BaseActivity<ActivityMarketBinding>() {

    private var lastBackPressTime: Long = 0
    /**
     * Starts at -1, which matches no button id, so the first check always reaches the page switch.
     */
    private var checkedTabId = -1

    override fun getLayoutId() = R.layout.activity_market

    override fun setContainerId(value: Int) {}

    override fun getContainerId(): Int {
        return R.id.container_content
    }

    override fun initBar() {
        super.initBar()
    }

    override fun onBackPressed() {
        // A BaseFragment on top decides whether back may leave the activity
        if (currentFragment?.isAdded == true) {
            if (currentFragment?.isDetached == false
                && currentFragment is BaseFragment<*>
            ) {
                // Returns whether or not tryFinish ran, so a handled back press never falls
                // through to the second tryFinish below.
                if (!(currentFragment as BaseFragment<*>).isBackHandled()) {
                    tryFinish()
                }
                return
            }
        }
        tryFinish()
    }

    // Leaves only on a second press within 800 ms
    fun tryFinish() {
        val curTime = System.currentTimeMillis()
        // With lastBackPressTime starting at 0, the first press always shows the toast; presses at
        // 5000 and 5500 differ by 500, which is under 800, so the second one leaves.
        if (curTime - lastBackPressTime < 800) super.onBackPressed()
        else showToastRes(R.string.market_press_it_again)
        lastBackPressTime = curTime
    }


    override fun onInit() {
        lifecycleScope.launch {
            delay(6000)
            PermissionBootstrap.requestPermissions(this@MarketActivity) {}
        }
        AutoSize.setCurrentDesignWidth(this, App.designWidth)
        binding.apply {
            bottomBar.rgBottomTab.setOnCheckedChangeListener { _, checkedId ->
                // 如果当前选中的id和上次一样，则什么都不做？
                if (checkedTabId == checkedId) {
                    return@setOnCheckedChangeListener
                }
                // An unknown id keeps childCount as the index, and the bound check below then
                // decides whether any page switch happens.
                var index = binding.viewPager.childCount
                index = when (checkedId) {
                    R.id.rb_home -> 0
                    R.id.rb_market -> 1
                    R.id.rb_profile -> 2
                    else -> index
                }
                // The adapter is only set further down, so before that the item count is taken as
                // 0 and nothing switches.
                if (index < (viewPager.adapter?.itemCount ?: 0)) {
                    binding.viewPager.setCurrentItem(index, true)
                }

                // Stored even when no page switch happened, so the same id is ignored next time.
                checkedTabId = checkedId
            }
            viewPager.isUserInputEnabled = false
            viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return 3
                }

                override fun createFragment(position: Int): Fragment {
                    // Positions 0 and 1 match rb_home and rb_market and get a MarketListFragment
                    // whose "flag" is that position; rb_profile maps to 2, the profile page.
                    return if (position == 2) {
                        MarketProfileFragment()
                    } else {
                        MarketListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("flag", position)
                            }
                        }
                    }
                }

            }
        }
    }

}
