package com.valmerio.kljyds.business.profile

import android.content.ClipboardManager
import android.content.Context
import com.valmerio.kljyds.common.component.WebActivity
import com.valmerio.kljyds.common.component.WebFragment
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.AccountTests.call
import com.valmerio.kljyds.business.AccountTests.openShell
import com.valmerio.kljyds.business.AccountTests.request
import com.valmerio.kljyds.business.AccountTests.tap
import com.valmerio.kljyds.business.AccountTests.toast
import com.valmerio.kljyds.business.AccountTests.waitFor
import com.valmerio.kljyds.business.invite.FillCodeFragment
import com.valmerio.kljyds.business.invite.InviteMoneyFragment
import com.valmerio.kljyds.business.splash.LoginFragment
import com.valmerio.kljyds.global.GlobalInstance
import com.mivono.base.ui.BaseFragment
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val app = openShell()
    private fun profile() = app.call("navigateProfile") as ProfileFragment

    @Test
    fun profileShowsTheUserStoresSwitchesAndOpensEachRow() {
        val page = profile()
        val b = page.binding()
        waitFor { b.qqCodeView.text == "123456789" }
        assertTrue(b.nicknameView.text.startsWith("游客"))
        tap(b.inviteCodeCopy)
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(GlobalInstance.getInviteCode(), clip.primaryClip!!.getItemAt(0).text)
        tap(b.gameVoiceCheckBox)
        assertFalse(CoreMMKV.mmkv.decodeBool("gameVoice", true))
        waitFor { Cocos2dxJavascriptJavaBridge.evaluated.any { "gameVoiceToggle" in it } }
        tap(b.personalizedCheckBox)
        assertFalse(CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true))
        tap(b.helpText)
        assertEquals("", toast())
        for ((row, page) in listOf(b.aboutText to AboutFragment::class.java, b.fillCodeText to FillCodeFragment::class.java,
                b.userAgreementText to WebFragment::class.java, b.privacyText to WebFragment::class.java,
                b.inviteEntry to InviteMoneyFragment::class.java, b.unregisterText to UnregisteredFragment::class.java,
                b.nicknameView to LoginFragment::class.java)) {
            tap(row)
            assertEquals(page, app.currentFragment!!.javaClass)
            (app.currentFragment as BaseFragment<*>).close()
        }
        tap(b.customerServiceText)
        assertEquals(WebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsItsTitleAndLinks() {
        tap(profile().binding().aboutText)
        val b = (app.currentFragment as AboutFragment).binding()
        assertEquals(app.getString(R.string.about_title), b.popModule.tvContent.text.toString())
        assertTrue(b.nameText.text.contains("《用户协议》"))
    }

    @Test
    fun logoutConfirmOpensTheSignInToSignInAgain() {
        tap(profile().binding().logoutText)
        val key = GlobalInstance.getAccessKey()
        val popup = app.currentFragment as PopupLogout
        tap(popup.binding().confirmButton)
        assertNotEquals(key, GlobalInstance.getAccessKey())
        assertTrue((app.currentFragment as LoginFragment).requireArguments().getBoolean("isReLogin"))
    }

    @Test
    fun deletionDeletesTheAccountOnTheStandIn() {
        val key = GlobalInstance.getAccessKey()
        tap(profile().binding().unregisterText)
        tap((app.currentFragment as UnregisteredFragment).binding().removeAccountBtn)
        waitFor { toast() == "注销成功！" }
        assertFalse(GlobalInstance.hasLoginToken())
        GlobalInstance.saveAccessKey(com.valmerio.kljyds.entity.AccessKey(accessKey = key))
        assertEquals(401, runCatching { request { withdrawInfo() } }.exceptionOrNull().let { (it as com.mivono.data_core.exceptions.ClientException).code })
    }

    @Test
    fun deletionWithAnExpiredKeyGoesToTheSignIn() {
        tap(profile().binding().unregisterText)
        GlobalInstance.saveAccessKey(com.valmerio.kljyds.entity.AccessKey(accessKey = "expired"))
        tap((app.currentFragment as UnregisteredFragment).binding().removeAccountBtn)
        waitFor { app.currentFragment is LoginFragment }
    }
}
