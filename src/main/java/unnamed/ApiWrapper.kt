package unnamed

import com.cssq.base.net.Result
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiWrapper {
    // The API server's address; the server stand-in's main() listens on 8866, tests set their own port.
    var baseUrl = "http://127.0.0.1:8866/"
        set(value) {
            field = value
            service = null
        }
    private var service: ApiService? = null

    val instance: ApiService
        get() = service ?: Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java).also { service = it }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> api(call: suspend () -> ApiResponse<T>): Result<T> = try {
        val r = call()
        if (r.code == 200) Result.Success(r.data as T) else Result.Error(r.code, r.msg ?: "")
    } catch (e: Exception) {
        Result.Error(-1, e.message ?: "网络异常")
    }
}
