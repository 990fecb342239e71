/*
 * Shows device network usage: a line chart of WiFi against mobile data, today's mobile total, a
 * per-app usage list and a clock that ticks every second. Data loads only after usage access is
 * granted. onResume checks that access and, when it is present, runs loadTableData and
 * updateUsageText, which query DataUsageHelper on Dispatchers.IO and switch to the main thread
 * before touching views. loadTableData refills the day and month field lists in place, and the
 * selected tab decides whether updateDayChart or updateMonthChart draws them through the shared
 * showChart. Coroutines run in mainScope, and both mainScope and the Timer are stopped in
 * onDestroy.
 */
package com.dravelix.inquiry.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.dravelix.inquiry.databinding.ActivityDataMonitorBinding
import com.dravelix.inquiry.ui.home.adapter.DataMonitorAdapter
import com.dravelix.inquiry.ui.home.dialog.DataPerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext
import unnamed.AppUsageInfo
import unnamed.DataUsageHelper
import unnamed.Entry
import unnamed.ILineDataSet
import unnamed.LineData
import unnamed.LineDataSet
import unnamed.PermissionHelper
import unnamed.ValueFormatter
import unnamed.ViewUtils
import unnamed.XAxis

class DataMonitorActivity : AdBaseActivity<BaseViewModel<*>, ActivityDataMonitorBinding>() , CoroutineScope {

    override fun getLayoutId(): Int = R.layout.activity_data_monitor

    override fun initDataObserver() {
    }

    /**
     * A new dialog is created and stored here each time a permission check finds usage access
     * missing.
     */
    private var permissionDialog: DataPerDialog? = null

    //定义适配器对象：
    private lateinit var adapter: DataMonitorAdapter

    private val mainScope: CoroutineScope = MainScope()

    /**
     * Because the activity's scope is mainScope, the bare launch calls in this class start on the
     * main dispatcher, and cancelling mainScope cancels all of them together.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * One day is 86,400,000 ms. monthMillis is a fixed 30 days, 2,592,000,000 ms, so the month
     * buckets step back in 30-day blocks, not calendar months.
     */
    private val dayMillis: Long = 24L * 3600 * 1000
    private val monthMillis: Long = 30L * 24 * 3600 * 1000
    /**
     * Both start values are read once, when the activity is constructed, and every bucket
     * loadTableData builds is anchored to them.
     */
    private var dayStart: Long = DataUsageHelper.getTodayStartMillis()
    private var monthStart: Long = DataUsageHelper.getMonthStartMillis()
    /**
     * These day and month lists are replaced in place by loadTableData on the main thread, where
     * the chart builders and axis formatters read them.
     */
    val dayTimestamps = mutableListOf<Long>()
    val monthTimestamps = mutableListOf<Long>()

    val dayMobile = mutableListOf<Float>()
    val dayWifi = mutableListOf<Float>()
    val dayLabels = mutableListOf<String>()

    val monthMobile = mutableListOf<Float>()
    val monthWifi = mutableListOf<Float>()
    val monthLabels = mutableListOf<String>()
    /**
     * updateDayChart and updateMonthChart both use these two lists and clear them first, so they
     * hold only the series pair drawn last.
     */
    private val dayWifiEntries = mutableListOf<Entry>()
    private val dayMobileEntries = mutableListOf<Entry>()
    private val appList = mutableListOf<AppUsageInfo>()
    //定义定时器每隔1s自动读取时间并更新页面上的时间：
    private val timer = Timer()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        mDataBinding.titleBar.findViewById<TextView>(com.cssq.ad.R.id.tv_title).setText("流量监控")
        mDataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this::onBackClick)
        mDataBinding.lineChart.setNoDataText("暂无数据")
        mDataBinding.lineChart.setNoDataTextColor(Color.parseColor("#666666"))
        mDataBinding.tvOpen.setOnClickListener(this::onPermissionClick)
        setupTabs()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun loadData() {
        super.loadData()
        //创建定时任务
        val timerTask = object : TimerTask() {
            override fun run() {
                launch {
                    withContext(Dispatchers.Main) {
                        mDataBinding.tvClock.setText(DataUsageHelper.getCurrentTime())
                    }
                }
            }
        }
        // Runs the clock task once immediately and then every 1000 ms. Timer executes it on its
        // own thread, so the text write is wrapped in withContext(Dispatchers.Main).
        timer.schedule(timerTask, Date(), 1000)
        // Requesting here makes the prompt appear when the screen first opens. The usage-access
        // decision itself is made in onPermissionResult.
        requestUsagePermission()
    }
    private fun onPermissionClick(view: View) {
        requestUsagePermission()
    }

    /**
     * PermissionHelper passes its outcome to onPermissionResult, which then checks usage access on
     * its own terms.
     */
    private fun requestUsagePermission() {
        PermissionHelper.requestPermissions(this) { allGranted, grantedList, deniedList ->
            onPermissionResult(allGranted, grantedList, deniedList)
        }

    }

    /**
     * The granted and denied lists are not read, and the decision rests only on
     * hasUsagePermission. Confirming opens the system usage access settings, and onResume picks up
     * the new state on return. Cancelling closes the activity.
     */
    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (!DataUsageHelper.hasUsagePermission(this)) {
            permissionDialog = DataPerDialog(this)
            permissionDialog?.setAffirmCallback {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivity(intent)
            }
            permissionDialog?.setCancelCallback {
                finish()
            }
            permissionDialog?.show(supportFragmentManager, "DataMonitor")
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // This is re-checked on every resume, so returning from the usage access settings screen
        // loads data and hides the prompt view llPermission.
        if (DataUsageHelper.hasUsagePermission(this)) {
            loadTableData()
            updateUsageText()
            ViewUtils.gone(mDataBinding.llPermission)

        } else {
            ViewUtils.visible(mDataBinding.llPermission)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupTabs() {
        // The tabs are added before the listener is attached, so the automatic selection of the
        // first added tab does not fire it. The first chart is drawn by loadTableData, which reads
        // selectedTabPosition.
        val dayTab = mDataBinding.tabLayout.newTab().also { it.setText("天") }
        val monthTab = mDataBinding.tabLayout.newTab().also { it.setText("月") }
        mDataBinding.tabLayout.addTab(dayTab)
        mDataBinding.tabLayout.addTab(monthTab)
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the day tab; any other position is the month tab. Reselecting a
                // tab does nothing.
                if (tab.position == 0) {
                    updateDayChart()
                } else {
                    updateMonthChart()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    var  appUsage:List<AppUsageInfo> = arrayListOf()
    @RequiresApi(Build.VERSION_CODES.M)
    fun loadTableData() {
        launch(Dispatchers.IO) {
            // The lists are rebuilt here, off the main thread, and handed to the fields on the main
            // thread, where the charts read them.
            val dayTimestamps = mutableListOf<Long>()
            val dayLabels = mutableListOf<String>()
            val dayMobile = mutableListOf<Float>()
            val dayWifi = mutableListOf<Float>()
            val monthTimestamps = mutableListOf<Long>()
            val monthLabels = mutableListOf<String>()
            val monthMobile = mutableListOf<Float>()
            val monthWifi = mutableListOf<Float>()
            // 近30天数据
            dayTimestamps.clear()
            dayLabels.clear()
            for (i in 0 until 31) {
                // With i = 0 this is 30 days before today's start, and with i = 30 it is dayStart
                // itself, giving 31 ascending day boundaries.
                val ts = dayStart - (31 - i - 1) * dayMillis
                dayTimestamps.add(ts)
                // The label for timestamp 0 is only a fallback, kept when formatting the real
                // timestamp throws.
                var label = DataUsageHelper.formatDate(0, true)
                try {
                    label = DataUsageHelper.formatDate(dayTimestamps[i], true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dayLabels.add(label)
            }
            dayMobile.clear()
            dayWifi.clear()
            // This gives 30 intervals between consecutive boundaries, and dayTimestamps[i + 1]
            // exists for every i up to 29. On failure, the values queried for the range 0 to 0 are
            // kept.
            for (i in 0 until 30) {
                var md = DataUsageHelper.getMobileUsage(applicationContext, 0, 0)
                var wf = DataUsageHelper.getWifiUsage(applicationContext, 0, 0)
                try {
                    val start = dayTimestamps[i]
                    val end = dayTimestamps[i + 1]
                    md = DataUsageHelper.getMobileUsage(applicationContext, start, end)
                    wf = DataUsageHelper.getWifiUsage(applicationContext, start, end)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dayMobile.add(md)
                dayWifi.add(wf)
            }
            // The 31st value is today so far, from dayStart to now, so each of the 31 day labels
            // has a matching value.
            dayMobile.add(DataUsageHelper.getMobileUsage(applicationContext, dayStart,System.currentTimeMillis()))
            dayWifi.add(DataUsageHelper.getWifiUsage(applicationContext, dayStart,System.currentTimeMillis()))

            // 近12月数据
            monthTimestamps.clear()
            monthLabels.clear()
            for (i in 0 until 12) {
                // With i = 0 this gives monthStart minus 11 blocks of 30 days, and with i = 11 it
                // gives monthStart.
                val ts = monthStart - (12 - i - 1) * monthMillis
                monthTimestamps.add(ts)
                var label = DataUsageHelper.formatDate(0, false)
                try {
                    label = DataUsageHelper.formatDate(monthTimestamps[i], false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                monthLabels.add(label)
            }
            monthMobile.clear()
            monthWifi.clear()
            // These 11 intervals, plus the month-so-far value added after the loop, make 12 values
            // for the 12 labels.
            for (i in 0 until 11) {
                var md = DataUsageHelper.getMobileUsage(applicationContext, 0, 0)
                var wf = DataUsageHelper.getWifiUsage(applicationContext, 0, 0)
                try {
                    val start = monthTimestamps[i]
                    val end = monthTimestamps[i + 1]
                    md = DataUsageHelper.getMobileUsage(applicationContext, start, end)
                    wf = DataUsageHelper.getWifiUsage(applicationContext, start, end)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                monthMobile.add(md)
                monthWifi.add(wf)
            }
            monthMobile.add(DataUsageHelper.getMobileUsage(applicationContext, monthStart,System.currentTimeMillis()))
            monthWifi.add(DataUsageHelper.getWifiUsage(applicationContext, monthStart,System.currentTimeMillis()))

            // A reload redraws the series of the selected tab.
            withContext(Dispatchers.Main) {
                // The fields are val, so their contents are swapped instead of the lists being
                // reassigned. Formatters built earlier therefore see the new labels.
                this@DataMonitorActivity.dayTimestamps.refill(dayTimestamps)
                this@DataMonitorActivity.dayLabels.refill(dayLabels)
                this@DataMonitorActivity.dayMobile.refill(dayMobile)
                this@DataMonitorActivity.dayWifi.refill(dayWifi)
                this@DataMonitorActivity.monthTimestamps.refill(monthTimestamps)
                this@DataMonitorActivity.monthLabels.refill(monthLabels)
                this@DataMonitorActivity.monthMobile.refill(monthMobile)
                this@DataMonitorActivity.monthWifi.refill(monthWifi)
                if (mDataBinding.tabLayout.selectedTabPosition == 0) updateDayChart() else updateMonthChart()
            }
        }
    }

    /**
     * Clears and then copies, replacing the contents in place. If from is the receiver itself,
     * clear empties it before addAll, so the list ends up empty.
     */
    private fun <T> MutableList<T>.refill(from: List<T>) {
        clear()
        addAll(from)
    }

    /**
     * Builds one entry per label, with x as the index and y as that day's value. When a value is
     * missing, the entry stays at 0 and the chart is still drawn.
     */
    fun updateDayChart() {
        dayWifiEntries.clear()
        dayMobileEntries.clear()
        for (i in dayLabels.indices) {
            var wifi = Entry(i.toFloat(), 0f)
            var mobile = Entry(i.toFloat(), 0f)
            try {
                wifi = Entry(i.toFloat(), dayWifi[i])
                mobile = Entry(i.toFloat(), dayMobile[i])
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            dayWifiEntries.add(wifi)
            dayMobileEntries.add(mobile)
        }
        val wifiDataSet = LineDataSet(dayWifiEntries, "WiFi")
        val mobileDataSet = LineDataSet(dayMobileEntries, "流量")
        // Truncates the axis value to an index and returns that label, or an empty string when the
        // index is outside the checked range.
        showChart(wifiDataSet, mobileDataSet, object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                return if (i in 0..31) dayLabels[i] else ""
            }
        })
    }

    /**
     * Mirrors updateDayChart over the 12 month buckets, reusing the same entry lists, and its
     * labels carry the 月 suffix.
     */
    fun updateMonthChart() {
        dayWifiEntries.clear()
        dayMobileEntries.clear()
        for (i in monthLabels.indices) {
            var wifi = Entry(i.toFloat(), 0f)
            var mobile = Entry(i.toFloat(), 0f)
            try {
                wifi = Entry(i.toFloat(), monthWifi[i])
                mobile = Entry(i.toFloat(), monthMobile[i])
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            dayWifiEntries.add(wifi)
            dayMobileEntries.add(mobile)
        }
        val wifiDataSet = LineDataSet(dayWifiEntries, "WiFi")
        val mobileDataSet = LineDataSet(dayMobileEntries, "流量")
        showChart(wifiDataSet, mobileDataSet, object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                return if (i in 0..12) monthLabels[i]+"月" else ""
            }
        })
    }

    /**
     * Clearing first drops the previous data. Both sets get the same styling apart from colour:
     * smooth cubic lines with no point circles or value labels. invalidate then forces a redraw
     * with the new LineData.
     */
    fun showChart(
        dataSetWifi: LineDataSet,
        dataSetData: LineDataSet,
        valueFormatter: ValueFormatter
    ) {
        mDataBinding.lineChart.clear()
        dataSetWifi.setColor(resources.getColor(R.color.c_wifi))
        dataSetWifi.setCircleColor(resources.getColor(R.color.c_wifi))
        dataSetWifi.setLineWidth(2f)
        dataSetWifi.setDrawCircles(false)
        dataSetWifi.setDrawValues(false)
        dataSetWifi.setCircleRadius(4f)
        dataSetWifi.setMode(LineDataSet.Mode.CUBIC_BEZIER)//设置为曲线

        dataSetData.setColor(resources.getColor(R.color.c_data))
        dataSetData.setCircleColor(resources.getColor(R.color.c_data))
        dataSetData.setLineWidth(2f)
        dataSetData.setDrawCircles(false)
        dataSetData.setDrawValues(false)
        dataSetData.setCircleRadius(4f)
        dataSetData.setMode(LineDataSet.Mode.CUBIC_BEZIER)//设置为曲线

        val dataSets = mutableListOf<ILineDataSet>()

        dataSets.add(dataSetWifi)
        dataSets.add(dataSetData)
        val lineData = LineData(dataSets)

        // The x-axis sits at the bottom with white labels from the given formatter and no grid
        // lines.
        val xAxis = mDataBinding.lineChart.xAxis
        val yAxisLeft = mDataBinding.lineChart.axisLeft
        val yAxisRight = mDataBinding.lineChart.axisRight
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setValueFormatter(valueFormatter)
        xAxis.setTextColor(Color.parseColor("#ffffff"))

        mDataBinding.lineChart.xAxis.setAxisLineColor(Color.parseColor("#FFFFFF"))
        // Both y-axes are hidden, so the only axis labels drawn are the x labels from the
        // formatter.
        yAxisLeft.setEnabled(false)
        yAxisRight.setEnabled(false)
        //设置图例
        mDataBinding.lineChart.legend.setEnabled(false)//不显示图例
        mDataBinding.lineChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)//X轴位置
        mDataBinding.lineChart.setDrawGridBackground(false)//不绘制网格背景
        mDataBinding.lineChart.description.setText("")//设置描述说明为空
        mDataBinding.lineChart.setData(lineData)
        mDataBinding.lineChart.invalidate()
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    fun updateUsageText() {
        // tvUsageRaw shows the raw Float text, while tvUsage shows two decimals. For example, 1.23456
        // shows as "1.23456G" in tvUsageRaw and "1.23G" in tvUsage.
        mDataBinding.tvUsageRaw.setText(DataUsageHelper.getMobileUsage(this
            ,dayStart,System.currentTimeMillis()).toString() + "G")
        mDataBinding.tvUsage.text = String.format("%.2f", DataUsageHelper.getMobileUsage(this
            ,dayStart,System.currentTimeMillis())) + "G"
        // The app list is fetched and sorted off the main thread. A fresh adapter and layout
        // manager are then installed on the main thread, so every resume with access replaces the
        // previous list view state.
        launch(Dispatchers.IO) {
            appUsage = DataUsageHelper.getAppUsageList(applicationContext)
            //大于1的时候才进行排序
            if (appUsage.isNotEmpty() && appUsage.size > 1) {
                Collections.sort(appUsage, ValueDescComparator())
            }
            withContext(Dispatchers.Main) {
                adapter = DataMonitorAdapter(appUsage)

                mDataBinding.rvApps.layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL, false)
                mDataBinding.rvApps.adapter = adapter
                adapter.isUseEmpty = true
                // The empty layout is set only when the fetched list has no rows.
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.layout_empty)
                }
            }
        }

    }
    /*
     *描述：比较一个value的大小，并且降序
     */
    private class ValueDescComparator : Comparator<AppUsageInfo?>
    {
        /**
         * The arguments are swapped so that larger usage sorts first. With usages 5 and 3,
         * compare(5, 3) returns compareValues(3, 5), which is negative, so 5 is placed before 3. A
         * null element throws through !!.
         */
        override fun compare(o1: AppUsageInfo?, o2: AppUsageInfo?): Int
        {
            return compareValues(o2!!.getUsage(),o1!!.getUsage())
        }
    }
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Cancelling the Timer stops further clock ticks. Cancelling mainScope cancels coroutines
     * still pending from ticks, loadTableData or updateUsageText, so their main-thread steps are
     * cancelled instead of run.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        mainScope.cancel()
    }
}
