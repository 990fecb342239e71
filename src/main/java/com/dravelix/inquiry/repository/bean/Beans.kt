/*
 * Plain data classes for network payloads: login, membership, vip combos, two payment order forms,
 * phone attribution and phone bill. Every property is a mutable var with a default, so each class
 * also gets a no-argument constructor. PhoneBillResponse nests its bill and fee types, and any
 * level may be null.
 */
package com.dravelix.inquiry.repository.bean

data class LoginInfoModel(var id: Int = 0, var token: String = "", var mobile: String? = null, var nickname: String? = null)

data class MemberInfoModel(var isMember: Boolean = false, var vipExpireTime: String? = null, var comboTitle: String? = null)

data class VipComboModel(var id: Int = 0, var title: String? = null, var price: String? = null, var fake_price: String? = null)

/**
 * The backticks are needed because package is a Kotlin keyword.
 */
data class WechatPayModel(
    var orderNo: String = "", var appid: String? = null, var noncestr: String? = null, var `package`: String? = null,
    var partnerid: String? = null, var prepayid: String? = null, var sign: String? = null, var timestamp: String? = null
)

data class AliPayModel(var orderNo: String = "", var orderString: String = "")

data class PhoneBelongBean(
    var province: String? = null, var city: String? = null, var areacode: String? = null,
    var zip: String? = null, var company: String? = null
)

data class PhoneBillResponse(var list: Bill? = null) {
    data class Bill(var msg: String? = null, var isp: String? = null, var mobile_fee: MobileFee? = null)
    data class MobileFee(var tel: String? = null, var curFee: String? = null)
}
