/*
 * Keeps ad unit id strings in private fields of a singleton object and hands them out through
 * getter functions, so callers read ids without touching the fields directly.
 */
package com.example.clockwallpaper.new_google_ads_implementation

object AdIds {

    // Test ads id
    private val admobInterstitialIdTest = "/6499/example/interstitial"
    private val admobBannerIdTest = "/6499/example/banner"
    private val admobNativeIdTest = "/6499/example/native"

    private val OpenAPP_TEST = "ca-app-pub-3940256099942544/9257395921"

    /**
     * The getters below return these stored strings exactly as written, with no check, fallback or
     * switch to the test values.
     */
    private val admobInterstitialIdHome = "YOUR_INTERSTITIAL_HOME_AD_UNIT_ID"
    private val admobInterstitialIdSplash = ""
    private val admobBannerId = "YOUR_BANNER_AD_UNIT_ID"
    private val admobNativeId = "YOUR_NATIVE_AD_UNIT_ID"
    private val OPEN_AD = "YOUR_APP_OPEN_AD_UNIT_ID"


    fun admobInterstitialIdHome() = admobInterstitialIdHome
    fun admobInterstitialIdSplash() = admobInterstitialIdSplash

    fun getAdmobNativeId() = admobNativeId

    fun getAdmobBannerId() = admobBannerId

    fun getOPenAPPID() = OPEN_AD
}
