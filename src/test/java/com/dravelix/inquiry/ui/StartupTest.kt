package com.dravelix.inquiry.ui

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.billdataqueryfy.quick.R
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.ui.home.fragment.HomeFragment
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.splash.FrontActivity
import com.dravelix.inquiry.ui.splash.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import unnamed.PrivacyDialogHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun started(activity: AppCompatActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsAgreementAndAgreeGoesToMain() {
        val splash = buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(started(splash))
        dialog.click(com.cstools.privacy_dialog.R.id.ll_agree)
        idle(700)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertFalse(dialog.isShowing)
        idle(600)
        assertEquals(MainActivity::class.java.name, started(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchSkipsAgreementAndOfflineWaitsForNetwork() {
        MMKVUtil.save("has_show_agreement", true)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = buildActivity(SplashActivity::class.java).setup().get()
        idle(1000)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertNull(started(splash))
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        Thread.sleep(600)
        idle(600)
        assertFalse(loading.isShowing)
        assertEquals(MainActivity::class.java.name, started(splash))
    }

    @Test
    fun mainScreenTabsStartupChainAndBackToExit() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("查询", "模拟电话", "我的"), (0..2).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_des).text })
        tabs.getTabAt(2)!!.select()
        idle()
        fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.iv_tab).drawable).createdFromResId
        assertEquals(R.drawable.icon_main_tab_2_select, icon(2))
        assertEquals(R.drawable.icon_main_tab_0_default, icon(0))
        val guide = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btn_get) != null }
        guide.click(R.id.btn_get)
        idle()
        assertTrue(MMKVUtil.get("IS_TOUCH_GUIDE_DIALOG", false))
        val privacyDialog = ShadowDialog.getLatestDialog()
        assertTrue(privacyDialog.isShowing && privacyDialog.findViewById<View>(com.cstools.privacy_dialog.R.id.tv_exit) != null)
        idle(3000)
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun guideCloseGoesOnWithoutSavingAndBackgroundReturnShowsHotSplash() {
        MMKVUtil.save("has_show_agreement", true)
        val splash = buildActivity(SplashActivity::class.java).setup()
        idle(600)
        val controller = buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        idle()
        ShadowDialog.getLatestDialog().click(R.id.iv_close)
        assertFalse(MMKVUtil.get("IS_TOUCH_GUIDE_DIALOG", false))
        controller.pause().stop()
        controller.start().resume()
        assertEquals(FrontActivity::class.java.name, started(controller.get()))
        val front = buildActivity(FrontActivity::class.java).setup().get()
        assertTrue(front.isFinishing)
        controller.recreate()
        val shown = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val adAllowed = HomeFragment::class.java.getDeclaredField("adAllowed").apply { isAccessible = true }
        adAllowed.set(shown, false)
        controller.get().fromBack()
        assertTrue(adAllowed.get(shown) as Boolean)
    }

    @Test
    fun checkStyleAgreementNeedsTheBoxTicked() {
        val activity = buildActivity(AppCompatActivity::class.java).setup().get()
        var agreed = false
        val dialog = PrivacyDialogHelper.showPrivacyDialog(activity, true, {}, { agreed = true }, checkStyle = true)
        dialog.click(com.cstools.privacy_dialog.R.id.tv_confirm)
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        assertFalse(agreed)
        dialog.click(com.cstools.privacy_dialog.R.id.ll_check)
        dialog.click(com.cstools.privacy_dialog.R.id.tv_confirm)
        assertTrue(agreed && !dialog.isShowing)
    }
}
