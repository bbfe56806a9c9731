package com.valmerio.kljyds.business.invite

import android.content.Intent
import com.valmerio.kljyds.business.AccountTests.call
import com.valmerio.kljyds.business.AccountTests.openShell
import com.valmerio.kljyds.business.AccountTests.signIn
import com.valmerio.kljyds.business.AccountTests.tap
import com.valmerio.kljyds.business.AccountTests.toast
import com.valmerio.kljyds.business.AccountTests.waitFor
import com.valmerio.kljyds.business.profile.ProfileFragment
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
        val inviter = GlobalInstance.getInviteCode()
        signIn()
        tap(profile.binding().fillCodeText)
        val b = (app.currentFragment as FillCodeFragment).binding()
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
}
