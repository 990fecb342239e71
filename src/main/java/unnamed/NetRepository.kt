/*
 * Each suspend function here forwards a caller-built parameter map to one call on
 * ApiWrapper.instance, run inside ApiWrapper.api, and returns what that wrapper yields. The
 * account calls (mobile, WeChat and tourist registration, and unregister) first write deviceId,
 * model and realChannel into the caller's own map. The remaining calls pass their map through
 * unchanged. The class holds no fields; tourist registration also deletes a stored MMKV key before
 * filling its map.
 */
package unnamed

import android.os.Build

import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.repository.bean.LoginInfoModel

import java.util.HashMap

internal class NetRepository : BaseRepository {

    //获取验证码
    suspend fun sendVerifyCode(map: HashMap<String, Any>) = ApiWrapper.api{
        ApiWrapper.instance.sendVerifyCode(map)
    }

    //注册（手机号）
    suspend fun doRegisterByMobile(map: HashMap<String, Any?>): Result<LoginInfoModel> {
        // The writes go into the map the caller passed, so the caller sees these keys afterwards,
        // and any same-named values it set are replaced.
        map.apply {
            //公共参数
            map["deviceId"] = AndroidIdUtil.getUniqueId()
            map["model"] = Build.MODEL
            map["realChannel"] = BuildChannelUtil.getChannel()
        }
        return ApiWrapper.api{
            ApiWrapper.instance.doRegisterByMobile(map)
        }
    }

    //注册（微信）
    suspend fun doRegisterByWechat(map: HashMap<String, Any?>): Result<LoginInfoModel> {
        map.apply {
            //公共参数
            map["deviceId"] = AndroidIdUtil.getUniqueId()
            map["model"] = Build.MODEL
            map["realChannel"] = BuildChannelUtil.getChannel()
        }
        return ApiWrapper.api{
            ApiWrapper.instance.doRegisterByWechat(map)
        }
    }

    //注册（游客）
    suspend fun doRegisterTourist(map: HashMap<String, Any?> = hashMapOf()): Result<LoginInfoModel> {
        //先删除本地保存的设备UUID
        MMKVUtil.delete("DEVICES_ID_UUID")
        // The MMKV key is removed before this block runs, so the delete has taken effect by the
        // time AndroidIdUtil.getUniqueId is called.
        map.apply {
            //公共参数
            map["deviceId"] = AndroidIdUtil.getUniqueId()
            map["model"] = Build.MODEL
            map["realChannel"] = BuildChannelUtil.getChannel()
        }
        return ApiWrapper.api{
            ApiWrapper.instance.doRegisterTourist(map)
        }
    }

    //注销
    suspend fun unregister(map: HashMap<String, Any?>): Result<Any> {
        // Unregistering sends the same three device fields as registration.
        map.apply {
            //公共参数
            map["deviceId"] = AndroidIdUtil.getUniqueId()
            map["model"] = Build.MODEL
            map["realChannel"] = BuildChannelUtil.getChannel()
        }
        return ApiWrapper.api{
            ApiWrapper.instance.unregister(map)
        }
    }

    //意见反馈
    suspend fun doFeedBack(map: HashMap<String, Any?>) = ApiWrapper.api{
        // Unlike the account calls, no device fields are added here or in the calls below.
        ApiWrapper.instance.doFeedBack(map)
    }

    //用户中心的相关信息
    suspend fun doCenterCenterInfo(map: HashMap<String, Any?>) = ApiWrapper.api{
        ApiWrapper.instance.doCenterInfo(map)
    }

    //查询手机号归属地
    suspend fun getPhoneAttr(map: HashMap<String, Any?>) = ApiWrapper.api{
        ApiWrapper.instance.getPhoneAttr(map)
    }

    //查询 vip 列表
    suspend fun vipList(map: HashMap<String, Any?>) = ApiWrapper.api{
        ApiWrapper.instance.vipList(map)
    }

    //查询话费
    suspend fun queryPhoneBill(map: HashMap<String, Any?>) = ApiWrapper.api{
        ApiWrapper.instance.queryPhoneBill(map)
    }


    //购买vip   支付宝
    suspend fun buyVipAli(map: HashMap<String, Any?>) = ApiWrapper.api{
        // The Alipay and WeChat purchase calls differ only in which endpoint receives the map.
        ApiWrapper.instance.buyVipAli(map)
    }


    //购买vip 微信
    suspend fun buyVipWechat(map: HashMap<String, Any?>) = ApiWrapper.api{
        ApiWrapper.instance.buyVipWechat(map)
    }

}
