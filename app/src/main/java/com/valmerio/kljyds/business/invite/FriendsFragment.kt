package com.valmerio.kljyds.business.invite

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentFriendsBinding

/** The user's friends page: what makes an invited friend count (argument "validFriendCondition"). */
class FriendsFragment : BaseFragment<FragmentFriendsBinding>() {

    override fun getLayoutId() = R.layout.fragment_friends

    override fun initView() {
        binding().popModule.tvContent.setText(R.string.my_friends)
        binding().popModule.iconImage2.setOnClickListener(this)
        // An absent or null argument shows an empty text. InviteMoneyFragment passes null while
        // the condition has not loaded.
        binding().conditionText.text = arguments?.getString("validFriendCondition").orEmpty()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v.id == R.id.icon_image2) popBack()
    }
}
