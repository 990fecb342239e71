// Stand-in for the maker's base library (com.cssq.base): the fragment base; lazyLoadData runs on the first resume.
package com.cssq.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var loaded = false

    abstract fun getLayoutId(): Int
    open fun initVar() {}
    abstract fun initView()
    abstract fun initDataObserver()
    open fun loadData() {}
    open fun lazyLoadData() {}
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass<VM>(this)]
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private val host get() = requireActivity() as AdBaseActivity<*, *>

    fun startRewardVideoAD(
        isShowLoading: Boolean = false, adShow: (() -> Unit)? = null, success: (() -> Unit)? = null,
        adError: (() -> Unit)? = null, adCompleteCallBack: (() -> Unit)? = null
    ) = host.startRewardVideoAD(isShowLoading, adShow, success, adError, adCompleteCallBack)

    fun adStartInterstitial(
        adSuccessNoCallBack: () -> Unit = {}, adCompleteNoCallBack: () -> Unit = {}, adCloseNoCallBack: () -> Unit = {}
    ) = host.adStartInterstitial(adSuccessNoCallBack, adCompleteNoCallBack, adCloseNoCallBack)

    fun adStartFeed(container: ViewGroup) = host.adStartFeed(container)
}
