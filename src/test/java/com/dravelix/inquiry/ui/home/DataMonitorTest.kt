/*
 * Drives the data-monitor screen under Robolectric with fake network statistics. StatsManager
 * answers device totals directly. It also hands out a Stats object whose getNextBucket pops
 * per-app usage from the shared apps deque, so a test fills that deque before opening the screen
 * and the screen drains it. open reaches the screen the way a user does, by clicking the home
 * entry and replaying the captured intent. until polls the main looper while background loading
 * finishes. One test covers the usage-access prompt; the other covers the chart, totals, sorted
 * app list, ticking clock and empty list.
 */
package com.dravelix.inquiry.ui.home

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.INetworkStatsService
import android.net.NetworkTemplate
import android.os.Looper.getMainLooper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.billdataqueryfy.quick.R
import com.dravelix.inquiry.databinding.ActivityDataMonitorBinding
import com.dravelix.inquiry.ui.home.activity.DataMonitorActivity
import com.dravelix.inquiry.ui.home.adapter.DataMonitorAdapter
import com.dravelix.inquiry.ui.home.dialog.DataPerDialog
import com.dravelix.inquiry.ui.home.fragment.HomeFragment
import com.dravelix.inquiry.ui.main.MainActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.ReflectionHelpers.callConstructor
import org.robolectric.util.ReflectionHelpers.setField
import unnamed.LineDataSet

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DataMonitorTest.Stats::class, DataMonitorTest.StatsManager::class])
class DataMonitorTest {
    /**
     * Shadow of NetworkStatsManager that replaces the platform query methods with canned results.
     */
    @Implements(NetworkStatsManager::class)
    class StatsManager {
        @Implementation
        fun querySummaryForDevice(type: Int, id: String?, start: Long, end: Long) = NetworkStats.Bucket().apply {
            // Only received bytes are set. Mobile gets 3 shl 29 = 1,610,612,736 bytes (1.5 × 2^30)
            // and any other type gets 1 shl 29, so the 1.5G usage asserted below matches the
            // mobile figure.
            setField(this, "mRxBytes", if (type == ConnectivityManager.TYPE_MOBILE) 3L shl 29 else 1L shl 29)
        }

        @Implementation
        fun querySummary(type: Int, id: String?, start: Long, end: Long): NetworkStats = callConstructor(NetworkStats::class.java,
            from(Context::class.java, null), from(NetworkTemplate::class.java, null), from(Int::class.java, 0),
            from(Long::class.java, start), from(Long::class.java, end), from(INetworkStatsService::class.java, null))
    }

    /**
     * Shadow of NetworkStats that turns the companion deque into a bucket iterator.
     */
    @Implements(NetworkStats::class)
    class Stats {
        /**
         * The empty body stops the platform constructor from running with the null arguments
         * passed by querySummary.
         */
        @Implementation
        fun __constructor__(c: Context?, t: NetworkTemplate?, f: Int, s: Long, e: Long, x: INetworkStatsService?) {}

        @Implementation
        fun getNextBucket(b: NetworkStats.Bucket): Boolean {
            // Each call removes one (uid, received bytes) pair and returns false once the deque is
            // empty. Transmitted bytes are fixed at 1024, so an app queued with 500*1024-1024
            // received bytes totals exactly 500 KiB.
            val (uid, bytes) = apps.removeFirstOrNull() ?: return false
            setField(b, "mUid", uid); setField(b, "mRxBytes", bytes); setField(b, "mTxBytes", 1024L)
            return true
        }

        @Implementation
        fun close() {}
    }

    /**
     * Shared by every shadow instance and every test in the class, so a screen opened after the
     * deque is drained sees no app usage.
     */
    companion object { val apps = ArrayDeque<Pair<Int, Long>>() }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // The screen's NetworkStatsManager is registered on the base context with a null service,
        // so every query lands in the StatsManager shadow.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService(Context.NETWORK_STATS_SERVICE, NetworkStatsManager(app, null))
        // Installs two apps and maps each uid to its package, so uids returned in buckets resolve
        // to the labels Small and Big.
        for ((u, pkg, label) in listOf(Triple(10001, "com.small", "Small"), Triple(10002, "com.big", "Big"))) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; uid = u }
            })
            shadowOf(app.packageManager).setPackagesForUid(u, pkg)
        }
    }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /**
     * Checks the condition before each wait, then sleeps and drains the main looper so results
     * posted from background threads are delivered; fails after ten seconds.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20); shadowOf(getMainLooper()).idle()
        }
    }

    private fun open(): ActivityController<DataMonitorActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // Clears earlier starts so that nextStartedActivity is the one caused by the click below.
        shadowOf(app).clearNextStartedActivities()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().mDataBinding.tvDataMonitor.performClick()
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(DataMonitorActivity::class.java, intent).setup().also { shadowOf(getMainLooper()).idle() }
    }

    private val DataMonitorActivity.b: ActivityDataMonitorBinding get() = mDataBinding

    /**
     * Clicks a button in the DataPerDialog shown under tag DataMonitor; the cast throws if that
     * fragment isn't there.
     */
    private fun DataMonitorActivity.prompt(button: Int) =
        (supportFragmentManager.findFragmentByTag("DataMonitor") as DataPerDialog).requireView().findViewById<View>(button).performClick()

    @Test
    fun withoutUsageAccessThePromptOpensSettingsOrClosesTheScreen() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        val a = open().get()
        assertEquals(View.VISIBLE, a.b.llPermission.visibility)
        a.prompt(R.id.but_affirm)
        // The affirm button must send the user to the usage-access settings screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(a).nextStartedActivity.action)
        shadowOf(getMainLooper()).idle()
        // Reopens the prompt from the permission bar so that cancelling can be tested next.
        a.b.tvOpen.performClick()
        shadowOf(getMainLooper()).idle()
        a.prompt(R.id.but_cancel_affirm)
        assertTrue(a.isFinishing)
    }

    @Test
    fun withUsageAccessChartsTodayUsageSortedAppsAndClock() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // The smaller app is queued first, so the row assertion proves the list is sorted by
        // usage, largest first: Big with 3 MiB before Small with 500 KiB.
        apps.addAll(listOf(10001 to 500L * 1024 - 1024, 10002 to 3L * 1024 * 1024 - 1024))
        // Timer threads alive before opening are subtracted from those alive afterwards, leaving
        // the threads the screen started for its clock.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive } }
        val otherTimers = timers()
        val c = open()
        val clockTimer = timers() - otherTimers.toSet()
        val a = c.get()
        until { a.b.lineChart.chartData != null && a.b.rvApps.adapter != null }
        val sets = { a.b.lineChart.chartData!!.dataSets.map { (it as LineDataSet).label to it.entries.size } }
        assertEquals(listOf("WiFi" to 31, "流量" to 31), sets())
        // The second tab redraws the chart with 12 points per data set instead of 31.
        a.b.tabLayout.getTabAt(1)!!.select()
        assertEquals(listOf("WiFi" to 12, "流量" to 12), sets())
        assertEquals("1.5G", a.b.tvUsageRaw.text.toString())
        assertEquals("1.50G", a.b.tvUsage.text.toString())
        assertEquals(View.GONE, a.b.llPermission.visibility)
        // RecyclerView creates no view holders until it has been measured and laid out.
        val list = a.b.rvApps.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Big", "3.00Mb", "Small", "500.0Kb"), rows.flatMap { r ->
            listOf(R.id.dm_item_name, R.id.dm_item_data).map { r.findViewById<TextView>(it).text.toString() } })
        val clock = a.b.tvClock.text.toString()
        assertTrue(clock.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Proves the clock ticks by waiting for its text to change.
        until { a.b.tvClock.text.toString() != clock }
        c.pause().stop().destroy()
        // Destroying the activity must stop its clock timer; this passes only once the captured
        // threads exist and all of them have ended.
        until { clockTimer.isNotEmpty() && clockTimer.none { it.isAlive } }

        // apps was emptied by the first open, so this screen gets no buckets and its adapter must
        // show the empty view.
        val empty = open().get()
        until { empty.b.rvApps.adapter != null }
        assertTrue((empty.b.rvApps.adapter as DataMonitorAdapter).let { it.data.isEmpty() && it.hasEmptyView() })
    }
}
