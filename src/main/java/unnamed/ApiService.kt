package unnamed

import com.dravelix.inquiry.repository.bean.AliPayModel
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.repository.bean.MemberInfoModel
import com.dravelix.inquiry.repository.bean.PhoneBelongBean
import com.dravelix.inquiry.repository.bean.PhoneBillResponse
import com.dravelix.inquiry.repository.bean.VipComboModel
import com.dravelix.inquiry.repository.bean.WechatPayModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)

// Fields the server reads: mobile, smsCode, code (WeChat), deviceId, token, content, phone, id (combo).
interface ApiService {
    @FormUrlEncoded @POST("sendVerifyCode")
    suspend fun sendVerifyCode(@FieldMap map: HashMap<String, Any>): ApiResponse<Any>

    @FormUrlEncoded @POST("doRegisterByMobile")
    suspend fun doRegisterByMobile(@FieldMap map: HashMap<String, Any?>): ApiResponse<LoginInfoModel>

    @FormUrlEncoded @POST("doRegisterByWechat")
    suspend fun doRegisterByWechat(@FieldMap map: HashMap<String, Any?>): ApiResponse<LoginInfoModel>

    @FormUrlEncoded @POST("doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap map: HashMap<String, Any?>): ApiResponse<LoginInfoModel>

    @FormUrlEncoded @POST("unregister")
    suspend fun unregister(@FieldMap map: HashMap<String, Any?>): ApiResponse<Any>

    @FormUrlEncoded @POST("doFeedBack")
    suspend fun doFeedBack(@FieldMap map: HashMap<String, Any?>): ApiResponse<Any>

    @FormUrlEncoded @POST("doCenterInfo")
    suspend fun doCenterInfo(@FieldMap map: HashMap<String, Any?>): ApiResponse<MemberInfoModel>

    @FormUrlEncoded @POST("getPhoneAttr")
    suspend fun getPhoneAttr(@FieldMap map: HashMap<String, Any?>): ApiResponse<PhoneBelongBean>

    @FormUrlEncoded @POST("vipList")
    suspend fun vipList(@FieldMap map: HashMap<String, Any?>): ApiResponse<List<VipComboModel>>

    @FormUrlEncoded @POST("queryPhoneBill")
    suspend fun queryPhoneBill(@FieldMap map: HashMap<String, Any?>): ApiResponse<PhoneBillResponse>

    @FormUrlEncoded @POST("buyVipAli")
    suspend fun buyVipAli(@FieldMap map: HashMap<String, Any?>): ApiResponse<AliPayModel>

    @FormUrlEncoded @POST("buyVipWechat")
    suspend fun buyVipWechat(@FieldMap map: HashMap<String, Any?>): ApiResponse<WechatPayModel>
}
