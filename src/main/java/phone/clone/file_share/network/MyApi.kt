package phone.clone.file_share.network

import phone.clone.file_share.retrofit.WallpaperResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The wallpaper API: pages of curated photos. */
interface MyApi {
    @GET("curated")
    suspend fun getWallpapers(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): WallpaperResponse

    companion object {
        /** The API's address: the system property wallpaper.api when it is set. */
        var baseUrl: String = System.getProperty("wallpaper.api") ?: "https://api.pexels.com/v1/"

        operator fun invoke(): MyApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi::class.java)
    }
}
