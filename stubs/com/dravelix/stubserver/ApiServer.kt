// Stands in for the app maker's API server: serves every call unnamed.NetRepository makes, working from its input and api_data.txt.
package com.dravelix.stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ApiServer {
    class User(val id: Int, val token: String, val mobile: String?) {
        var isMember = false
        var vipExpireTime: String? = null
    }

    class Order(val orderNo: String, val userId: Int, val comboId: Int, val price: String, val call: String) {
        var paid = false
    }

    class ApiError(val code: Int, msg: String) : Exception(msg)

    /** Issued SMS codes by mobile number. */
    val codes = ConcurrentHashMap<String, String>()
    /** Users by "mobile:", "wx:" or "dev:" key. */
    val users: MutableMap<String, User> = ConcurrentHashMap()
    val feedbacks = CopyOnWriteArrayList<Map<String, String>>()
    val orders = ConcurrentHashMap<String, Order>()

    private val rows = ApiServer::class.java.getResourceAsStream("api_data.txt")!!.bufferedReader().readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("|") }
    private val prefixes = rows.filter { it[0] == "P" }.associateBy { it[1] }
    private val bills = rows.filter { it[0] == "B" }.associate { it[1] to it[2] }
    private val combos = rows.filter { it[0] == "V" }
        .map { mapOf("id" to it[1].toInt(), "title" to it[2], "price" to it[3], "fake_price" to it[4]) }
    private val gson = Gson()
    private var nextId = 1000
    private var server: HttpServer? = null

    @JvmStatic
    fun main(args: Array<String>) {
        println("API server listening on port " + start(args.firstOrNull()?.toInt() ?: 8866))
    }

    /** Starts serving on 127.0.0.1:[port] (0 = a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex ->
            val p = (ex.requestBody.readBytes().decodeToString() + "&" + (ex.requestURI.rawQuery ?: "")).split("&")
                .filter { "=" in it }.associate { kv ->
                    kv.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] }
                }
            val reply = try {
                mapOf("code" to 200, "msg" to "success", "data" to handle(ex.requestURI.path.substringAfterLast('/'), p))
            } catch (e: ApiError) {
                mapOf("code" to e.code, "msg" to e.message)
            }
            val out = gson.toJson(reply).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun fail(msg: String, code: Int = 400): Nothing = throw ApiError(code, msg)

    private fun need(p: Map<String, String>, key: String) = p[key]?.takeIf { it.isNotEmpty() } ?: fail("缺少参数$key")

    private fun number(p: Map<String, String>, key: String) =
        p[key]?.takeIf { it.length == 11 && it.all(Char::isDigit) } ?: fail("请输入正确的手机号")

    private fun user(p: Map<String, String>) = users.values.find { it.token == p["token"] } ?: fail("请先登录", 401)

    private fun login(key: String, mobile: String?): Any {
        val u = users.getOrPut(key) { User(nextId++, UUID.randomUUID().toString(), mobile) }
        return mapOf("id" to u.id, "token" to u.token, "mobile" to u.mobile, "nickname" to (u.mobile ?: "用户${u.id}"))
    }

    private fun handle(call: String, p: Map<String, String>): Any = when (call) {
        "sendVerifyCode" -> {
            val m = number(p, "mobile")
            val c = (1000..9999).random().toString()
            codes[m] = c
            println("SMS code for $m: $c")
            mapOf<String, Any>()
        }
        "doRegisterByMobile" -> {
            val m = number(p, "mobile")
            if (codes[m] == null || codes[m] != p["smsCode"]) fail("验证码错误")
            codes.remove(m)
            login("mobile:$m", m)
        }
        "doRegisterByWechat" -> login("wx:" + (p["code"]?.takeIf { it.isNotEmpty() } ?: fail("微信授权失败")), null)
        "doRegisterTourist" -> login("dev:" + need(p, "deviceId"), null)
        "unregister" -> {
            val u = user(p)
            users.values.remove(u)
            mapOf<String, Any>()
        }
        "doFeedBack" -> {
            need(p, "content")
            feedbacks += p
            mapOf<String, Any>()
        }
        "doCenterInfo" -> user(p).let { mapOf("isMember" to it.isMember, "vipExpireTime" to it.vipExpireTime) }
        "getPhoneAttr" -> {
            val r = prefixes[number(p, "phone").take(3)] ?: fail("未查询到该号码的归属地")
            mapOf("province" to r[2], "city" to r[3], "areacode" to r[4], "zip" to r[5], "company" to r[6])
        }
        "queryPhoneBill" -> {
            val ph = number(p, "phone")
            val isp = prefixes[ph.take(3)]?.get(6) ?: ""
            val fee = bills[ph]
            mapOf("list" to if (fee == null) mapOf("msg" to "未查询到该号码的话费信息", "isp" to isp)
            else mapOf("msg" to "", "isp" to isp, "mobile_fee" to mapOf("tel" to ph, "curFee" to fee)))
        }
        "vipList" -> combos
        "buyVipAli", "buyVipWechat" -> order(call, p)
        else -> fail("接口不存在", 404)
    }

    // Both buy calls create an order that stays unpaid; only a test may set Order.paid.
    private fun order(call: String, p: Map<String, String>): Any {
        val u = user(p)
        val combo = combos.find { it["id"].toString() == p["id"] } ?: fail("套餐不存在")
        val no = "NO" + System.currentTimeMillis() + (100..999).random()
        orders[no] = Order(no, u.id, combo["id"] as Int, combo["price"] as String, call)
        if (call == "buyVipAli") {
            return mapOf("orderNo" to no, "orderString" to "out_trade_no=$no&total_amount=${combo["price"]}&subject=${combo["title"]}")
        }
        val pay = sortedMapOf("appid" to "wx_stub_app", "noncestr" to UUID.randomUUID().toString().replace("-", ""),
            "package" to "Sign=WXPay", "partnerid" to "stub_partner", "prepayid" to "prepay_$no",
            "timestamp" to (System.currentTimeMillis() / 1000).toString())
        val sign = MessageDigest.getInstance("MD5").digest(pay.entries.joinToString("&").toByteArray())
            .joinToString("") { "%02x".format(it) }
        return pay + mapOf("orderNo" to no, "sign" to sign)
    }
}
