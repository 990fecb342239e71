/*
 * Shows location data for a phone number passed in the intent. initView reads the number, displays
 * it and asks the view model to query it. The observer on the view model's LiveData then fills in
 * the province, area code, postal code and operator. The back and commit buttons both just finish
 * the screen.
 */
package com.dravelix.inquiry.ui.home.activity

import android.graphics.Typeface
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceDetailBinding
import com.dravelix.inquiry.ui.home.viewmodel.PhoneBelongPlaceDetailActivityViewModel

/**
 * @description: 手机归属地
 */

class PhoneBelongPlaceDetailActivity : BusinessBaseActivity<PhoneBelongPlaceDetailActivityViewModel, ActivityPhoneBelongPlaceDetailBinding>() {

    companion object {
        const val ARGUMENT_PHONE = "ARGUMENT_PHONE"
    }
    //手机号
    private var phoneNumber = ""

    override fun getLayoutId(): Int = R.layout.activity_phone_belong_place_detail

    override fun initView() {
        // Loads a bundled font from assets and applies it only to the tab title.
        val fontFacePrice = Typeface.createFromAsset(requireActivity().assets, "AlimamaShuHeiTi-Bold.ttf")
        mDataBinding.tvTab1.typeface = fontFacePrice

        // A missing extra becomes an empty string, which is still shown and still queried.
        phoneNumber = intent.getStringExtra(ARGUMENT_PHONE) ?: ""
        mDataBinding.tvPhone.text = "号码：$phoneNumber"

        initListener()

        mViewModel.queryPhoneBelong(phoneNumber)
    }

    private fun initListener(){

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.btCommit.setOnClickListener {
            finish()
        }
    }
    override fun loadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }
    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
        mViewModel.getPhoneBelongLiveData().observe(this){
            // The city is shown only when the province is null; a null result blanks every field.
            mDataBinding.tvProvice.text = it?.province ?: "${it?.city ?: ""}"
            mDataBinding.tvCode.text = it?.areacode ?: ""
            mDataBinding.tvPostal.text = it?.zip ?: ""
            mDataBinding.tvOperator.text = it?.company  ?: ""
        }
    }
}
