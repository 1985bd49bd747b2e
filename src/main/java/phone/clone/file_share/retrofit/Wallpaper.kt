package phone.clone.file_share.retrofit

import java.io.Serializable

/** One photo of the wallpaper API, with the image sizes that the app shows. */
data class Wallpaper(
    val id: Int,
    val photographer: String,
    val photographer_url: String,
    val src: Src
) : Serializable {
    data class Src(val medium: String, val portrait: String) : Serializable
}

/** One page of the wallpaper API's photo list. */
data class WallpaperResponse(
    val photos: List<Wallpaper>,
    val next_page: String?
)
