package com.valmerio.kljyds.business.invite

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.helper.NetHelper
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentFillcodeBinding
import kotlinx.coroutines.launch
import t6.ServiceLocator

/** Binds the inviter whose invite code the user types. */
class FillCodeFragment : BaseFragment<FragmentFillcodeBinding>() {

    override fun getLayoutId() = R.layout.fragment_fillcode

    override fun initView() {
        binding().popModule.tvContent.setText(R.string.fill_code)
        binding().popModule.iconImage2.setOnClickListener(this)
        binding().confirmButton.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.icon_image2 -> popBack()
            R.id.confirm_button -> {
                // Trimmed, so input of only spaces counts as empty and sends no request.
                val code = binding().codeInput.text.toString().trim()
                if (code.isEmpty()) return Toast.showText("请输入邀请码")
                // Runs in lifecycleScope, so the request is cancelled if the fragment is
                // destroyed.
                lifecycleScope.launch {
                    try {
                        // On success the page closes. On any failure it shows the error and stays
                        // open, so the user can retry.
                        NetHelper.request { ServiceLocator.get().fillInviteCode(mapOf("code" to code)) }
                        Toast.showText("填写成功")
                        popBack()
                    } catch (e: Exception) {
                        Toast.showText(NetHelper.toException(e).message)
                    }
                }
            }
        }
    }
}
