/*
 * Submits feedback content and contact details through NetRepository in viewModelScope. Each
 * submission posts true or false to the feedback LiveData, and an error also shows its message as
 * a toast.
 */
package com.dravelix.inquiry.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.NetRepository

class FeedbackViewModel : BaseViewModel<BaseRepository>() {
    private val repo = NetRepository()
    private val feedback = MutableLiveData<Boolean>()

    fun getFeedbackLiveData(): LiveData<Boolean> = feedback

    fun submitFeedback(content: String, contact: String) {
        viewModelScope.launch {
            val r = repo.doFeedBack(hashMapOf("content" to content, "contact" to contact))
            if (r is Result.Error) ToastUtil.showShort(r.message)
            // Posts false after the toast on error and true on success.
            feedback.value = r is Result.Success
        }
    }
}
