package com.dravelix.inquiry.ui.vip.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.repository.bean.MemberInfoModel
import com.dravelix.inquiry.repository.bean.VipComboModel
import com.dravelix.inquiry.repository.bean.WechatPayModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NetRepository
import unnamed.UserInfoManager

class VipActivityViewModel : BaseViewModel<BaseRepository>() {
    private val repo = NetRepository()
    private val combos = List(3) { MutableLiveData<VipComboModel>() }
    private val wechatPay = MutableLiveData<WechatPayModel>()
    private val memberInfo = MutableLiveData<MemberInfoModel>()
    private val alipayResult = MutableLiveData<Boolean>()
    private val refresh = MediatorLiveData<Boolean>().apply {
        addSource(UserInfoManager.loginChanged) { value = it; loadMemberInfo() }
    }
    private var combo: VipComboModel? = null
    private var payByWechat = true

    fun firstComboData(): LiveData<VipComboModel> = combos[0]
    fun secondComboData(): LiveData<VipComboModel> = combos[1]
    fun thirdComboData(): LiveData<VipComboModel> = combos[2]
    fun wechatPayData(): LiveData<WechatPayModel> = wechatPay
    fun memberInfoData(): LiveData<MemberInfoModel> = memberInfo
    fun alipayResultData(): LiveData<Boolean> = alipayResult
    fun refreshEvent(): LiveData<Boolean> = refresh

    fun selectCombo(c: VipComboModel) { combo = c }
    fun currentCombo() = combo
    fun isWechatPay() = payByWechat
    fun setWechatPay(wechat: Boolean) { payByWechat = wechat }

    private fun <T> request(call: suspend () -> Result<T>, onSuccess: suspend (T) -> Unit) {
        viewModelScope.launch {
            when (val r = call()) {
                is Result.Success -> onSuccess(r.data)
                is Result.Error -> ToastUtil.showShort(r.message)
            }
        }
    }

    fun loadCombos() = request({ repo.vipList(hashMapOf()) }) { list ->
        list.take(3).forEachIndexed { i, c -> combos[i].value = c }
    }

    fun loadMemberInfo() {
        val token = UserInfoManager.loginInfo()?.token ?: return
        request({ repo.doCenterCenterInfo(hashMapOf("token" to token)) }) {
            UserInfoManager.saveMemberInfo(it)
            memberInfo.value = it
        }
    }

    private fun order(c: VipComboModel, autoRenew: Boolean) = hashMapOf<String, Any?>(
        "token" to UserInfoManager.loginInfo()?.token, "id" to c.id, "autoRenew" to autoRenew
    )

    fun wechatPay(c: VipComboModel?, autoRenew: Boolean) {
        c ?: return
        request({ repo.buyVipWechat(order(c, autoRenew)) }) { wechatPay.value = it }
    }

    fun aliPay(activity: Activity, c: VipComboModel?, autoRenew: Boolean) {
        c ?: return
        request({ repo.buyVipAli(order(c, autoRenew)) }) {
            val res = withContext(Dispatchers.IO) { PayTask(activity).payV2(it.orderString, true) }
            alipayResult.value = res["resultStatus"] == "9000"
        }
    }

    fun wechatLogin(code: String, activity: Activity, c: VipComboModel?, wechat: Boolean, autoRenew: Boolean) =
        request({ repo.doRegisterByWechat(hashMapOf("code" to code)) }) {
            UserInfoManager.login(it)
            if (wechat) wechatPay(c, autoRenew) else aliPay(activity, c, autoRenew)
        }
}
