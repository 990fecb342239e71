/*
 * Collects a phone number, checks it, and opens PhoneBelongPlaceDetailActivity with the number as
 * an intent extra; the actual lookup happens on that screen. A feed ad is loaded into the ad
 * container.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.Intent
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceBinding
import com.dravelix.inquiry.ui.home.viewmodel.PhoneBelongPlaceActivityViewModel

/**
 * @description: 手机归属地
 */

class PhoneBelongPlaceActivity : BusinessBaseActivity<PhoneBelongPlaceActivityViewModel, ActivityPhoneBelongPlaceBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_phone_belong_place

    override fun initView() {
        initListener()
    }

    private fun initListener(){
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.btCommit.setOnClickListener {
            val phoneNumber = mDataBinding.etInput.text?.toString() ?: ""
            // Empty input gets its own toast before the length rule is checked.
            if(phoneNumber.isNullOrEmpty()){
                ToastUtil.showShort("请输入你需要查询的手机号")
            }else{
                // Only the length is checked, so any 11-character text is passed on, whether or
                // not it is all digits.
                if (phoneNumber.length != 11) ToastUtil.showShort("请输入正确的手机号码") else {
                    val intent = Intent(this, PhoneBelongPlaceDetailActivity::class.java)
                    // The detail screen reads this key back in its initView.
                    intent.putExtra(PhoneBelongPlaceDetailActivity.ARGUMENT_PHONE, phoneNumber)
                    startActivity(intent)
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
}
