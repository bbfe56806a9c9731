package com.valmerio.kljyds.business.market

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.recyclerview.widget.RecyclerView
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.SingleRequest
import com.solnotro.jygs.business.market.weights.MarketActionBar
import com.valmerio.kljyds.business.splash.AppDriver
import com.valmerio.kljyds.databinding.FragmentMarketHomeBinding
import com.valmerio.kljyds.databinding.FragmentMarketVideoBinding
import org.robolectric.shadows.ShadowMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.AccountTests.signIn
import com.valmerio.kljyds.business.market.MarketTestKit.click
import com.valmerio.kljyds.business.market.MarketTestKit.row
import com.valmerio.kljyds.business.market.MarketTestKit.rows
import com.valmerio.kljyds.business.market.MarketTestKit.settle
import com.valmerio.kljyds.business.market.MarketTestKit.start
import com.valmerio.kljyds.business.market.MarketTestKit.toast
import com.valmerio.kljyds.business.market.MarketTestKit.top
import com.valmerio.kljyds.business.market.ui.pages.MarketListFragment
import com.valmerio.kljyds.databinding.MarketPrivacyAgreementBinding
import com.valmerio.kljyds.global.GlobalInstance
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketShellTest {
    /**
     * FragmentStateAdapter tags its pages "f" plus the item id, here the position; this waits
     * until that page has a view.
     */
    private fun page(activity: MarketActivity, index: Int) =
        settle { activity.supportFragmentManager.findFragmentByTag("f$index")?.view != null }.let { activity.supportFragmentManager.findFragmentByTag("f$index")!! }

    private fun profile(activity: MarketActivity): MarketProfileFragment {
        click(activity.binding.bottomBar.rbProfile)
        return page(activity, 2) as MarketProfileFragment
    }

    /**
     * Title and remoteUrl of the web page on top; a missing remoteUrl throws.
     */
    private fun webPage(activity: MarketActivity) = activity.top<MarketWebFragment>().requireArguments().run { getString("title") to getString("remoteUrl")!! }

    /** What Glide was last asked to load into [view]. */
    private fun loading(view: ImageView) = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? SingleRequest<*>)
        ?.let { SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(it) }

    private fun tap(v: android.view.View) {
        // The 1000 ms on the simulated clock keeps the fast-click guard from dropping the click.
        SystemClock.sleep(1000)
        click(v)
    }

    @Test
    fun tabsSwitchThePagerBackTwiceLeavesAndPermissionsWaitSixSeconds() {
        val activity = start()
        val pager = activity.binding.viewPager
        // Pages change only through the tabs.
        assertFalse(pager.isUserInputEnabled)
        listOf(activity.binding.bottomBar.rbMarket to 1, activity.binding.bottomBar.rbProfile to 2, activity.binding.bottomBar.rbHome to 0)
            .forEach { (tab, index) -> click(tab); assertEquals(index, pager.currentItem) }
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Moves the simulated clock past the six-second permission delay; nothing was asked before
        // it.
        SystemClock.sleep(6000)
        settle { shadowOf(activity).lastRequestedPermission != null }
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.market_press_it_again), toast())
        Thread.sleep(900)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listsShowTheirItemsAndOthersOpenDetail() {
        val activity = start()
        val home = page(activity, 0) as MarketListFragment
        settle { home.binding.recyclerView.adapter != null }
        assertEquals(listOf("房间管理", "订单管理", "收支统计"), rows(home.binding.recyclerView))
        click(activity.binding.bottomBar.rbMarket)
        val market = page(activity, 1) as MarketListFragment
        settle { market.binding.recyclerView.adapter != null }
        assertEquals(listOf("入住登记", "退房结算"), rows(market.binding.recyclerView))
        click(row(market.binding.recyclerView, 0))
        val others = activity.top<MarketOthersFragment>()
        assertEquals(activity.getString(R.string.market_others_title), others.binding.actionBar.tvTitle.text.toString())
        // Trimmed, as these rows' text may carry whitespace.
        assertEquals(listOf("条目一", "条目二"), rows(others.binding.recyclerView).map { it.trim() })
        click(row(others.binding.recyclerView, 1))
        assertEquals("条目二", activity.top<MarketDetailFragment>().binding.titleText.text.toString())
    }

    @Test
    fun profileShowsTheUserCopiesStoresTheSwitchAndOpensItsPages() {
        MarketTestKit.settle()
        signIn()
        val avatar = "http://127.0.0.1:${AppDriver.backend.port}/avatar.png"
        AppDriver.backend.users.getValue(GlobalInstance.getAccessKey()!!).photoUrl = avatar
        val activity = start()
        val p = profile(activity)
        settle { p.viewModel.qqCode.value == "123456789" && loading(p.binding.avatarView) == avatar }
        assertTrue(p.binding.nicknameView.text.startsWith("游客"))
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        tap(p.binding.copyButton)
        assertEquals(GlobalInstance.getInviteCode(), clip.primaryClip!!.getItemAt(0).text.toString())
        tap(p.binding.qqGroupText)
        assertEquals("123456789", clip.primaryClip!!.getItemAt(0).text.toString())
        val before = p.binding.personalizedCheckBox.isChecked
        tap(p.binding.personalizedCheckBox)
        // Defaulting to before means a missing key fails the check instead of passing.
        assertEquals(!before, CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", before))
        tap(p.binding.aboutText)
        assertEquals("当前版本:1.0.2", activity.top<MarketAboutFragment>().binding.appVersionText.text.toString())
        // Pops back to the profile before its next entry is tapped.
        activity.supportFragmentManager.popBackStackImmediate()
        tap(p.binding.userAgreementText)
        assertTrue(webPage(activity).second.contains("Agreement.html"))
        activity.supportFragmentManager.popBackStackImmediate()
        tap(p.binding.privacyText)
        assertTrue(webPage(activity).second.contains("Privacy.html"))
        activity.supportFragmentManager.popBackStackImmediate()
        tap(p.binding.unregisterText)
        tap(activity.top<MarketUnregisteredFragment>().binding.removeAccountBtn)
        // Unregistering finishes the activity, shows its toast and clears the login token.
        settle { activity.isFinishing }
        assertEquals("注销成功！", toast())
        assertFalse(GlobalInstance.hasLoginToken())
    }

    @Test
    fun clearCacheEmptiesTheCacheAndLogoutStaysInTheGameShellOnly() {
        MarketTestKit.settle()
        signIn()
        val activity = start()
        val p = profile(activity)
        val cached = File(activity.cacheDir, "page.bin").apply { writeText("x") }
        tap(p.binding.clearCacheText)
        assertFalse(cached.exists())
        // Logout here keeps the login token.
        tap(p.binding.logoutText)
        assertTrue(GlobalInstance.hasLoginToken())
    }

    @Test
    fun aboutOpensItsThreePages() {
        val activity = start()
        tap(profile(activity).binding.aboutText)
        val about = activity.top<MarketAboutFragment>()
        val text = about.binding.appNameText.text as Spanned
        // Spans are clicked in text order, a second apart for the click guard, each page popped
        // after its title is read.
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            SystemClock.sleep(1000)
            it.onClick(about.binding.appNameText)
            settle()
            webPage(activity).first.also { activity.supportFragmentManager.popBackStackImmediate() }
        }
        assertEquals(listOf("用户协议", "隐私政策", "三方共享清单"), titles)
    }

    @Test
    fun theActionBarBackClosesEachPage() {
        MarketTestKit.settle()
        signIn()
        val activity = start()
        val p = profile(activity)
        listOf(p.binding.aboutText, p.binding.userAgreementText, p.binding.unregisterText).forEach {
            tap(it)
            val page = activity.currentFragment as com.mivono.base.ui.BaseFragment<*>
            tap(page.requireView().findViewById<android.view.View>(R.id.iv_back)!!)
            // Back from each page leaves no fragment on top.
            assertNull(activity.currentFragment)
        }
    }

    @Test
    fun agreementReportsConsentOrRefusalAndSwallowsBack() {
        val activity = start()
        val codes = mutableListOf<Int>()
        // The three controls report codes 0, 1, 0 in this order; a back press never removes the
        // page.
        listOf<(MarketPrivacyAgreementBinding) -> android.view.View>({ it.loginAgree }, { it.tvHeadline }, { it.ivIcon }).forEach { button ->
            activity.navigateFragment(MarketAgreement::class.java.name, { MarketAgreement { codes += it } })
            settle()
            val page = activity.top<MarketAgreement>()
            activity.onBackPressed()
            settle()
            assertEquals(page, activity.currentFragment)
            tap(button(page.binding))
            assertNull(activity.currentFragment)
        }
        assertEquals(listOf(0, 1, 0), codes)
    }

    // Nothing inflates fragment_market_home or fragment_market_video yet: their widgets as those pages would use them.
    private fun <T : ViewDataBinding> page(activity: MarketActivity, layout: Int) =
        DataBindingUtil.inflate<T>(activity.layoutInflater, layout, null, false).also {
            activity.addContentView(it.root, ViewGroup.LayoutParams(-1, -1))
        }

    @Test
    fun theHomeBannerShowsItsImages() {
        val activity = start()
        val home = page<FragmentMarketHomeBinding>(activity, R.layout.fragment_market_home)
        home.banner.setAdapter(object : BannerImageAdapter<Int>(listOf(R.drawable.default_avatar)) {
            override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) = holder.imageView.setImageResource(data)
        })
        // findViewById may be null until the banner binds a page.
        settle { (home.banner.findViewById<ImageView>(R.id.iv_thumb) as ImageView?)?.drawable != null }
    }

    @Test
    fun theVideoPagesPlayerPlaysOnceItsSurfaceIsUp() {
        val activity = start()
        val video = page<FragmentMarketVideoBinding>(activity, R.layout.fragment_market_video)
        val player = IjkVideoPlayer(activity, null).also { (video.root as ViewGroup).addView(it) }
        // Set before the path so that source gets the 60000 ms duration checked below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        player.setListener(object : IjkVideoPlayer.PlayerListenerAdapter() {
            override fun onPrepared(mp: IMediaPlayer?) = player.start()
        })
        player.setVideoPath("http://127.0.0.1/market.mp4")
        // The player plays only once its surface is reported; this surfaceChanged at 1080x608
        // supplies it.
        shadowOf(player.getChildAt(0) as SurfaceView).fakeSurfaceHolder.emitSurfaceChanged(0, 1080, 608)
        settle { player.isPlaying }
        assertEquals(60_000L, player.getDuration())
    }

    @Test
    fun theMarketActionBarTitlesAndGoesBack() {
        var backs = 0
        // hideBackButton still leaves the icon calling the back listener; the title shows in
        // subtitleText.
        val bar = MarketActionBar(start()).hideBackButton().setTitle("视频").setBackClickListener { backs++ }
        assertEquals("视频", bar.bind.subtitleText.text.toString())
        assertTrue(bar.bind.iconImage.performClick())
        assertEquals(1, backs)
    }
}
