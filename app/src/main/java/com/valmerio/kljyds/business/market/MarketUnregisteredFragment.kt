package com.valmerio.kljyds.business.market

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketUnregisteredBinding
import com.valmerio.kljyds.global.GlobalInstance
import p6.LogoutUseCase
import t6.ServiceLocator

/** Account deletion of the market profile tab: the server deletes the account, then the app signs out and leaves. */
class MarketUnregisteredFragment : BaseFragment<FragmentMarketUnregisteredBinding>() {
    private val useCase by lazy { LogoutUseCase(ServiceLocator.get()) }

    override fun getLayoutId() = R.layout.fragment_market_unregistered

    override fun initView() {
        binding.actionBar.tvTitle.setText(R.string.remove_account)
        binding.actionBar.ivBack.setOnClickListener(this)
        binding.removeAccountBtn.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_back -> goBack()
            // The account is deleted on the server first. Local logout and closing the activity
            // run only on success, so a failure shows the error message and leaves the user signed
            // in.
            R.id.remove_account_btn -> useCase.invoke(Unit, lifecycleScope) {
                it.fold({ e -> Toast.showText(e.message) }) {
                    GlobalInstance.logout()
                    Toast.showText("注销成功！")
                    activity?.finish()
                }
            }
        }
    }
}
