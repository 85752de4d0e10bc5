package api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

/**
 * The speed-test site's XML replies: the provider ("client"), and the premium and public server lists.
 */
interface SpeedTestApi {
    @GET("speedtest-config.php")
    suspend fun getProvider(): Response<ResponseBody>

    @GET("api/android/config.php")
    suspend fun getServersPremium(): Response<ResponseBody>

    @GET("speedtest-servers-static.php")
    suspend fun getServersPublic(): Response<ResponseBody>
}
