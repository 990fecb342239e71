/*
 * Handles logout and account removal for the person screen. logout clears the session through
 * AccountStatus right away and posts true. destroyAccount sends the stored token to the unregister
 * endpoint; it clears the session and posts true only on success, and on error it shows a toast.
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
import unnamed.AccountStatus
import unnamed.NetRepository

class PersonActivityViewModel : BaseViewModel<BaseRepository>() {
    private val repo = NetRepository()
    private val logout = MutableLiveData<Boolean>()
    private val destroy = MutableLiveData<Boolean>()

    fun getLogoutLiveData(): LiveData<Boolean> = logout

    fun getDestoryAccountLiveData(): LiveData<Boolean> = destroy

    fun logout() {
        AccountStatus.logout()
        logout.value = true
    }

    fun destroyAccount() {
        viewModelScope.launch {
            // The map gets a null token when AccountStatus has no login info.
            when (val r = repo.unregister(hashMapOf("token" to AccountStatus.loginInfo()?.token))) {
                is Result.Success -> {
                    AccountStatus.logout()
                    destroy.value = true
                }
                is Result.Error -> ToastUtil.showShort(r.message)
            }
        }
    }
}
