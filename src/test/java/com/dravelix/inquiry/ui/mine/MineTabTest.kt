/*
 * Exercises the mine tab, the pages it opens, and the tip page. They run against a local stub
 * server, faked storage statistics and a sticky battery broadcast, all set up before each test.
 * Activities are built through start, which records each controller so tearDown can destroy them
 * before the server stops. mine selects the third tab of MainActivity and clears earlier started
 * activities, so click and opens can read the intent caused by a single tap. Account and feedback
 * tests also seed or read the stub's users and feedbacks collections to check what reached the
 * server.
 */
package com.dravelix.inquiry.ui.mine

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.mine.activity.AboutActivity
import com.dravelix.inquiry.ui.mine.activity.AccountManagerActivity
import com.dravelix.inquiry.ui.mine.activity.FeedbackActivity
import com.dravelix.inquiry.ui.mine.fragment.MineFragment
import com.dravelix.inquiry.ui.tip.TipFragment
import com.dravelix.inquiry.ui.web.WebViewActivity
import com.dravelix.stubserver.ApiServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import unnamed.AccountStatus
import unnamed.ApiWrapper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers destroyed in tearDown; without this list, screens from one test would outlive
     * it.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Throws if nothing has been copied, so read it only after an action that fills the clipboard.
     */
    private val clip get() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Before
    fun setUp() {
        // A fresh server, an empty feedback log and a logged-out account give every test the same
        // starting state.
        ApiWrapper.baseUrl = "http://127.0.0.1:${ApiServer.start()}/"
        ApiServer.feedbacks.clear()
        AccountStatus.logout()
        // The arguments are total, free and available blocks. App files show 750 of 1000 used =
        // 75%, external storage 400 of 1000 = 40%, and the data directory 900 of 1000 = 90%.
        ShadowStatFs.registerStats(app.filesDir, 1000, 250, 250)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 600, 600)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 100, 100)
        // A sticky battery broadcast with level 45 of scale 100, which reads as 45%.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100))
    }

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        ApiServer.stop()
    }

    /**
     * Runs main-looper tasks due within ms, zero by default.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Checks first, then sleeps and idles; fails after ten seconds.
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get().also { idle() }

    private fun mine(): MineFragment {
        val main = start(MainActivity::class.java)
        main.mDataBinding.tabLayout.getTabAt(2)!!.select()
        idle()
        shadowOf(app).clearNextStartedActivities()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    /**
     * Returns the intent the click started, or null when none was started.
     */
    private fun click(v: View): Intent {
        v.performClick()
        idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * When url is left null, this asserts that the intent carries no url extra.
     */
    private fun opens(v: View, cls: Class<*>, url: String? = null) = click(v).also {
        assertEquals(cls.name, it.component!!.className)
        assertEquals(url, it.getStringExtra("url"))
    }

    /**
     * Confirms the latest dialog through its tv_sure button.
     */
    private fun sure() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()

    @Test
    fun mineTabShowsRealValuesOpensItsPagesAndFollowsAdFeedEvents() {
        // Ten blocks of cache against the 1000-block totals give the 1% cache figure asserted
        // below.
        File(app.cacheDir, "c").writeBytes(ByteArray(10 * ShadowStatFs.BLOCK_SIZE))
        val c = ProjectConfig.getConfig()
        with(mine().mDataBinding) {
            assertEquals("${Build.MANUFACTURER} ${Build.MODEL}", tvDeviceName.text.toString())
            // Each percent is used blocks over total; for internal storage, (1000 - 250) / 1000 =
            // 75%.
            assertEquals(listOf(75f, 40f, 1f, 45f), listOf(pbStorage, pbExternalStorage, pbCache, pbBattery).map { it.percent })
            assertEquals(listOf("75.0%", "40.0%", "1.0%", "45.0%"),
                listOf(tvStoragePercent, tvExternalStoragePercent, tvCachePercent, tvBatteryPercent).map { it.text.toString() })
            // The ICP line both opens the filing page and copies the record number, with a toast.
            opens(tvIcp, WebViewActivity::class.java, c.filingLink())
            assertEquals(ProjectJsonConfig.appIcpRecordNumber, clip)
            assertEquals("复制成功", toast)
            opens(llFeedback, FeedbackActivity::class.java)
            opens(llAbout, AboutActivity::class.java)
            listOf(llServiceAgreement to c.serviceLink(), llPrivacy to c.privacyLink(), llPersonalInfo to c.personalInfoLink(),
                llSdk to c.sdkLink()).forEach { (v, url) -> opens(v, WebViewActivity::class.java, url) }
            // The contact-service dialog's commit button copies the service number to the
            // clipboard.
            llContactService.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_commit).performClick()
            assertEquals("123456789", clip)
            // Ad events arrive through EventBus. Removing hides the ad frame and sets
            // ProjectConfig.removeAdFeed; adding reverses both.
            EventBus.getDefault().post(RemoveAdStartFeed())
            assertEquals(View.GONE, flAd.visibility)
            assertTrue(ProjectConfig.removeAdFeed)
            EventBus.getDefault().post(AddAdStartFeed())
            assertEquals(View.VISIBLE, flAd.visibility)
            assertFalse(ProjectConfig.removeAdFeed)
        }
    }

    @Test
    fun webPageLoadsItsUrlAndBackCloses() {
        val w = start(WebViewActivity::class.java, click(mine().mDataBinding.llPrivacy))
        // The loaded URL is read from the shadow WebView.
        assertEquals(ProjectConfig.getConfig().privacyLink(), shadowOf(w.mDataBinding.webView).lastLoadedUrl)
        w.mDataBinding.titleBar.ivBack.performClick()
        assertTrue(w.isFinishing)
    }

    @Test
    fun aboutShowsVersionChannelAndIcp() {
        val a = start(AboutActivity::class.java, click(mine().mDataBinding.llAbout))
        with(a.mDataBinding) {
            assertEquals(listOf("V" + AppInfo.versionName, AppInfo.channel, "备案号：" + ProjectJsonConfig.appIcpRecordNumber),
                listOf(tvVersion, tvChannel, tvIcp).map { it.text.toString() })
            opens(tvIcp, WebViewActivity::class.java, ProjectConfig.getConfig().filingLink())
            assertEquals(ProjectJsonConfig.appIcpRecordNumber, clip)
        }
    }

    @Test
    fun feedbackNeedsContentThenReachesServerThanksAndCloses() {
        // Opened with the intent captured from the mine tab, so the screen sees the same extras a
        // user's tap would give it.
        val a = start(FeedbackActivity::class.java, click(mine().mDataBinding.llFeedback))
        with(a.mDataBinding) {
            btnSubmit.performClick()
            assertEquals("请输入反馈的问题或建议", toast)
            etContent.setText("查询太慢")
            // The counter shows characters typed over the 500 limit, so four characters give
            // 4/500.
            assertEquals("4/500", tvCount.text.toString())
            etContact.setText("13800138000")
            // With the server stopped the submit fails; the test waits for any new toast and
            // checks that the screen stays open.
            ApiServer.stop()
            btnSubmit.performClick()
            until { toast != "请输入反馈的问题或建议" }
            assertFalse(a.isFinishing)
            // A restarted server can have a new port, so baseUrl is rewritten before retrying.
            ApiWrapper.baseUrl = "http://127.0.0.1:${ApiServer.start()}/"
            btnSubmit.performClick()
            until { a.isFinishing }
        }
        assertEquals("感谢您的反馈", toast)
        // Exactly one feedback must have reached the server, with both fields.
        assertEquals(listOf(mapOf("content" to "查询太慢", "contact" to "13800138000")), ApiServer.feedbacks.toList())
    }

    @Test
    fun accountActionsOnlyWhenLoggedInConfirmThenLogOutOrDeregister() {
        with(start(AccountManagerActivity::class.java).mDataBinding) {
            // While logged out, both account actions are hidden.
            assertEquals(listOf(View.GONE, View.GONE), listOf(rlExit, rlLogout).map { it.visibility })
        }
        // Seeds the stub with a user so that the session with id 7 and token tk is recognised by
        // the server.
        ApiServer.users["dev:t"] = ApiServer.User(7, "tk", null)
        AccountStatus.login(LoginInfoModel(7, "tk"))
        val a = start(AccountManagerActivity::class.java)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(a.mDataBinding.rlExit, a.mDataBinding.rlLogout).map { it.visibility })
        a.mDataBinding.rlExit.performClick()
        // Cancel leaves the session and the screen untouched.
        ShadowDialog.getLatestDialog().findViewById<View>(com.cssq.ad.R.id.tv_cancel).performClick()
        assertTrue(AccountStatus.isLogin() && !a.isFinishing)
        a.mDataBinding.rlExit.performClick()
        sure()
        // Exit ends only the local session; the server still holds the user.
        assertTrue(!AccountStatus.isLogin() && a.isFinishing && ApiServer.users.containsKey("dev:t"))

        AccountStatus.login(LoginInfoModel(7, "tk"))
        val b = start(AccountManagerActivity::class.java)
        b.mDataBinding.rlLogout.performClick()
        sure()
        // Deregistering also removes the user on the server, and the screen closes once the reply
        // arrives.
        until { b.isFinishing }
        assertTrue(!AccountStatus.isLogin() && !ApiServer.users.containsKey("dev:t"))
    }

    @Test
    fun deregisterRefusedByServerShowsItsErrorAndStays() {
        // The stub does not know this token, so the server refuses; its message is shown as a
        // toast and the local session survives.
        AccountStatus.login(LoginInfoModel(8, "gone"))
        val a = start(AccountManagerActivity::class.java)
        a.mDataBinding.rlLogout.performClick()
        sure()
        until { toast != null }
        assertEquals("请先登录", toast)
        assertTrue(AccountStatus.isLogin() && !a.isFinishing)
    }

    @Test
    fun tipPageShowsMemoryStorageAndBattery() {
        // 8 GiB total with 2 GiB available gives the 75% memory figure.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 2L shl 30 })
        // Capacity 80 drives the level figure, while the battery figure of 45 comes from the
        // sticky broadcast in setUp.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val t = TipFragment()
        // The tip page is hosted in MainActivity's content frame and committed synchronously, so
        // its views exist before idling.
        start(MainActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, t).commitNow()
        idle()
        with(t.mDataBinding) {
            // Storage at 90% comes from the data directory registered in setUp, with 900 of 1000
            // blocks used.
            assertEquals(listOf(75f, 90f, 80f, 45f), listOf(memoryProgress, storageProgress, levelProgress, batteryProgress).map { it.percent })
            assertEquals(listOf("75.0%", "90.0%", "80.0%", "45.0%"),
                listOf(tvMemoryPercent, tvStoragePercent, tvLevelPercent, tvBatteryPercent).map { it.text.toString() })
        }
    }
}
