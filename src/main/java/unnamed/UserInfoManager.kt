package unnamed

import androidx.lifecycle.MutableLiveData
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.repository.bean.MemberInfoModel
import com.google.gson.Gson

typealias AccountStatus = UserInfoManager
typealias UserManager = UserInfoManager

object UserInfoManager {
    private const val LOGIN = "login_info"
    private const val MEMBER = "member_info"
    private val gson = Gson()
    val loginChanged = MutableLiveData<Boolean>()

    fun login(info: LoginInfoModel) {
        MMKVUtil.save(LOGIN, gson.toJson(info))
        loginChanged.postValue(true)
    }

    fun logout() {
        MMKVUtil.delete(LOGIN)
        MMKVUtil.delete(MEMBER)
        loginChanged.postValue(true)
    }

    fun loginInfo(): LoginInfoModel? =
        MMKVUtil.get(LOGIN, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, LoginInfoModel::class.java) }

    fun isLogin(): Boolean = loginInfo() != null

    fun getUserId(): String = loginInfo()?.id?.toString() ?: ""

    fun saveMemberInfo(info: MemberInfoModel) = MMKVUtil.save(MEMBER, gson.toJson(info))

    fun memberInfo(): MemberInfoModel? =
        MMKVUtil.get(MEMBER, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, MemberInfoModel::class.java) }

    fun isVip(): Boolean = memberInfo()?.isMember == true
}
