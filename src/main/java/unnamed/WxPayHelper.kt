package unnamed

import android.content.Context
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WxPayHelper(private val context: Context) {

    fun pay(req: PayReq) {
        if (!send(req.appId, req)) post(WeChatAuthEvent(3, "", BaseResp.ErrCode.ERR_SENT_FAILED))
    }

    fun authorize(state: String) {
        val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; this.state = state }
        if (!send(APP_ID, req)) post(WeChatAuthEvent(1, "", BaseResp.ErrCode.ERR_SENT_FAILED))
    }

    private fun send(appId: String?, req: BaseReq): Boolean {
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        return api.isWXAppInstalled && api.registerApp(appId) && api.sendReq(req)
    }

    private fun post(event: WeChatAuthEvent) = EventBus.getDefault().post(event)

    companion object {
        const val APP_ID = "wx0000000000000000"
    }
}
