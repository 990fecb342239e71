/*
 * Runs two phone queries for the real inquiry screen and publishes them on separate LiveData.
 * queryBelong posts the attribution bean on success, and queryBill posts the bill response. Both
 * queries run in viewModelScope through NetRepository. Every error from either query goes through
 * fail, which shows the message and posts null on the bill LiveData only.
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
import com.dravelix.inquiry.repository.bean.PhoneBillResponse
import kotlinx.coroutines.launch
import unnamed.NetRepository

class PhoneInfoInquiryRealActivityViewModel : BaseViewModel<BaseRepository>() {
    private val repo = NetRepository()
    private val belong = MutableLiveData<PhoneBelongBean?>()
    private val bill = MutableLiveData<PhoneBillResponse?>()

    fun belongResult(): LiveData<PhoneBelongBean?> = belong

    fun billResult(): LiveData<PhoneBillResponse?> = bill

    // A failed attribution ends the query as a failed bill query, so the screen closes its loading dialog.
    fun queryBelong(phone: String, extra: Map<String, Any?>?) {
        viewModelScope.launch {
            // The extra entries are copied over the phone entry, so an extra with the key phone
            // replaces the number. A null extra sends the phone alone.
            when (val r = repo.getPhoneAttr(hashMapOf<String, Any?>("phone" to phone).apply { extra?.let(::putAll) })) {
                is Result.Success -> belong.value = r.data
                is Result.Error -> fail(r)
            }
        }
    }

    fun queryBill(phone: String) {
        viewModelScope.launch {
            when (val r = repo.queryPhoneBill(hashMapOf("phone" to phone))) {
                is Result.Success -> bill.value = r.data
                is Result.Error -> fail(r)
            }
        }
    }

    /**
     * Both queries report their errors here, so an observer of billResult sees null after either
     * one fails.
     */
    private fun fail(r: Result.Error) {
        ToastUtil.showShort(r.message)
        bill.value = null
    }
}
