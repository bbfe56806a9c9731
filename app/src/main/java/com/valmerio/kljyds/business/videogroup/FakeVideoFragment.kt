package com.valmerio.kljyds.business.videogroup

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentFakeVideoBinding

/** The video page: the titles of the video list the start kept ("videoList"). */
class FakeVideoFragment : BaseFragment<FragmentFakeVideoBinding>() {
    override fun getLayoutId() = R.layout.fragment_fake_video

    override fun initView() {
        binding.webBack.setOnClickListener(this)
        val json = CoreMMKV.mmkv.decodeString("videoList", null)?.takeIf { it.isNotEmpty() } ?: return
        GsonHelper.toEntity(json, List::class.java).forEach {
            binding.videoList.addView(TextView(context).apply {
                text = (it as? Map<*, *>)?.get("title")?.toString()
                setTextColor(Color.WHITE)
                setPadding(40, 30, 40, 30)
            })
        }
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.web_back) close()
    }
}
