/*
 * Exercises the screens behind the home query tab end to end, with HTTP calls going to a local
 * stub server whose address is written into ApiWrapper.baseUrl before each test. fromHome starts
 * MainActivity, clicks an entry in HomeFragment's binding and builds whichever activity the
 * resulting intent names, returning that activity's data binding; open does the same for a
 * hand-built intent. Dialogs are inspected through the bindings of every dialog still showing, and
 * toasts through the latest toast text. SMS hand-offs are read from the next started activity,
 * which resolves because setUp registers a fake composer for smsto intents. until idles the main
 * looper and polls so that asynchronous replies can land.
 */
package com.dravelix.inquiry.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dravelix.inquiry.databinding.*
import com.dravelix.inquiry.ui.home.activity.HomeContentDetailActivity
import com.dravelix.inquiry.ui.home.activity.PhoneInfoInquiryActivity
import com.dravelix.inquiry.ui.home.fragment.HomeFragment
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.stubserver.ApiServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import unnamed.ApiWrapper
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class QueryTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test points the app at a freshly started stub server, whose port is only known
        // after start.
        ApiWrapper.baseUrl = "http://127.0.0.1:${ApiServer.start()}/"
        val sms = ComponentName("sms.app", "sms.app.Compose")
        // Registers a fake activity that accepts ACTION_SENDTO with the smsto scheme, so
        // message-compose intents resolve and are recorded rather than failing to start.
        shadowOf(app.packageManager).addActivityIfNotPresent(sms)
        shadowOf(app.packageManager).addIntentFilterForActivity(sms, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto")
        })
    }

    @After
    fun tearDown() = ApiServer.stop()

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Drains the main looper before every check, so work already queued is seen without a
        // sleep; fails after ten seconds.
        while (true) {
            shadowOf(getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Takes the first child of the content frame and asks data binding for the binding attached to
     * it. The result is null when the view has none.
     */
    private fun bindingOf(root: View?): ViewDataBinding? =
        root?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }

    @Suppress("UNCHECKED_CAST")
    private fun <B> open(intent: Intent): B = bindingOf(
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().window.decorView
    ) as B

    /** Opens the screen behind a query-tab entry as a user does. */
    private fun <B> fromHome(entry: (FragmentHomeBinding) -> View): B {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        entry((main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()).mDataBinding).performClick()
        return open(shadowOf(app).nextStartedActivity)
    }

    /**
     * Only dialogs still showing count, so a dismissed loading dialog drops out; a null entry
     * stands for a dialog without a binding.
     */
    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { bindingOf(it.window?.decorView) }

    /**
     * Picks the most recently shown dialog whose binding is of type B; throws when none is
     * showing.
     */
    private inline fun <reified B> dialog(): B = showing().filterIsInstance<B>().last()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Pairs the smsto URI with the sms_body extra, which is the form the SMS assertions compare
     * against.
     */
    private fun sms() = shadowOf(app).nextStartedActivity.let { it.data.toString() to it.getStringExtra("sms_body") }

    private fun bill(phone: String) = fromHome<ActivityPhoneInfoInquiryRealBinding> { it.tvPhoneInfo }.apply {
        etPhone.setText(phone)
        btInquiry.performClick()
    }

    /**
     * Requires the error text to carry exactly one clickable span, and invokes it the way a tap
     * would.
     */
    private fun clickLink(d: DialogPhoneInfoInquiryErrorBinding) =
        (d.tvError.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(d.tvError)

    @Test
    fun mobileNumberShowsItsFeeAndClosesLoadingDialogs() {
        bill("13800138000")
        until { showing().any { it is DialogPhoneInfoInquirySuccessBinding } }
        val ok = dialog<DialogPhoneInfoInquirySuccessBinding>()
        assertEquals("话费余额：58.60", ok.tvFee.text.toString())
        assertEquals("运营商：中国移动", ok.tvManufacturer.text.toString())
        // Once the reply has been shown, the loading dialog must also be gone.
        assertTrue(showing().none { it is DialogPhoneInfoInquiryingBinding })
    }

    @Test
    fun unicomAndTelecomNumbersGetErrorDialogWhoseLinkOpensSms() {
        // Each phone number is paired with the smsto URI and message body expected when the error
        // dialog's link is tapped.
        for ((phone, sms) in listOf("13012345678" to ("smsto:10010" to "HF"), "18912345678" to ("smsto:10001" to "101"))) {
            bill(phone)
            until { showing().any { it is DialogPhoneInfoInquiryErrorBinding } }
            assertTrue(showing().none { it is DialogPhoneInfoInquiryingBinding })
            clickLink(dialog())
            assertEquals(sms, sms())
        }
    }

    @Test
    fun numberMissingFromBillTableGetsFailureToastAndEmptyNumberAToast() {
        bill("13800000000")
        // A number the stub has no bill for ends in a failure toast, and the loading dialog must
        // not be left open.
        until { toast() == "手机号异常查询失败！请换一个手机号试试吧" }
        assertTrue(showing().none { it is DialogPhoneInfoInquiryingBinding })
        // Empty input is rejected before any request, so the toast is checked at once without
        // polling.
        bill("")
        assertEquals("请输入手机号", toast())
    }

    @Test
    fun unknownPrefixShowsServerErrorAndCarrierFallback() {
        // For a prefix the stub cannot place, the server's error message becomes the toast and the
        // error link falls back to a default SMS target.
        bill("12000000000")
        until { showing().any { it is DialogPhoneInfoInquiryErrorBinding } }
        assertEquals("未查询到该号码的归属地", toast())
        clickLink(dialog())
        assertEquals("smsto:10086" to "CXHF", sms())
    }

    @Test
    fun attributionWithNoResultIsAskedOnceMoreThenEndsWithCarrierFallback() {
        val b = fromHome<ActivityPhoneInfoInquiryRealBinding> { it.tvPhoneInfo }
        var calls = 0
        // A throwaway server that answers every path with code 200 and no data while counting
        // requests. The screen is expected to ask exactly twice before giving up with the error
        // dialog.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> calls++; ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write("{\"code\":200}".toByteArray()) } }
            start()
        }
        // Switched after the screen is open; the stub from setUp keeps running and is stopped by
        // tearDown.
        ApiWrapper.baseUrl = "http://127.0.0.1:${empty.address.port}/"
        b.etPhone.setText("13800138000")
        b.btInquiry.performClick()
        until { showing().any { it is DialogPhoneInfoInquiryErrorBinding } }
        empty.stop(0)
        assertEquals(2, calls)
        assertTrue(showing().none { it is DialogPhoneInfoInquiryingBinding })
    }

    @Test
    fun attributionShowsServerData() {
        val b = fromHome<ActivityPhoneBelongPlaceBinding> { it.tvPhoneBelong }
        b.btCommit.performClick()
        assertEquals("请输入你需要查询的手机号", toast())
        // Ten digits are rejected as malformed; only the eleven-digit number below opens the
        // detail screen.
        b.etInput.setText("1380013800")
        b.btCommit.performClick()
        assertEquals("请输入正确的手机号码", toast())
        b.etInput.setText("13912345678")
        b.btCommit.performClick()
        // The detail screen is built from the intent the commit click started, then polled until
        // server data fills the province field.
        val d = open<ActivityPhoneBelongPlaceDetailBinding>(shadowOf(app).nextStartedActivity)
        until { d.tvProvice.text.isNotEmpty() }
        assertEquals(listOf("浙江", "0571", "310000", "中国移动"), listOf(d.tvProvice, d.tvCode, d.tvPostal, d.tvOperator).map { it.text.toString() })
    }

    @Test
    fun converterTurns2MIntoKb() {
        val b = fromHome<ActivityHomeUnitConvertBinding> { it.tvUnitConvert }
        b.btCommit.performClick()
        assertEquals("请输入你需要转换的数字", toast())
        // Picks unit3 for input and unit2 for the result through the selection dialog; the
        // asserted 2 → 2048 shows a factor of 1024 between them.
        b.layoutInputUnit.performClick()
        dialog<DialogUnitSelectBinding>().run { unit3.performClick(); btnConfirm.performClick() }
        b.layoutResultUnit.performClick()
        dialog<DialogUnitSelectBinding>().run { unit2.performClick(); btnConfirm.performClick() }
        // A lone "." is not a number, so it gives the prompt toast and a result of 0.
        b.etInput.setText(".")
        b.btCommit.performClick()
        assertEquals("请输入你需要转换的数字" to "0", toast() to b.tvResult.text.toString())
        b.etInput.setText("2")
        b.btCommit.performClick()
        assertEquals("2048", b.tvResult.text.toString())
    }

    @Test
    fun smsScreenOpensComposerPerCarrierAndType() {
        val codes = listOf(listOf("10086" to "CXHF", "10010" to "HF", "10001" to "101"),
            listOf("10086" to "CXLL", "10010" to "1071", "10001" to "CXLL"))
        // Types 0 and 1 each get a fresh screen; codes[type][i] is the expected URI number and
        // body for the i-th carrier tile.
        for (type in 0..1) {
            val b = open<ActivityPhoneInfoInquiryBinding>(Intent(app, PhoneInfoInquiryActivity::class.java).putExtra("ARGUMENT_TYPE", type))
            listOf(b.layoutYidong, b.layoutLiantong, b.layoutDianxin).forEachIndexed { i, tile ->
                tile.performClick()
                b.btInquiry.performClick()
                assertEquals("smsto:${codes[type][i].first}" to codes[type][i].second, sms())
            }
        }
    }

    @Test
    fun articlesShowTitleAndText() {
        val heads = listOf("深层痛点", "系统机制解析", "流量黑洞的底层逻辑", "套餐设计的商业陷阱", "保号套餐的隐藏入口", "黑产链路深度解析")
        // Types 0 to 2 share one tab title and 3 to 5 another; each article must start with its
        // own heading.
        for (t in 0..5) {
            val b = open<ActivityHomeContentDetailBinding>(Intent(app, HomeContentDetailActivity::class.java).putExtra("ARGUMENT_TYPE", t))
            assertEquals(if (t < 3) "省流支招" else "话费优化", b.tvTabTitle.text.toString())
            assertTrue(b.tvDate.text.isNotEmpty() && b.tvContent.text.startsWith(heads[t]))
        }
    }

    @Test
    fun netDiagnoseShowsState() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Builds a connected NetworkInfo of the given type for the shadow ConnectivityManager.
        fun net(type: Int) = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        cm.setActiveNetworkInfo(net(ConnectivityManager.TYPE_WIFI))
        assertEquals("网络已连接：Wi-Fi", fromHome<ActivityHomeNetDiagnoseBinding> { it.tvNetDiagnose }.tvState.text.toString())
        cm.setActiveNetworkInfo(net(ConnectivityManager.TYPE_MOBILE))
        assertEquals("网络已连接：移动网络", fromHome<ActivityHomeNetDiagnoseBinding> { it.tvNetDiagnose }.tvState.text.toString())
        // Each assertion opens a new screen after the active network has been set, so every state
        // is read afresh.
        cm.setActiveNetworkInfo(null)
        val b = fromHome<ActivityHomeNetDiagnoseBinding> { it.tvNetDiagnose }
        assertEquals("网络未连接", b.tvState.text.toString())
        // The back arrow in the title bar must finish the activity.
        b.titleBar.ivBack.performClick()
        assertTrue((b.root.context as Activity).isFinishing)
    }
}
