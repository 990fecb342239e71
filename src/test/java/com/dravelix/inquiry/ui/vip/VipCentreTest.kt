/*
 * Exercises the VIP purchase screen and SMS login against a local ApiServer, checking combo
 * prices, selection colours, WeChat and Alipay payment, and login flows. setUp points ApiWrapper
 * at a fresh server port, clears orders, logs out and subscribes this test to WeChatAuthEvent,
 * which onEvent collects into events. tearDown destroys each opened activity, unsubscribes and
 * stops the server. Server replies arrive off the main thread, so until() alternates real sleeps
 * with looper idling until a condition holds, instead of only moving the paused clock.
 */
package com.dravelix.inquiry.ui.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper.getMainLooper
import android.view.View
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.ui.login.activity.SmsLoginActivity
import com.dravelix.stubserver.ApiServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.ApiWrapper
import unnamed.UserInfoManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipCentreTest {
    /**
     * Every controller built by open() is kept here so tearDown can destroy each one after the
     * test.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val events = mutableListOf<WeChatAuthEvent>()

    @Subscribe
    fun onEvent(e: WeChatAuthEvent) { events += e }

    @Before
    fun setUp() {
        // The base URL is set before any activity is built, using the port the server reports from
        // start().
        ApiWrapper.baseUrl = "http://127.0.0.1:${ApiServer.start()}/"
        ApiServer.orders.clear()
        UserInfoManager.logout()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        EventBus.getDefault().unregister(this)
        ApiServer.stop()
    }

    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls for up to 10 s of wall-clock time; check throws IllegalStateException("timed out")
     * past that, and each 20 ms sleep gives background work time before idle() runs what it posted
     * to the main thread.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun <A : Activity> open(c: Class<A>, i: Intent = Intent(RuntimeEnvironment.getApplication(), c)): A =
        Robolectric.buildActivity(c, i).also { opened += it }.setup().get()

    /**
     * The third price being non-empty is taken as the sign that the combos have loaded.
     */
    private fun vip() = open(VipActivity::class.java).also { a -> until { a.mDataBinding.tvPrice3.text.isNotEmpty() } }

    /**
     * Reads the solid fill of a GradientDrawable background; another background type throws
     * ClassCastException, and an unset colour fails on !!.
     */
    private fun fill(v: View) = ((v.background as GradientDrawable).color!!.defaultColor)

    /**
     * Registers user 7 on the server under the key "t:" plus the token and logs in locally with
     * the same id and token; the returned User lets a test change it, as permanentMemberIsStopped
     * sets isMember.
     */
    private fun loginAs(token: String) = ApiServer.User(7, token, null).also {
        ApiServer.users["t:$token"] = it
        UserInfoManager.login(LoginInfoModel(7, token))
    }

    @Test
    fun combosLoadAndTapsMoveSelection() {
        val b = vip().mDataBinding
        // The first combo is expected selected by default: its price is in tvPayPrice and its card
        // has the gold fill.
        assertEquals(listOf("18.00", "68.00", "128.00"), listOf(b.tvPrice1, b.tvPrice2, b.tvPrice3).map { it.text.toString() })
        assertEquals("18.00", b.tvPayPrice.text.toString())
        assertEquals(Color.parseColor("#E9D194"), fill(b.clPrice1))
        assertTrue(b.tvPay.text.startsWith("微信登录并开通"))
        // Tapping the third card moves both the pay price and the gold fill to it, and the first
        // card goes back to white.
        b.clPrice3.performClick()
        assertEquals("128.00", b.tvPayPrice.text.toString())
        assertEquals(Color.WHITE, fill(b.clPrice1))
        assertEquals(Color.parseColor("#E9D194"), fill(b.clPrice3))
    }

    @Test
    fun loggedOutPayFailsWechatLoginAndOpensSmsLogin() {
        val a = vip()
        a.mDataBinding.tvPay.performClick()
        idle()
        // single() also fails if the click posted more or fewer than one event; logged out, the
        // expected event has type 1 and an empty code.
        assertEquals(1, events.single().type)
        assertEquals("", events.single().code)
        assertEquals(SmsLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun loggedInWechatAndAlipayEndUnpaid() {
        loginAs("pay")
        val a = vip()
        val b = a.mDataBinding
        // Waits for the logged-in label, which needs the user info reply from the server.
        until { b.tvPay.text.startsWith("立即开通") }
        b.clPrice2.performClick()
        b.tvPay.performClick()
        until { events.isNotEmpty() }
        // WeChat payment is expected to end with exactly one event of type 3 with a non-zero
        // errCode.
        assertEquals(3, events.single().type)
        assertTrue(events.single().errCode != 0)
        b.vAlipay.performClick()
        idle(600)
        b.tvPay.performClick()
        // The Alipay result is expected to be false.
        until { a.mViewModel.alipayResultData().value != null }
        assertFalse(a.mViewModel.alipayResultData().value!!)
        // One order per payment call is expected, both unpaid and both for combo 2, the card
        // tapped above.
        assertEquals(setOf("buyVipWechat", "buyVipAli"), ApiServer.orders.values.map { it.call }.toSet())
        assertTrue(ApiServer.orders.values.all { !it.paid && it.comboId == 2 })
        // After another 100 ms the screen must still be open, nothing may be started and the user
        // must not be VIP.
        idle(100)
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(UserInfoManager.isVip())
    }

    @Test
    fun permanentMemberIsStopped() {
        // isMember is set on the registered server user before the screen loads, so the user info
        // reply marks this user as VIP.
        loginAs("forever").isMember = true
        val a = vip()
        until { UserInfoManager.isVip() }
        a.mDataBinding.tvPay.performClick()
        idle()
        assertEquals("您已经是永久会员", ShadowToast.getTextOfLatestToast())
        // No order may reach the server for a permanent member.
        assertTrue(ApiServer.orders.isEmpty())
    }

    @Test
    fun smsLoginWithServerCodeAndVipFollows() {
        val vip = vip()
        vip.mDataBinding.tvPay.performClick()
        idle()
        // Opens the SMS login from the intent the VIP screen started; that intent is consumed
        // here, so the assertNull below only sees starts made after this point.
        val sms = open(SmsLoginActivity::class.java, shadowOf(vip).nextStartedActivity)
        val s = sms.mDataBinding
        s.ivWechat.performClick()
        idle()
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(vip).nextStartedActivity)
        s.etPhone.setText("13800138000")
        s.tvSendSms.performClick()
        until { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // A code other than the one the server issued must give the error toast and leave the user
        // logged out.
        s.etCode.setText("0000")
        s.btLogin.performClick()
        until { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserInfoManager.isLogin())
        // ApiServer.codes holds the code the server issued for each phone number.
        s.etCode.setText(ApiServer.codes["13800138000"])
        idle(600)
        s.btLogin.performClick()
        until { sms.isFinishing }
        assertEquals("13800138000", UserInfoManager.loginInfo()!!.mobile)
        // The VIP screen, still open underneath, must switch to the logged-in label once login
        // succeeds.
        until { vip.mDataBinding.tvPay.text.startsWith("立即开通") }
    }
}
