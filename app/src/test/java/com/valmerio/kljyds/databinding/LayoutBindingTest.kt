package com.valmerio.kljyds.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import java.lang.reflect.Modifier
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.valmerio.kljyds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {
    // Every layout of DataBinderMapperImpl; DataBindingUtil binds each into its <Name>BindingImpl.
    private val layouts = listOf(
        "__agreement", "__market_privacy_agreement", "__popup_logout", "__popup_privacy_agreement", "__privacy",
        "__real_name_finish_tips", "__real_name_minor_tips", "__real_name_tips", "__real_name_verified", "__upgrade",
        "__upgrade_must", "__web_layout", "activity_market", "activity_splash", "fg_market_list", "fragment_about",
        "fragment_detail", "fragment_fake_install", "fragment_fake_video", "fragment_fake_withdraw", "fragment_fillcode",
        "fragment_friends", "fragment_friends2", "fragment_invite_money", "fragment_invite_money_2", "fragment_login",
        "fragment_market_about", "fragment_market_add_order", "fragment_market_add_room", "fragment_market_add_statisics",
        "fragment_market_collect", "fragment_market_detail", "fragment_market_home", "fragment_market_mine",
        "fragment_market_recommend", "fragment_market_recycler", "fragment_market_room_manager", "fragment_market_see_order",
        "fragment_market_statisics_chart", "fragment_market_unregistered", "fragment_market_video", "fragment_market_web",
        "fragment_mgr_home", "fragment_only_recycler", "fragment_profile", "fragment_room_recycler", "fragment_unregistered",
        "fragment_withdraw", "fragment_withdraw_2", "fragment_withdraw_record", "overlay_wechat", "popup_qrcode",
        "popup_ruler", "popup_step",
    )

    @Test
    fun everyMapperLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        for (name in layouts) {
            // getIdentifier answers 0 for a layout that is not in the resources.
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            assertTrue(name, id != 0)
            // Underscores split the name and each part is capitalised: fragment_market_add_order
            // gives FragmentMarketAddOrder, and the empty parts of __agreement drop, giving
            // Agreement.
            val impl = name.split('_').filter { it.isNotEmpty() }.joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // With a null parent and false, the layout is inflated alone and attached nowhere.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            val type = binding.javaClass
            assertEquals(name, "com.valmerio.kljyds.databinding.${impl}BindingImpl", type.name)
            // The generated binding superclass declares the view fields; every final one of a View
            // or app type must be bound after inflation.
            for (field in type.superclass.declaredFields) {
                if (Modifier.isFinal(field.modifiers) && (field.type.name.startsWith("com.valmerio") || View::class.java.isAssignableFrom(field.type))) {
                    assertTrue("$name.${field.name}", field.get(binding) != null)
                }
            }
        }
    }
}
