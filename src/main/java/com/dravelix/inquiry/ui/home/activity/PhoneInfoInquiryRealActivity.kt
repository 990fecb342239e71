/*
 * Reads a phone number and runs two queries through the view model, a belong lookup and then a
 * bill query, showing each outcome in dialogs. A click on the inquiry button shows a loading
 * dialog and calls queryBelong. The belong observer dismisses that dialog and then does one of
 * three things: it retries, it stops with an error dialog that offers an SMS, or it opens a new
 * loading dialog and calls queryBill. The bill observer dismisses it and shows a success dialog,
 * an error dialog or a toast. loadingDialog and belongRetried are shared by these steps.
 */
package com.dravelix.inquiry.ui.home.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryRealBinding
import com.dravelix.inquiry.repository.bean.PhoneBelongBean
import com.dravelix.inquiry.repository.bean.PhoneBillResponse
import com.dravelix.inquiry.ui.home.viewmodel.PhoneInfoInquiryRealActivityViewModel
import unnamed.DialogHelper
import unnamed.StringUtils

class PhoneInfoInquiryRealActivity : BusinessBaseActivity<PhoneInfoInquiryRealActivityViewModel, ActivityPhoneInfoInquiryRealBinding>() {
    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun getLayoutId() = R.layout.activity_phone_info_inquiry_real

    private var loadingDialog: Dialog? = null
    /**
     * Set after an empty belong result so that a second empty one ends the flow instead of
     * querying again; only onQueryClick clears it.
     */
    private var belongRetried = false

    override fun initView() = initListener()

    /**
     * Starts a feed ad in the flAd container through the hosting AdBaseActivity.
     */
    override fun loadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * Each emission builds a fresh handler; the handlers hold no state and work on the activity's
     * loadingDialog and belongRetried.
     */
    override fun initDataObserver() {
        mViewModel.belongResult().observe(this) { PhoneBelongHandler().handleBelong(it) }
        mViewModel.billResult().observe(this) { PhoneBillHandler().handleBill(it) }
    }

    private fun initListener() {
        mDataBinding.run {
            ivBack.setOnClickListener(::onBackClick)
            btInquiry.setOnClickListener { onQueryClick(mDataBinding, it) }
            tvPhoneInquiryHint.setOnClickListener(::onHelpClick)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onQueryClick(binding: ActivityPhoneInfoInquiryRealBinding, view: View) {
        // A null text becomes an empty string, so both cases reach the toast and no query starts.
        val phone = binding.etPhone.text?.toString() ?: ""
        if (phone.isEmpty()) {
            ToastUtil.showShort("请输入手机号")
            return
        }
        // Kept so the belong handler can dismiss it when the result arrives.
        loadingDialog = DialogHelper.showPhoneInquiringDialog(this)
        belongRetried = false
        mViewModel.queryBelong(phone, null)
    }

    private fun onHelpClick(view: View) {
        DialogHelper.showPhoneHintDialog(this)
    }

    /**
     * Opens an SMS composer with number and body filled in; when no app resolves the intent,
     * nothing happens.
     */
    private fun sendSms(phone: String, body: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phone")
            putExtra("sms_body", body)
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    }

    private inner class PhoneBelongHandler {
        fun handleBelong(bean: PhoneBelongBean?) {
            // The retry path below does not reopen the loading dialog, so the repeated lookup runs
            // without one.
            loadingDialog?.dismiss()
            if (bean == null) {
                val phone = mDataBinding.etPhone.text?.toString() ?: ""
                // An empty lookup is asked once more; a second one ends as a failed bill query.
                if (belongRetried) PhoneBillHandler().handleBill(null) else mViewModel.queryBelong(phone, null)
                belongRetried = true
                return
            }
            val company = bean.company ?: ""
            // Two company substrings end the flow with an error dialog whose action sends a fixed
            // SMS; any other value, including an empty company, goes on to the bill query.
            when {
                StringUtils.contains(company, "联通") -> {
                    DialogHelper.showPhoneErrorDialog(this@PhoneInfoInquiryRealActivity) {
                        sendSms("10010", "HF")
                    }
                    return
                }
                StringUtils.contains(company, "电信") -> {
                    DialogHelper.showPhoneErrorDialog(this@PhoneInfoInquiryRealActivity) {
                        sendSms("10001", "101")
                    }
                    return
                }
                else -> {}
            }
            // A new loading dialog replaces the dismissed one for the bill request, and handleBill
            // dismisses it.
            loadingDialog = DialogHelper.showPhoneInquiringDialog(this@PhoneInfoInquiryRealActivity)
            val phone = mDataBinding.etPhone.text?.toString() ?: ""
            mViewModel.queryBill(phone)
        }
    }

    private inner class PhoneBillHandler {
        fun handleBill(response: PhoneBillResponse?) {
            loadingDialog?.dismiss()
            // A null response and a missing list give the same error dialog with the same SMS
            // action.
            if (response == null) {
                DialogHelper.showPhoneErrorDialog(this@PhoneInfoInquiryRealActivity) {
                    sendSms("10086", "CXHF")
                }
                return
            }
            val bill = response.list
            if (bill == null) {
                DialogHelper.showPhoneErrorDialog(this@PhoneInfoInquiryRealActivity) {
                    sendSms("10086", "CXHF")
                }
                return
            }
            val msg = bill.msg
            // A present but empty message marks a successful query
            if (msg != null && msg.isEmpty()) {
                // Missing fee fields appear as empty strings in the success dialog rather than
                // stopping it.
                val tel = bill.mobile_fee?.tel ?: ""
                val curFee = bill.mobile_fee?.curFee ?: ""
                val isp = bill.isp ?: ""
                DialogHelper.showPhoneSuccessDialog(this@PhoneInfoInquiryRealActivity, tel, curFee, isp) {}
            } else {
                ToastUtil.showShort("手机号异常查询失败！请换一个手机号试试吧")
            }
        }
    }
}
