package realname.check

import backend.BackendServer
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.business.AccountTests.idle
import com.valmerio.kljyds.business.AccountTests.signIn
import com.valmerio.kljyds.business.AccountTests.waitFor
import com.valmerio.kljyds.business.realname.RealNameFinishTips
import com.valmerio.kljyds.business.realname.RealNameMinorTips
import com.valmerio.kljyds.business.realname.RealNameTips
import com.valmerio.kljyds.business.splash.AppDriver
import com.valmerio.kljyds.global.GlobalInstance
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealNameCheckerTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** The game shell's start for a new visitor whom the stand-in answers as [answer] sets. */
    private fun start(answer: BackendServer.User.() -> Unit): AppActivity {
        AppDriver.resetClicks()
        signIn()
        AppDriver.backend.users.getValue(GlobalInstance.getAccessKey()!!).answer()
        return Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    @Test
    fun theShellsStartShowsTheTipsTheStandInAnswers() {
        // Cleared so the first adult start shows the finish tips; the second adult start then
        // shows none.
        CoreMMKV.mmkv.encode("isShowFinishRealName", false)
        start { realNameAsked = true }.let { waitFor { it.currentFragment is RealNameMinorTips } }
        start { adult = false }.let { app ->
            waitFor { app.currentFragment is RealNameTips }
            assertTrue((app.currentFragment as RealNameTips).binding.tipsContent.text.contains("20时至21时"))
        }
        start { adult = true }.let { waitFor { it.currentFragment is RealNameFinishTips } }
        val again = start { adult = true }
        AppDriver.activities += again
        AppDriver.settle()
        AppDriver.activities -= again
        assertNull(again.currentFragment)
    }

    /** Sets the clock's zone so that now is [hour] o'clock on a day minors may play or not; false when no zone can. */
    private fun at(hour: Int, playableDay: Boolean) = (-23..23).any {
        // 3_600_000 ms is one hour, so offsets from -23 to 23 reach every hour. any stops at the
        // first match and leaves that zone set; with no match, +23 stays set.
        TimeZone.setDefault(SimpleTimeZone(it * 3_600_000, "test"))
        val now = Calendar.getInstance()
        now.get(Calendar.HOUR_OF_DAY) == hour &&
            (now.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)) == playableDay
    }

    @Test
    fun idNumbersGiveTheBirthdayAndMinorsPlayOnlyInTheirHourAndDays() {
        val app = start {}
        fun blocks(id: String) = RealNameChecker.verifyIdNumber(id, app)
        assertTrue(at(10, true) || at(10, false))
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // 18 digits: the birthday at 7..14; 18 today is adult, the day before turning 18 not
        fun born(days: Int) = "110101%tY%<tm%<td123X".format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days); add(Calendar.YEAR, -18) })
        assertFalse(blocks(born(0)))
        assertTrue(App.isAdult)
        assertTrue(blocks(born(1)))
        assertFalse(App.isAdult)
        // 15 digits: the year in two digits, of the 1900s
        assertFalse(blocks("110101%02d0101123".format((year - 5) % 100)))
        assertTrue(App.isAdult)
        // a minor outside 20 o'clock sees the play-time tips
        assertTrue(blocks("110101${year - 10}0101123X"))
        idle()
        assertTrue(app.currentFragment is RealNameTips)
        // at 20 o'clock the day decides (as far as today's zones reach Friday to Sunday or the other days)
        if (at(20, true)) assertFalse(blocks("110101${year - 10}0101123X"))
        if (at(20, false)) assertTrue(blocks("110101${year - 10}0101123X"))
        assertEquals(false, App.isAdult)
    }
}
