package phone.clone.file_share.network

import phone.clone.file_share.retrofit.WallpaperResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The wallpaper API: pages of curated photos. */
interface MyApi {
    @GET("curated")
    suspend fun getWallpapers(
        @Header("Authorization") apiKey: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): WallpaperResponse

    companion object {
        /** The API's address; a setting, so that a run can point it at another server. */
        var baseUrl = "https://api.pexels.com/v1/"

        operator fun invoke(): MyApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi::class.java)
    }
}
