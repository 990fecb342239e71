/*
 * Looks up where a phone number belongs and publishes the result through a LiveData.
 * queryPhoneBelong sends the number under the phone key through NetRepository inside
 * viewModelScope. Success posts the returned bean, while an error shows its message as a toast and
 * posts null. Screens observe getPhoneBelongLiveData and must handle the null case.
 */
package com.dravelix.inquiry.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.repository.bean.PhoneBelongBean
import kotlinx.coroutines.launch
import unnamed.NetRepository

class PhoneBelongPlaceDetailActivityViewModel : BaseViewModel<BaseRepository>() {
    private val repo = NetRepository()
    private val phoneBelong = MutableLiveData<PhoneBelongBean?>()

    fun getPhoneBelongLiveData(): LiveData<PhoneBelongBean?> = phoneBelong

    fun queryPhoneBelong(phone: String) {
        viewModelScope.launch {
            when (val r = repo.getPhoneAttr(hashMapOf("phone" to phone))) {
                is Result.Success -> phoneBelong.value = r.data
                is Result.Error -> {
                    ToastUtil.showShort(r.message)
                    phoneBelong.value = null
                }
            }
        }
    }
}
