/*
 * Collects a contact name, number and location from a form and, after a storage permission check
 * and a rewarded video ad, opens CallingSimulationActivity with them as extras p1, p2 and p3. A
 * tap on llStart validates the three fields, sets isProcessing to block repeat taps, then calls
 * checkStoragePermission. Its onOk path shows a tips dialog first while the MMKV key
 * first_simulation is unset, and its onCancel path asks again through FragmentPermissionHelper.
 * Each path waits ten seconds after the ad's success callback before clearing isProcessing and
 * starting the activity. Two main-thread EventBus handlers switch ProjectConfig.removeAdFeed and
 * the ad icon.
 */
package com.dravelix.inquiry.ui.simulation.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.databinding.FragmentSimulationBinding
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.ui.simulation.activity.CallingSimulationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnimationHelper
import unnamed.DialogHelper
import unnamed.FragmentPermissionHelper
import unnamed.PermissionUtils
import unnamed.ViewUtils

class SimulationFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSimulationBinding>() {

    /**
     * Kept so the permission request callback can dismiss the explanation dialog; it stays null if
     * that dialog was never shown.
     */
    private var dialog: Dialog? = null
    /**
     * Set in the first permission callback, whatever the outcome, so the explanation dialog
     * appears at most once per fragment instance.
     */
    private var hasRequestedPermission = false
    /**
     * Blocks repeat taps on llStart; it is cleared just before the activity starts, or when the
     * first permission request is refused.
     */
    var isProcessing = false

    private fun initListener() {
        with(mDataBinding) {
            // The ad icon's visibility follows the shared config flag each time the listeners are
            // set up.
            if (!ProjectConfig.config.isShowAdIcon) {
                ViewUtils.hide(ivAd)
            } else {
                ViewUtils.show(ivAd)
            }

            llStart.setOnClickListener {
                AnimationHelper.scale(llStart, 0.9f, 100)
                // Checks run top to bottom, so with all fields empty only the contact message
                // appears; isProcessing is tested last, so a repeat tap with an empty field still
                // shows a toast.
                when {
                    etContact.text.isEmpty() -> {
                        ToastUtil.showShort("联系人不能为空")
                        return@setOnClickListener
                    }

                    etNumber.text.isEmpty() -> {
                        ToastUtil.showShort("手机号码不能为空")
                        return@setOnClickListener
                    }

                    etLocation.text.isEmpty() -> {
                        ToastUtil.showShort("归属地不能为空")
                        return@setOnClickListener
                    }

                    isProcessing -> {
                        // 已经在处理中，忽略重复点击
                        return@setOnClickListener
                    }
                }
                // Set before any asynchronous step, so taps made during the permission dialog or
                // the ad are ignored.
                isProcessing = true
                checkStoragePermission({
                    // 跳转拨打电话
                    if (!MMKVUtil.get("first_simulation", false)) {
                        DialogHelper.showCallTips(requireActivity()) {
                            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                                success = {
                                    // 创建Intent对象
                                    val intent =
                                        Intent(requireContext(), CallingSimulationActivity::class.java).apply {
                                            // Field values are read when the ad reports success,
                                            // so edits made while the ad plays are what get sent.
                                            putExtra("p1", etContact.text.toString())
                                            putExtra("p2", etNumber.text.toString())
                                            putExtra("p3", etLocation.text.toString())
                                        }
                                    lifecycleScope.launch {
                                        // 10000 ms is a ten-second pause. The coroutine runs in
                                        // the fragment's lifecycleScope, so it is cancelled if the
                                        // fragment is destroyed first, and then the activity never
                                        // starts.
                                        delay(10000L)
                                        MMKVUtil.save("first_simulation", true)
                                        isProcessing = false
                                        startActivity(intent)
                                    }
                                }
                            )
                        }
                    } else {
                        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                            success = {
                                // 创建Intent对象
                                val intent =
                                    Intent(requireContext(), CallingSimulationActivity::class.java).apply {
                                        putExtra("p1", etContact.text.toString())
                                        putExtra("p2", etNumber.text.toString())
                                        putExtra("p3", etLocation.text.toString())
                                    }
                                lifecycleScope.launch {
                                    delay(10000L)
                                    isProcessing = false
                                    startActivity(intent)
                                }
                            }
                        )
                    }
                }, {
                    // Cleared before the second request so the form accepts taps again; this path
                    // skips the tips dialog and never saves first_simulation.
                    isProcessing = false
                    // Only allGranted is used; if it is false, nothing else happens.
                    FragmentPermissionHelper.request(this@SimulationFragment) { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                                success = {
                                    // 创建Intent对象
                                    val intent =
                                        Intent(requireContext(), CallingSimulationActivity::class.java).apply {
                                            putExtra("p1", etContact.text.toString())
                                            putExtra("p2", etNumber.text.toString())
                                            putExtra("p3", etLocation.text.toString())
                                        }
                                    lifecycleScope.launch {
                                        delay(10000L)
                                        isProcessing = false
                                        startActivity(intent)
                                    }
                                }
                            )
                        }
                    }
                })

            }
        }
    }

    /**
     * Calls exactly one of onOk or onCancel. It needs an attached fragment, because requireContext
     * and requireActivity throw otherwise.
     */
    fun checkStoragePermission(onOk: () -> Unit, onCancel: () -> Unit) {
        if (PermissionUtils.isGranted(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onOk()
        } else {
            // 显示一次提示对话框
            if (!hasRequestedPermission) {
                // show your dialog
                dialog = DialogHelper.showPermissionRingDialog(requireActivity())
            }

            // The request runs every time permission is missing, even after the dialog has already
            // been shown once.
            PermissionUtils.with(requireActivity())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    // 标记已经弹框过
                    hasRequestedPermission = true
                    // Both branches dismiss the dialog first; the safe call covers the case where
                    // no dialog was shown.
                    if (allGranted) {
                        // close your dialog
                        dialog?.dismiss()
                        onOk()
                    } else {
                        // close your dialog
                        dialog?.dismiss()
                        onCancel()
                    }
                }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_simulation

    /**
     * Wires the click listeners, then loads the bold font from the app assets for tvTab1;
     * createFromAsset throws if that asset is missing.
     */
    override fun initView() {
        initListener()
        //AlimamaShuHeiTi-Bold.ttf
        val typeface =
            Typeface.createFromAsset(requireActivity().assets, "AlimamaShuHeiTi-Bold.ttf")
        mDataBinding.tvTab1.typeface = typeface
    }

    /**
     * Loads the start feed ad into flAd through the host activity, which must be an AdBaseActivity
     * or the cast throws.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The removal is recorded in the shared config as well as hiding the icon here.
        ProjectConfig.removeAdFeed = true
        ViewUtils.hide(mDataBinding.ivAd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // Reverses the removal event: it clears the flag, shows the icon again and requests the
        // feed for flAd once more.
        ProjectConfig.removeAdFeed = false
        ViewUtils.show(mDataBinding.ivAd)
        adStartFeed(mDataBinding.flAd)
    }

    override fun initDataObserver() {
    }

    override fun regEvent(): Boolean {
        // Returns true so the base fragment can tell it uses events.
        return true
    }

    companion object
}
