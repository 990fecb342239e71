/*
 * Sends SMS codes and performs both login routes, reporting to the screen through two Boolean
 * LiveData. sendCode posts true after a successful request. loginByMobile and loginByWechat share
 * login, which saves the user through UserInfoManager and then posts true. Every error is shown as
 * a toast without posting a value.
 */
package com.dravelix.inquiry.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserInfoManager

class SmsLoginViewModel : BaseViewModel<BaseRepository>() {
    private val repo = NetRepository()
    private val codeSent = MutableLiveData<Boolean>()
    private val loggedIn = MutableLiveData<Boolean>()

    fun codeSentData(): LiveData<Boolean> = codeSent
    fun loginData(): LiveData<Boolean> = loggedIn

    fun sendCode(phone: String) = viewModelScope.launch {
        when (val r = repo.sendVerifyCode(hashMapOf("mobile" to phone))) {
            is Result.Success -> codeSent.value = true
            is Result.Error -> ToastUtil.showShort(r.message)
        }
    }

    fun loginByMobile(phone: String, code: String) = login { repo.doRegisterByMobile(hashMapOf("mobile" to phone, "smsCode" to code)) }

    fun loginByWechat(code: String) = login { repo.doRegisterByWechat(hashMapOf("code" to code)) }

    /**
     * On success it stores the returned LoginInfoModel through UserInfoManager before posting
     * true, so an observer that finishes the screen runs after the login is saved.
     */
    private fun login(call: suspend () -> Result<LoginInfoModel>) = viewModelScope.launch {
        when (val r = call()) {
            is Result.Success -> {
                UserInfoManager.login(r.data)
                loggedIn.value = true
            }
            is Result.Error -> ToastUtil.showShort(r.message)
        }
    }
}
