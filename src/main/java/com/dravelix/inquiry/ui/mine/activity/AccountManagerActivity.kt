/*
 * Account and security screen offering logout and account deregistration, each behind a
 * confirmation dialog. initView sets the title, the dark status bar font and the back button,
 * shows or hides the two entries by login state, and hands each confirmed action to
 * PersonActivityViewModel. initDataObserver then closes the screen when the matching LiveData
 * emits.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.view.View

import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.ActivityAccountManagerBinding
import com.dravelix.inquiry.ui.mine.viewmodel.PersonActivityViewModel

import unnamed.AccountStatus
import unnamed.DialogHelper
import unnamed.hide
import unnamed.show

class AccountManagerActivity :
    AdBaseActivity<PersonActivityViewModel, ActivityAccountManagerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_manager

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "账号与安全"
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Exit and deregister entries are only shown to a logged-in user
        if (AccountStatus.isLogin()) {
            show(mDataBinding.rlExit)
            show(mDataBinding.rlLogout)
        } else {
            hide(mDataBinding.rlExit)
            hide(mDataBinding.rlLogout)
        }
        mDataBinding.rlExit.setOnClickListener {
            // The ViewModel call sits in the callback handed to the dialog helper, so it runs only
            // when the helper invokes that callback.
            DialogHelper.showExitConfirm(this, "确定退出") {
                mViewModel.logout()
            }
        }
        mDataBinding.rlLogout.setOnClickListener {
            DialogHelper.showLogoutConfirm(this, "确定注销") {
                mViewModel.destroyAccount()
            }
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initDataObserver() {
        // Any emission closes the screen; the emitted value is not inspected, and the
        // destroy-account observer below works the same way.
        mViewModel.getLogoutLiveData().observe(this) {
            onBackPressed()
        }
        mViewModel.getDestoryAccountLiveData().observe(this) {
            onBackPressed()
        }
    }
}
