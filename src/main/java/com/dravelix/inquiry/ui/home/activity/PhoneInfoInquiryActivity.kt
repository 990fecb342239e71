/*
 * Opens an SMS compose screen with an operator-specific service number and message body, so the
 * user can query their balance or data usage. The query type is read once from the intent. The
 * operator index changes when the user taps one of three layouts. The inquiry button combines the
 * two to choose the number and body.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryBinding
import com.dravelix.inquiry.ui.home.viewmodel.PhoneInfoInquiryActivityViewModel

class PhoneInfoInquiryActivity : BusinessBaseActivity<PhoneInfoInquiryActivityViewModel, ActivityPhoneInfoInquiryBinding>() {


    //0话费查询  1流量查询
    private var queryType = 0
    //0中国移动 1中国联通 2中国电信
    private var selectedOperator = 0


    override fun getLayoutId(): Int = R.layout.activity_phone_info_inquiry

    override fun initView() {

        // Defaults to 0, and any value other than 0 is treated as the data-usage query.
        queryType = intent.getIntExtra("ARGUMENT_TYPE", 0)
        if (queryType == 0) {
            mDataBinding.tvTitle.text = "话费查询"
        } else {
            mDataBinding.tvTitle.text = "流量查询"
        }
        initListener()
        // Applies the highlight for the initial operator index 0, so one layout is marked before
        // any tap.
        selectOperator(selectedOperator)
    }

    private fun initListener() {

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.layoutYidong.setOnClickListener {
            selectOperator(0)
        }
        mDataBinding.layoutLiantong.setOnClickListener {
            selectOperator(1)
        }
        mDataBinding.layoutDianxin.setOnClickListener {
            selectOperator(2)
        }
        mDataBinding.btInquiry.setOnClickListener {
            // Each pair of query type and operator index maps to one fixed recipient and body; an
            // index outside 0 to 2 sends nothing.
            if (queryType == 0) {
                when(selectedOperator){
                    0-> sendSms("10086", "CXHF")
                    1-> sendSms("10010", "HF")
                    2-> sendSms("10001", "101")
                }
            } else {
                when(selectedOperator){
                    0-> sendSms("10086", "CXLL")
                    1-> sendSms("10010", "1071")
                    2-> sendSms("10001", "CXLL")
                }
            }
        }
    }

    override fun loadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }
    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
    }

    private fun selectOperator(index: Int) {
        selectedOperator = index
        // Clearing all three backgrounds first keeps at most one layout highlighted.
        resetOperatorBackgrounds()
        when (selectedOperator) {
            0 -> mDataBinding.layoutYidong.setBackgroundResource(R.drawable.bg_phone_charge_selected)
            1 -> mDataBinding.layoutLiantong.setBackgroundResource(R.drawable.bg_phone_charge_selected)
            2 -> mDataBinding.layoutDianxin.setBackgroundResource(R.drawable.bg_phone_charge_selected)
        }
    }

    private fun resetOperatorBackgrounds() {
        mDataBinding.layoutYidong.setBackgroundResource(R.drawable.bg_phone_charge_defalut)
        mDataBinding.layoutLiantong.setBackgroundResource(R.drawable.bg_phone_charge_defalut)
        mDataBinding.layoutDianxin.setBackgroundResource(R.drawable.bg_phone_charge_defalut)
    }

    /**
     * 打开短信界面
     */
    private fun sendSms(phoneNumber: String, defaultSmsBody: String) {
        // ACTION_SENDTO with an smsto: URI opens a messaging app's compose screen with the
        // recipient and body filled in.
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phoneNumber")
            putExtra("sms_body", defaultSmsBody)
        }
        // If no app can handle the intent, the tap does nothing and gives no feedback.
        if (smsIntent.resolveActivity(packageManager) != null) {
            startActivity(smsIntent)
        }
    }
}
