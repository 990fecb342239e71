// Stand-in for the maker's base library (com.cssq.base): the activity base with its ad members (no ads are shown).
package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <T> viewModelClass(owner: Any): Class<T> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            for (arg in generic.actualTypeArguments) {
                val raw = (arg as? ParameterizedType)?.rawType ?: arg
                if (raw is Class<*> && ViewModel::class.java.isAssignableFrom(raw)) return raw as Class<T>
            }
        }
        type = type.superclass
    }
    return BaseViewModel::class.java as Class<T>
}

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    open fun initVar() {}
    abstract fun initView()
    abstract fun initDataObserver()
    open fun loadData() {}
    open fun regEvent(): Boolean = false
    open fun statusBarView(): View? = null
    open fun statusBarIsDark(): Boolean = true
    open fun fromBack() {}
    open fun enterLoadInterstitialAd(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[viewModelClass<VM>(this)]
        if (regEvent()) EventBus.getDefault().register(this)
        val bar = ImmersionBar.with(this).statusBarDarkFont(statusBarIsDark())
        statusBarView()?.let { bar.titleBar(it) }
        bar.init()
        initVar()
        initView()
        initDataObserver()
        loadData()
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun requireContext(): Context = this
    fun requireActivity(): AppCompatActivity = this

    fun startRewardVideoAD(
        isShowLoading: Boolean = false, adShow: (() -> Unit)? = null, success: (() -> Unit)? = null,
        adError: (() -> Unit)? = null, adCompleteCallBack: (() -> Unit)? = null
    ) {
        adShow?.invoke()
        success?.invoke()
        adCompleteCallBack?.invoke()
    }

    fun adStartInterstitial(
        adSuccessNoCallBack: () -> Unit = {}, adCompleteNoCallBack: () -> Unit = {}, adCloseNoCallBack: () -> Unit = {}
    ) {
        adSuccessNoCallBack()
        adCompleteNoCallBack()
        adCloseNoCallBack()
    }

    fun adStartFeed(container: ViewGroup) {}
    fun loadFeedAd(feedAd: ViewGroup, adType: String) {}
    fun startColdLaunchSplash(context: Context, container: ViewGroup, onFinish: () -> Unit) = onFinish()
    fun startHotLaunchSplash(context: Context, container: ViewGroup, onFinish: () -> Unit) = onFinish()
}
