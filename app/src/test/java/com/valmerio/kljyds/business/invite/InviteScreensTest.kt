package com.valmerio.kljyds.business.invite

import android.content.Intent
import android.os.Bundle
import com.valmerio.kljyds.business.AccountTests.call
import com.valmerio.kljyds.business.AccountTests.idle
import com.valmerio.kljyds.business.AccountTests.openShell
import com.valmerio.kljyds.business.AccountTests.signIn
import com.valmerio.kljyds.business.AccountTests.tap
import com.valmerio.kljyds.business.AccountTests.toast
import com.valmerio.kljyds.business.AccountTests.waitFor
import com.valmerio.kljyds.business.profile.ProfileFragment
import com.valmerio.kljyds.entity.StepReward
import com.valmerio.kljyds.global.GlobalInstance
import com.mivono.base.ui.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteScreensTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own shell, visitor and profile
     * page.
     */
    private val app = openShell()
    private val profile = app.call("navigateProfile") as ProfileFragment

    private fun invitePage(): InviteMoneyFragment {
        tap(profile.binding().inviteEntry)
        return app.currentFragment as InviteMoneyFragment
    }

    @Test
    fun inviteShowsTheStandInsDataSharesAndOpensItsPages() {
        val page = invitePage()
        val b = page.binding()
        waitFor { b.inviteCountText.text == "0人" && page.viewModel().getValidFriendCondition().value != null }
        assertTrue(b.rewardText.text.endsWith("元"))
        tap(b.shareButton)
        val share = shadowOf(app).nextStartedActivity
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(GlobalInstance.getInviteCode()))
        tap(b.codeText)
        assertNotNull((app.currentFragment as PopupQrCode).binding().qrImage.drawable)
        (app.currentFragment as BaseFragment<*>).close()
        tap(b.inviteCountText)
        assertEquals(page.viewModel().getValidFriendCondition().value, (app.currentFragment as FriendsFragment).binding().conditionText.text)
        (app.currentFragment as BaseFragment<*>).close()
        tap(b.ruleText)
        assertTrue(app.currentFragment is PopupRuler)
    }

    @Test
    fun fillCodeBindsTheInviterAndRefusesEmptyOrUnknownCodes() {
        // Read before signIn() makes a new visitor, so that visitor fills in the first one's code.
        val inviter = GlobalInstance.getInviteCode()
        signIn()
        tap(profile.binding().fillCodeText)
        val b = (app.currentFragment as FillCodeFragment).binding()
        // The empty-input toast appears without a request, so no waiting.
        tap(b.confirmButton)
        assertEquals("请输入邀请码", toast())
        b.codeInput.setText("999999")
        tap(b.confirmButton)
        waitFor { toast() == "邀请码不存在" }
        b.codeInput.setText(inviter)
        tap(b.confirmButton)
        waitFor { toast() == "填写成功" }
        assertTrue(app.currentFragment !is FillCodeFragment)
    }

    /** Nothing in the app opens the invite-success popup yet: opened as the invite page opens its other popups. */
    @Test
    fun theStepPopupShowsTheStepReward() {
        val page = invitePage()
        page.replaceFragment(PopupStep::class.java.name, { PopupStep() }, Bundle().apply {
            // Amounts are in units of 1/10000 元: 100000 shows as 10元, 300000 as 30元, reward 25000
            // as 2.5元.
            putParcelable("stepReward", StepReward(firstLimit = 100000, secondLimit = 300000, firstRange = listOf(1, 3)))
            putInt("need", 2)
            putInt("reward", 25000)
        })
        idle()
        val b = (app.currentFragment as PopupStep).binding()
        assertEquals("邀请成功", b.header.tvContent.text.toString())
        assertEquals("再邀请2位好友即可领取", b.message.text.toString())
        assertTrue(b.firstLimitText.text.startsWith("最高得10元"))
        assertEquals("最高得30元", b.secondLimitText.text.toString())
        assertEquals("2.5元", b.rewardText.text.toString())
        // Confirm closes the popup and leaves the invite page on top.
        tap(b.confirmButton)
        assertTrue(app.currentFragment is InviteMoneyFragment)
    }
}
