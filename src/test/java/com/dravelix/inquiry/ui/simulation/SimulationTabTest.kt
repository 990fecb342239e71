/*
 * Drives the simulated-call tab of MainActivity under Robolectric, from form checks through the
 * delayed call screen to the timer of an answered call. tab() builds the activity and selects the
 * second tab, and fill() enters valid contact data. calling() advances the main looper and returns
 * the intent of the call screen. answer() builds that screen, then builds the in-call screen from
 * the intent the call screen starts. The paused looper clock only moves through idle(), so each
 * delay checked here is reached by idling for that long.
 */
package com.dravelix.inquiry.ui.simulation

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.Ringtone
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import com.billdataqueryfy.quick.R
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.simulation.activity.CallingSimulationActivity
import com.dravelix.inquiry.ui.simulation.activity.SimulationActivity
import com.dravelix.inquiry.ui.simulation.fragment.SimulationFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers.getField
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SimulationTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by tab(); reply() in the permission test reads this activity's permission requests, so
     * tab() has to run first.
     */
    private lateinit var main: MainActivity

    /**
     * With the default 0 this runs only tasks already due; a positive ms moves the paused clock
     * forward and runs what falls due on the way.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun tab(): SimulationFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.mDataBinding.tabLayout.getTabAt(1)!!.select()
        idle()
        // Drops activities started during setup, so the assertNull in calling() sees only what the
        // Start click launches.
        shadowOf(app).clearNextStartedActivities()
        // Takes the first SimulationFragment attached by the tab selection; first() throws
        // NoSuchElementException if none is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<SimulationFragment>().first()
    }

    private fun SimulationFragment.fill() = with(mDataBinding) { etContact.setText("张三"); etNumber.setText("13800138000"); etLocation.setText("北京") }

    private fun calling(): Intent {
        // Nothing may be started in the first 9 s after the click, and the call screen must be
        // started by 10 s; nextStartedActivity also removes the intent it returns.
        idle(9_000)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(1_000)
        return shadowOf(app).nextStartedActivity.also { assertEquals(CallingSimulationActivity::class.java.name, it.component!!.className) }
    }

    private fun answer(call: Intent) {
        // ShadowMediaPlayer only plays data sources it has media info for, so the default ringtone
        // URI is registered with a 30 000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(30_000, 0))
        // The ring volume is set to 5 on the activity before setup(), so it is already in place
        // when the lifecycle methods run and the ringtone is expected to be playing.
        val c = Robolectric.buildActivity(CallingSimulationActivity::class.java, call).apply {
            get().getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        }.setup().get()
        // Reads the private field "ringtone" by reflection, so renaming that field breaks this
        // line.
        assertTrue(getField<Ringtone>(c, "ringtone").isPlaying)
        with(c.mDataBinding) {
            // The name is expected in tvPhoneNumber, the number in tvSecond and the location in
            // tvPhoneName.
            assertEquals(listOf("张三", "13800138000", "北京"), listOf(tvPhoneNumber, tvSecond, tvPhoneName).map { it.text.toString() })
            imgFuka.performClick()
        }
        val s = Robolectric.buildActivity(SimulationActivity::class.java, shadowOf(c).nextStartedActivity).setup().get()
        assertEquals(listOf("张三", "13800138000", "北京"), with(s.mDataBinding) { listOf(tvDisplayNumber, tvPhone, tvPhoneName) }.map { it.text.toString() })
        // Each 1000 ms idle adds one second to the hh:mm:ss timer: after 2 single steps plus 58
        // more it reads 00:01:00.
        idle(1000)
        assertEquals("00:00:01", s.mDataBinding.tvTime.text.toString())
        idle(1000)
        assertEquals("00:00:02", s.mDataBinding.tvTime.text.toString())
        repeat(58) { idle(1000) }
        assertEquals("00:01:00", s.mDataBinding.tvTime.text.toString())
    }

    @Test
    fun emptyFieldsToastThenTipsAdCallAndAnswerWithTimer() {
        val f = tab()
        val b = f.mDataBinding
        // Each click leaves one more field filled, so the toasts must come in the order contact,
        // number, location.
        for ((field, toast) in listOf(b.etContact to "联系人不能为空", b.etNumber to "手机号码不能为空", b.etLocation to "归属地不能为空")) {
            b.llStart.performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            field.setText("x")
        }
        f.fill()
        // With the permission granted beforehand, the click is expected to show the tips dialog
        // rather than a permission prompt.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        b.llStart.performClick()
        idle()
        val tips = ShadowDialog.getLatestDialog()
        tips.findViewById<View>(R.id.tv_ok).performClick()
        answer(calling())

        // A second Start must not open a new dialog (the latest is still the tips dialog), and the
        // call screen must still follow after the same delay.
        b.llStart.performClick()
        assertSame(tips, ShadowDialog.getLatestDialog())
        calling()
    }

    @Test
    fun deniedPermissionTakesTheSecondRequest() {
        val f = tab()
        f.fill()
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE)
        f.mDataBinding.llStart.performClick()
        idle()
        val ring = ShadowDialog.getLatestDialog()
        assertTrue(ring.isShowing)
        // Sends the result for the last request recorded on main back to the activity, runs the
        // posted work and returns that request's code.
        fun reply(result: Int): Int {
            val req = shadowOf(main).lastRequestedPermission
            @Suppress("DEPRECATION")
            main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(result))
            idle()
            return req.requestCode
        }
        val first = reply(PackageManager.PERMISSION_DENIED)
        // Drops whatever the denial started, so the later calling() only sees what follows the
        // grant.
        shadowOf(app).clearNextStartedActivities()
        assertFalse(ring.isShowing)
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        // The second permission request must carry a different request code from the first.
        assertNotEquals(first, reply(PackageManager.PERMISSION_GRANTED))
        shadowOf(app).clearNextStartedActivities()
        calling()
    }
}
