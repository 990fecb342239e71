/*
 * Checks DialogHelper's dialogs against HomeUnitConvertActivity, which setUp builds fresh for each
 * test as the host context. Each test opens a dialog, reads its views by resource id through
 * text() and click(), and checks the text shown, which callback a button runs and whether the
 * dialog is dismissed afterwards. The guide-dialog test moves the paused main looper clock by hand
 * to step through a countdown, and sets a global ad-icon flag that it restores in finally.
 */
package unnamed

import android.app.Dialog
import android.content.ClipboardManager
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.billdataqueryfy.quick.R
import com.cssq.base.config.ProjectConfig
import com.dravelix.inquiry.ui.home.activity.HomeUnitConvertActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {
    private lateinit var act: HomeUnitConvertActivity

    @Before fun setUp() { act = Robolectric.buildActivity(HomeUnitConvertActivity::class.java).setup().get() }

    /**
     * A missing id fails with a NullPointerException here rather than with an assertion message.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test fun unitDialogReportsTappedUnit() {
        // Opens the unit dialog through the activity's own field; picking unit4 and confirming
        // must close it and update the activity's unit label.
        act.mDataBinding.layoutInputUnit.performClick()
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        d.click(R.id.unit4); d.click(R.id.btn_confirm)
        assertFalse(d.isShowing)
        assertEquals("单位:G(字节)", act.mDataBinding.tvUnit.text.toString())
        var got = -1
        // Called directly, the dialog takes the host, a number and two callbacks; tapping unit1
        // then unit3 and confirming must pass 2 to the last callback.
        val again = DialogHelper.showUnitSelectDialog(act, 2, { got = 9 }) { got = it }
        again.click(R.id.unit1); again.click(R.id.unit3); again.click(R.id.btn_confirm)
        assertEquals(2, got)
        // The close button must run the first callback instead, so got becomes 9.
        DialogHelper.showUnitSelectDialog(act, 1, { got = 9 }) { got = it }.click(R.id.btn_close)
        assertEquals(9, got)
    }

    @Test fun errorDialogLinkRunsCallback() {
        var ran = false
        val d = DialogHelper.showPhoneErrorDialog(act) { ran = true }
        val tv = d.findViewById<TextView>(R.id.tv_error)
        assertEquals("查询失败可能是当前运营商渠道维护，可通过运营商直接查询", tv.text.toString())
        val text = tv.text as Spanned
        // Exactly one ClickableSpan is expected, covering only the closing phrase of the message.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("通过运营商直接查询", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // The span's onClick is called directly, because performClick on the TextView would not
        // reach a span; it must run the callback and dismiss the dialog.
        link.onClick(tv)
        assertTrue(ran); assertFalse(d.isShowing)
    }

    @Test fun successDialogShowsTelecomIconOnlyForTelecom() {
        var ok = false
        val d = DialogHelper.showPhoneSuccessDialog(act, "13300000000", "12.50", "中国电信") { ok = true }
        assertEquals("手机号：13300000000", d.text(R.id.tv_phone))
        assertEquals("话费余额：12.50", d.text(R.id.tv_fee))
        assertEquals("运营商：中国电信", d.text(R.id.tv_manufacturer))
        // The telecom icon is expected visible for the carrier "中国电信" and GONE for "中国移动", as
        // checked below.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.iv_telecom).visibility)
        d.click(R.id.btn_confirm)
        assertTrue(ok); assertFalse(d.isShowing)
        val m = DialogHelper.showPhoneSuccessDialog(act, "13800000000", "1", "中国移动") {}
        assertEquals(View.GONE, m.findViewById<View>(R.id.iv_telecom).visibility)
    }

    @Test fun contactDialogCopiesNumber() {
        val d = DialogHelper.showContactService(act)
        assertEquals("官方客服QQ：123456789", d.text(R.id.tv_qq))
        // The commit button must close the dialog and put only the number, without the label, on
        // the clipboard.
        d.click(R.id.bt_commit)
        assertFalse(d.isShowing)
        val cm = act.application.getSystemService(ClipboardManager::class.java)
        assertEquals("123456789", cm.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test fun otherDialogsShowAndTheirButtonsAct() {
        val calls = mutableListOf<String>()
        // Cancelling the first exit dialog must not run its callback, so calls ends with a single
        // "exit" although two exit dialogs are shown.
        DialogHelper.showCallTips(act) { calls += "tips" }.apply { click(R.id.tv_ok); assertFalse(isShowing) }
        DialogHelper.showExitConfirm(act, "确定退出") { calls += "exit" }.apply { click(R.id.tv_cancel); assertFalse(isShowing) }
        DialogHelper.showExitConfirm(act, "确定退出") { calls += "exit" }.click(R.id.tv_sure)
        DialogHelper.showLogoutConfirm(act, "确定注销") { calls += "logout" }.click(R.id.tv_sure)
        DialogHelper.showSetOpenDialog(act, PermissionType.CAMERA) { calls += "set" }.apply {
            assertEquals("相机权限已关闭，是否前往设置中打开", text(R.id.tv_message)); click(R.id.btn_confirm); assertFalse(isShowing)
        }
        assertEquals(listOf("tips", "exit", "logout", "set"), calls)
        DialogHelper.showPhoneHintDialog(act).apply { click(R.id.btn_close); assertFalse(isShowing) }
        assertTrue(DialogHelper.showPhoneInquiringDialog(act).isShowing)
        // Both permission dialogs are expected at the top of the screen.
        for (d in listOf(DialogHelper.showPermissionTips(act), DialogHelper.showPermissionRingDialog(act))) {
            assertTrue(d.isShowing)
            assertEquals(Gravity.TOP, d.window!!.attributes.gravity)
        }
        // The tips dialog is expected to be 60 px narrower than the screen.
        assertEquals(act.resources.displayMetrics.widthPixels - 60, DialogHelper.showPermissionTips(act).window!!.attributes.width)
    }

    @Test fun guideDialogWithAdIconShowsCloseAfterCountdown() {
        // The flag lives in shared config, so finally resets it even when an assertion fails.
        ProjectConfig.config.isShowAdIcon = true
        try {
            var closed = false
            val d = DialogHelper.showGuide1Dialog(act, {}) { closed = true }
            val close = d.findViewById<View>(R.id.iv_close)
            assertEquals(View.GONE, close.visibility)
            // Each 1050 ms step moves the countdown one tick: 2, then 1, with the close button
            // still hidden.
            for (left in listOf("2", "1")) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1050))
                assertEquals(left, d.text(R.id.tv_countdown))
                assertEquals(View.GONE, close.visibility)
            }
            // The third step ends the countdown and must show the close button, whose click runs
            // the second callback and dismisses.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1050))
            assertEquals(View.VISIBLE, close.visibility)
            close.performClick()
            assertTrue(closed); assertFalse(d.isShowing)
        } finally { ProjectConfig.config.isShowAdIcon = false }
        var got = false
        // With the flag off, the ad image is expected hidden, and btn_get must run the first
        // callback.
        DialogHelper.showGuide1Dialog(act, { got = true }, {}).apply {
            assertEquals(View.GONE, findViewById<View>(R.id.iv_ad).visibility); click(R.id.btn_get)
        }
        assertTrue(got)
    }
}
