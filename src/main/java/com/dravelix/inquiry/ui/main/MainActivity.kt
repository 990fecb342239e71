/*
 * Hosts the app's main screen: three tab pages in a non-swipeable ViewPager2 that is bound to a
 * TabLayout, with a custom icon-and-title view for each tab. initView fills tabs before anything
 * reads it, attaches the adapter, mediator and tab listener, and then starts a startup task chain.
 * TaskChain calls task() back for each step, and each handler must call nextTask to move on.
 * tabSelectedFlags is shared by the tab listener and fromBack, and it decides whether switching
 * tabs shows an interstitial ad.
 */
package com.dravelix.inquiry.ui.main

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.billdataqueryfy.quick.R
import com.cssq.ad.SQAdManager
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityMainBinding
import com.dravelix.inquiry.ui.home.fragment.HomeFragment
import com.dravelix.inquiry.ui.mine.fragment.MineFragment
import com.dravelix.inquiry.ui.simulation.fragment.SimulationFragment
import unnamed.DialogHelper
import unnamed.LifecycleHelper
import unnamed.MainTab
import unnamed.PrivacyDialogHelper

class MainActivity : BusinessBaseActivity<BaseViewModel<*>,ActivityMainBinding>(),TaskChainListener {

    /**是否有选中的Tab*/
    private val tabSelectedFlags = mutableListOf(true,false,false)
    /**
     * Filled once by initTabs. createTabView, the adapter and both listeners index it by tab
     * position, so it must be filled before the adapter and mediator are attached.
     */
    private var tabs:ArrayList<MainTab> = ArrayList()
    /**
     * Holds the elapsedRealtime of the last back press that showed the exit toast. It starts at 0.
     */
    private var lastBackPressTime: Long = 0L  // 记录上次按下返回键的时间

    override fun loadData() {}
    override fun initVar() {}
    override fun getLayoutId(): Int = R.layout.activity_main
    override fun initDataObserver() {}
    /**
     * 创建自定义TabView
     */
    private fun createTabView(position: Int): View {
        val tab = tabs[position]
        val rootView = layoutInflater.inflate(R.layout.view_tabhost, null)
        val ivTab: ImageView = rootView.findViewById(R.id.iv_tab)
        val tvDes: TextView = rootView.findViewById(R.id.tv_des)
        tvDes.text = tab.title
        if (position == 0) {
            ivTab.setImageResource(tab.selectedIcon)
            tvDes.isSelected = true
        } else {
            ivTab.setImageResource(tab.defaultIcon)
        }
        return rootView
    }
    private fun initTabs(){
        tabs.add(MainTab("查询", R.drawable.icon_main_tab_0_default, R.drawable.icon_main_tab_0_select, HomeFragment()))
        tabs.add(MainTab("模拟电话", R.drawable.icon_main_tab_1_default, R.drawable.icon_main_tab_1_select, SimulationFragment()))
        tabs.add(MainTab("我的", R.drawable.icon_main_tab_2_default, R.drawable.icon_main_tab_2_select, MineFragment()))
    }
    override fun initView() {
        initTabs()
        //限制预加载的页面数量
        mDataBinding.viewPager.offscreenPageLimit = tabs.size
        //设置 ViewPager 适配器
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance held in tabs. After a re-creation the adapter restores its
                // own fragments instead, so fromBack() looks the HomeFragment up in the fragment manager.
                return tabs[position].fragment
            }
            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        mDataBinding.viewPager.adapter = pagerAdapter
        //设置 ViewPager 不可滑动
        mDataBinding.viewPager.isUserInputEnabled = false
        //将 TabLayout 与 ViewPager2 绑定
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.customView = createTabView(position)
        }.attach()
        //Tab切换监听事件
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    var mainTab = tabs[tab.position]
                    val ivTab = customView.findViewById<ImageView>(R.id.iv_tab)
                    val tvTab = customView.findViewById<TextView>(R.id.tv_des)
                    tvTab.isSelected = true
                    ivTab.setImageResource(mainTab.selectedIcon)
                }
                // Falls back to page 0 when the tab is null.
                val position = tab?.position ?: 0
                mDataBinding.viewPager.setCurrentItem(position,false)
                //切换Tab后观看插屏广告
                if(tabSelectedFlags.getOrNull(position) != true) {
                    adStartInterstitial(adSuccessNoCallBack = {}, adCompleteNoCallBack = {
                        tabSelectedFlags[position] = true
                    }, {})
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    var mainTab = tabs[tab.position]
                    val ivTab = customView.findViewById<ImageView>(R.id.iv_tab)
                    val tvTab = customView.findViewById<TextView>(R.id.tv_des)
                    tvTab.isSelected = false
                    ivTab.setImageResource(mainTab.defaultIcon)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        //启动任务链
        startStartupTasks()

    }

    /**
     * 启动任务链
     */
    private fun startStartupTasks() {
        // Both persisted flags shape the task list: the first is written on privacy confirmation
        // and the second after the guide's reward video completes.
        val isShowAgreement = MMKVUtil.get<Boolean>("has_show_agreement", false)
        val isTouchGuideDialog:Boolean = MMKVUtil.get<Boolean>("IS_TOUCH_GUIDE_DIALOG", false)
        val taskTypes = arrayListOf<TaskType>()

        // Tasks are added in a fixed order. For example, a fresh install with ads enabled builds
        // [INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY]. Once the guide is done but the
        // agreement is not, the list is [INTERSTITIAL_1, PRIVACY, INTERSTITIAL_3].
        if (!ProjectConfig.config.isADFree() && !SQAdManager.isOnlySplashAd()  && (!ProjectConfig.removeAdFeed)){
            taskTypes.add(TaskType.INTERSTITIAL_1)
        }

        if (!isTouchGuideDialog) {
            taskTypes.add(TaskType.CUSTOM_1)
            if (!ProjectConfig.config.isADFree() && !SQAdManager.isOnlySplashAd()  && (!ProjectConfig.removeAdFeed)){
                taskTypes.add(TaskType.INTERSTITIAL_2)
            }
        }

        if (!isShowAgreement){
            taskTypes.add(TaskType.PRIVACY)
            if (isTouchGuideDialog) {
                taskTypes.add(TaskType.INTERSTITIAL_3)
            }
        }
        // The list must be registered with setTask before startTask runs it, and this activity is
        // the listener that receives task().
        TaskChain.setTask(this, taskTypes, this)
        TaskChain.startTask(this)
    }

    override fun taskComplete() {

    }

    /**
     * Only PRIVACY and CUSTOM_1 are handled here; other types fall into the empty else branch. The
     * privacy step advances only on confirm, after saving its flag.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.PRIVACY ->{
                PrivacyDialogHelper.showPrivacyDialog(
                    this,
                    agreementOnly = false,
                    adLoadFeedCallback = { feedAd -> loadFeedAd(feedAd = feedAd, adType = "main") },
                    confirmCallback = {
                        MMKVUtil.save("has_show_agreement", true)
                        TaskChain.nextTask(requireActivity(), type)
                    }
                )
            }
            // onGet advances the chain only when the reward video completes, and it saves the
            // guide flag first. onClose advances without saving, so the guide is queued again on
            // the next start.
            TaskType.CUSTOM_1 ->{
                DialogHelper.showGuide1Dialog(
                    this,
                    onGet = {
                        startRewardVideoAD(adCompleteCallBack = {
                            MMKVUtil.save("IS_TOUCH_GUIDE_DIALOG", true)
                            TaskChain.nextTask(requireActivity(), type)
                        })
                    },
                    onClose = {
                        TaskChain.nextTask(requireActivity(), type)
                    }
                )
            }
            else -> {}
        }
    }
    /**
     * Shows an interstitial on return from background, refreshes the home page's ad state, and
     * re-marks only the current page as selected.
     */
    override fun fromBack() {
        super.fromBack()
        //切换后台再返回时，插屏广告
        adStartInterstitial()
        //再返回时，刷新首页广告状态
        if(tabs.size > 0) {
            val fragment = supportFragmentManager.fragments.firstOrNull { it is HomeFragment } as HomeFragment?
            fragment?.updateAdState()
        }
        //再返回时，重置Tab选中状态
        tabSelectedFlags.forEachIndexed{ index, b ->  tabSelectedFlags[index] = mDataBinding.viewPager.currentItem == index }
    }

    // 双击返回退出
    override fun onBackPressed() {
        // elapsedRealtime counts from boot and is not affected by changes to the wall clock.
        val currentTime = SystemClock.elapsedRealtime()
        // For example, presses at 10000 and 11500 differ by 1500, which is at most 2000, so the
        // activity finishes. Presses at 10000 and 12500 differ by 2500, so the toast shows again
        // and the timer restarts.
        if (currentTime - lastBackPressTime > 2000L) {  // 2000ms 内有效
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        LifecycleHelper.addDateCallback { }
    }
}
