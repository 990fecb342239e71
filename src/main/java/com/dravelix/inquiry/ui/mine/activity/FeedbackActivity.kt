/*
 * Collects feedback text and optional contact details and submits them through FeedbackViewModel.
 * The submit button reads both fields, refuses an empty feedback text with a toast, and otherwise
 * calls submitFeedback. The observer set up in initDataObserver thanks the user and closes the
 * screen once the result LiveData reports true. A text watcher keeps a character counter in step
 * with the feedback field.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.databinding.ActivityFeedbackBinding
import com.dravelix.inquiry.ui.mine.viewmodel.FeedbackViewModel

class FeedbackActivity :
    AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.btnSubmit.setOnClickListener {
            // A null Editable becomes an empty string, so the empty check below covers both cases;
            // the contact field is never checked and may be sent empty.
            val feedback = mDataBinding.etContent.text?.toString() ?: ""
            val contact = mDataBinding.etContact.text?.toString() ?: ""
            
            if (feedback.isEmpty()) {
                ToastUtil.showShort("请输入反馈的问题或建议")
                return@setOnClickListener
            }
            
            mViewModel.submitFeedback(feedback, contact)
        }
        
        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 500, for example 12 typed characters give
                // "12/500"; the limit is only displayed here, not enforced.
                mDataBinding.tvCount.text = "${mDataBinding.etContent.text.toString().length}/500"
            }
        })
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    override fun initDataObserver() {
        mViewModel.getFeedbackLiveData().observe(this) {
            // A false result leaves the screen open with the typed text intact so it can be
            // submitted again.
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }
}
