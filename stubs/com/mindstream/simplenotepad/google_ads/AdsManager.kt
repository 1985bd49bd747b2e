// Stand-in for the ad network's manager (not served here, and no ad server can be reached): no ad
// is ever loaded. A banner reports failed and stays empty; an interstitial reports closed at once
// so that the app goes on.
package com.mindstream.simplenotepad.google_ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

class AdsManager(context: Context) {
    init {
        instance = this
    }

    interface AdmobBannerAdListener {
        fun onAdLoaded()
        fun onAdFailed()
    }

    interface InterstitialAdListener {
        fun onAdClosed()
    }

    fun loadBannerAd(container: ViewGroup, activity: Activity, listener: AdmobBannerAdListener) {
        listener.onAdFailed()
    }

    fun showInterstitial(show: Boolean, activity: Activity, listener: InterstitialAdListener) {
        listener.onAdClosed()
    }

    companion object {
        private var instance: AdsManager? = null

        @JvmStatic
        fun getInstance(): AdsManager = instance!!
    }
}
