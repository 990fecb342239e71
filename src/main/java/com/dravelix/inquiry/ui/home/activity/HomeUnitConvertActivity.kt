/*
 * Converts a typed number between four byte units. Two dialogs pick the source and target unit
 * indices, which are kept in fields. The commit button first turns the input into bytes using the
 * source index, then divides it down to the target index. Changing either unit clears the shown
 * result, and a feed ad is loaded into the ad container.
 */
package com.dravelix.inquiry.ui.home.activity

import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityHomeUnitConvertBinding
import com.dravelix.inquiry.ui.home.viewmodel.HomeUnitConvertActivityViewModel
import unnamed.DialogHelper
import unnamed.NumberFormatter

/**
 * @description: 网络单位转换工具
 */

class HomeUnitConvertActivity : BusinessBaseActivity<HomeUnitConvertActivityViewModel, ActivityHomeUnitConvertBinding>(){

    /**
     * These unit indices are shared by the dialogs and the conversion: 0 is bytes, 1 KB, 2 M and 3
     * G, and each step up is a factor of 1024.
     */
    private var sourceUnit = 0
    private var targetUnit = 0

    override fun getLayoutId(): Int = R.layout.activity_home_unit_convert

    override fun initView() {
        initListener()
    }

    private fun initListener(){
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        //源网络单元
        mDataBinding.layoutInputUnit.setOnClickListener {
            DialogHelper.showUnitSelectDialog(this, sourceUnit, {}){
                sourceUnit = it
                // Clears the old result, because it was computed for the previous unit.
                mDataBinding.tvResult.setText("0")
                when(sourceUnit){
                    0->mDataBinding.tvUnit.setText("单位:B(字节)")
                    1->mDataBinding.tvUnit.setText("单位:KB(字节)")
                    2->mDataBinding.tvUnit.setText("单位:M(字节)")
                    3->mDataBinding.tvUnit.setText("单位:G(字节)")
                }
            }
        }
        //目标网络单元
        mDataBinding.layoutResultUnit.setOnClickListener {
            DialogHelper.showUnitSelectDialog(this, targetUnit, {}){
                targetUnit = it
                mDataBinding.tvResult.setText("0")
                when(targetUnit){
                    0->mDataBinding.tvResUnit.setText("单位:B(字节)")
                    1->mDataBinding.tvResUnit.setText("单位:KB(字节)")
                    2->mDataBinding.tvResUnit.setText("单位:M(字节)")
                    3->mDataBinding.tvResUnit.setText("单位:G(字节)")
                }
            }
        }
        //转换
        mDataBinding.btCommit.setOnClickListener {
            val etxt = mDataBinding.etInput.text?.toString() ?: ""
            // Empty or non-numeric input shows a toast and leaves the current result untouched.
            if(etxt.toDoubleOrNull() != null){
                var etxtNum = etxt.toDouble()
                // Scales the value up to bytes; index 0, or any index that matches no branch,
                // leaves the value as it is.
                if (sourceUnit == 1) etxtNum *= 1024.0 else if (sourceUnit == 2) etxtNum *= 1024.0 * 1024.0 else if (sourceUnit == 3) etxtNum *= 1024.0 * 1024.0 * 1024.0
                // Divides the byte count down to the target unit. For example, 2 with source 2 and
                // target 1 becomes 2097152 bytes, then 2048.
                if (targetUnit == 1) etxtNum /= 1024.0 else if (targetUnit == 2) etxtNum = etxtNum / 1024.0 / 1024.0 else if (targetUnit == 3) etxtNum = etxtNum / 1024.0 / 1024.0 / 1024.0
                mDataBinding.tvResult.text = NumberFormatter.format(etxtNum)
            }else{
                ToastUtil.showShort("请输入你需要转换的数字")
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
