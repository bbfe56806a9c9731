package com.valmerio.kljyds.business.withdraw

import com.valmerio.kljyds.business.AccountTests.call
import com.valmerio.kljyds.business.AccountTests.openShell
import com.valmerio.kljyds.business.AccountTests.request
import com.valmerio.kljyds.business.AccountTests.shell
import com.valmerio.kljyds.business.AccountTests.tap
import com.valmerio.kljyds.business.AccountTests.toast
import com.valmerio.kljyds.business.AccountTests.waitFor
import com.valmerio.kljyds.business.invite.InviteMoneyFragment
import com.valmerio.kljyds.business.profile.ProfileFragment
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.valmerio.kljyds.R
import refresh.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawScreensTest {
    private val app = openShell()

    /** Profile -> invite -> withdraw, with [videos] rewarded videos watched first (1100 each at ecpm 10000). */
    private fun withdrawPage(videos: Int): WithdrawFragment {
        repeat(videos) { request { videoReward(mapOf("adInfo" to mapOf("ecpm" to 10000))) }.reward }
        tap((app.call("navigateProfile") as ProfileFragment).binding().inviteEntry)
        tap((app.currentFragment as InviteMoneyFragment).binding().withdrawButton)
        return app.currentFragment as WithdrawFragment
    }

    private fun WithdrawFragment.pick(i: Int) {
        tap(binding().recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)
        tap(binding().actionButton)
    }

    @Test
    fun withdrawWithinTheBalanceLowersItAndOverItIsRefused() {
        // Three videos give 3 × 1100 = 3300, shown as 0.33元 at 10000 to the yuan, with four
        // amounts listed.
        val page = withdrawPage(3)
        val b = page.binding()
        waitFor { b.emptyText.text.toString() == "0.33元" && b.recyclerView.childCount == 4 }
        page.pick(0)
        // The first amount takes 3000 and leaves 300, shown as 0.03元.
        waitFor { b.emptyText.text.toString() == "0.03元" }
        // The second amount is more than the 300 left, so it is refused and the balance stays 300.
        page.pick(1)
        assertEquals("余额不足", toast())
        assertEquals(300, request { withdrawInfo() }.amount)
        tap(b.headerText)
        assertEquals(WithdrawRecordFragment::class.java, app.currentFragment!!.javaClass)
    }

    @Test
    fun aReloadOnResumeClearsTheSelectionAndTheItemCanBePickedAgain() {
        val page = withdrawPage(3)
        val b = page.binding()
        waitFor { b.recyclerView.childCount == 4 }
        fun item() = b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        tap(item())
        // Kept so the reload on resume can be told by a new data object.
        val loaded = page.viewModel().withdrawData().value
        shell.pause().resume()
        waitFor { page.viewModel().withdrawData().value !== loaded }
        // The reload dropped the selection, so the button asks for an amount first.
        tap(b.actionButton)
        assertEquals("请先选择提现金额", toast())
        tap(item())
        assertEquals(Color.parseColor("#F82222"), item().findViewById<TextView>(R.id.tvCashAmount)!!.currentTextColor)
    }

    @Test
    fun recordsListTheWithdrawalsWithTheirCountAndReloadOnPull() {
        // Six videos give 6 × 1100 = 6600.
        val page = withdrawPage(6)
        waitFor { page.binding().recyclerView.childCount == 4 }
        page.pick(0)
        tap(page.binding().headerText)
        val b = (app.currentFragment as WithdrawRecordFragment).binding()
        waitFor { b.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(View.INVISIBLE, b.emptyText.visibility)
        // Made outside the page, so only the pull below brings it into the list.
        request { withdraw(mapOf("id" to 1)) }
        // a pull: the list reloads from the stand-in and the refresh ends
        assertTrue(b.refreshLayout.autoRefresh())
        waitFor { b.recyclerView.adapter!!.itemCount == 2 && b.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun theGamesFakeWithdrawShowsTheReceipt() {
        // 12345 is shown as ￥1.23: divided by 10000 and given two decimals.
        val page = app.call("fakeWithdraw", """{"amount":"12345"}""") as FakeWithdrawFragment
        val row = page.binding().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("￥1.23", row.findViewById<android.widget.TextView>(com.valmerio.kljyds.R.id.tvCashAmount)!!.text.toString())
    }
}
