package org.cocos2dx.javascript

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.UpgradeBinding
import com.valmerio.kljyds.databinding.UpgradeMustBinding
import com.valmerio.kljyds.entity.AppVersion

/** Offers the newer version [info]; a forced one can't be put off. */
class PopupUpgrade @JvmOverloads constructor(private val info: AppVersion = AppVersion()) :
    BaseFragment<ViewDataBinding>() {

    override fun getLayoutId() = if (info.force) R.layout.__upgrade_must else R.layout.__upgrade

    override fun initView() {
        val (notes, confirm) = when (val b = binding) {
            is UpgradeMustBinding -> b.upgradeNotes to b.upgradeConfirm
            is UpgradeBinding -> b.upgradeLater.setOnClickListener(this).let { b.upgradeNotes to b.upgradeConfirm }
            else -> return
        }
        notes.text = "${info.version}\n${info.notes.orEmpty()}"
        confirm.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.upgrade_confirm) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
        if (!info.force) close()
    }

    override fun isBackHandled() = info.force
}
