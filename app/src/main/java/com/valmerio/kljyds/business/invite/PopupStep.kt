/*
 * Shows an invite-success popup that reads a StepReward, a required count and a reward amount from
 * its arguments. It fills a congratulation message, two coloured "最高得…元" limit lines and a reward
 * line. Both the header close icon and the confirm button call popBack. The three values are
 * written to the saved-state bundle under the same keys used for the arguments, and are read back
 * from that bundle in onViewStateRestored.
 */
package com.valmerio.kljyds.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.PopupStepBinding
import com.valmerio.kljyds.entity.StepReward
import app.util.FormatUtils

class PopupStep : BaseFragment<PopupStepBinding>() {

    override fun getLayoutId() = R.layout.popup_step
    private var stepReward: StepReward? = null
    private var needCount: Int = 0
    private var rewardAmount: Int = 0

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.icon_image2, R.id.confirmButton -> {
                popBack()
            }
        }
    }

    override fun initView() {
        val binding = requireBinding()
        binding.header.iconImage.let {
            // The header icon's existing layout params are changed in place, so requestLayout is
            // needed for the new height to be applied.
            it.layoutParams.height =
                it.resources.getDimension(R.dimen.line_title_height_house_select)
                    .toInt()
            it.requestLayout()
        }

        binding.header.tvContent.text = getString(R.string.invite_successfully)
        binding.header.iconImage2.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        stepReward = arguments?.getParcelable(ARG_STEP_REWARD)
        // A missing argument, or no arguments bundle at all, leaves the value at 0.
        needCount = arguments?.getInt(ARG_KEY_NEED, 0) ?: 0
        rewardAmount = arguments?.getInt(ARG_KEY_REWARD, 0) ?: 0

        // Without a StepReward argument none of the texts below are set, and the views keep their
        // layout defaults.
        stepReward?.let { data ->
            val color = Color.parseColor("#FFFDEE00")
            binding.message.text = getString(R.string.invite_congratulation, needCount)

            SpanUtils.with(binding.firstLimitText).apply {
                append("最高得")
                append(FormatUtils.formatIntPrice(data.firstLimit)).setFontSize(18, true).setForegroundColor(color)
                append("元").setFontSize(16, true).setForegroundColor(color)
                // Only the first limit line gets the trailing image, and it is appended after the
                // coloured amount and unit.
                appendImage(R.drawable.icon_popup_bez, 2)
                create()
            }

            SpanUtils.with(binding.secondLimitText).apply {
                append("最高得")
                append(FormatUtils.formatIntPrice(data.secondLimit)).setFontSize(18, true).setForegroundColor(color)
                append("元").setFontSize(16, true).setForegroundColor(color)
                create()
            }

            // The reward line is only overwritten when firstRange holds at least two entries. The
            // amount is divided by 10000 and shown with one decimal, so 25000 becomes "2.5".
            if (data.firstRange.size >= 2) {
                binding.rewardText.text = getString(
                    R.string.invite_reward,
                    "%.1f".format(rewardAmount / 10000F)
                )
            }
        }
    }

    /**
     * The same keys as the arguments are used, so the values can be read back in
     * onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable(ARG_STEP_REWARD, stepReward)
            putInt(ARG_KEY_NEED, needCount)
            putInt(ARG_KEY_REWARD, rewardAmount)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            stepReward = getParcelable<StepReward>(ARG_STEP_REWARD)
            needCount = getInt(ARG_KEY_NEED, 0)
            rewardAmount = getInt(ARG_KEY_REWARD, 0)
        }
    }

    companion object {
        private const val ARG_STEP_REWARD = "stepReward"
        private const val ARG_KEY_NEED = "need"
        private const val ARG_KEY_REWARD = "reward"
    }
}
