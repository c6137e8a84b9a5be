// Stand-in for the ad SDK's five ad types and their listeners, which no registry here serves.
// Each reports an error before a successful init; after it, it fills the container it is given
// with a placeholder, then reports load (and render success where its listener has it), then
// show. Clicks, closes, rewards and video end are the SDK's own events: the host or a test
// raises them by calling the listener as the SDK would.
package com.superad.ad_lib

import android.app.Activity
import android.view.ViewGroup

interface SuperUnifiedBannerADListener {
    fun onError(error: Any?)
    fun onADLoad()
    fun onADShow()
    fun onADClick()
    fun onADClose()
    fun onRenderFail()
    fun onRenderSuccess()
    fun onAdTypeNotSupport()
}

class SuperBannerAD(activity: Activity, container: ViewGroup, listener: SuperUnifiedBannerADListener) {
    init {
        loadAd(activity, container, listener::onError, listener::onADLoad, listener::onRenderSuccess, listener::onADShow)
    }
}

interface SuperSplashADListener {
    fun onAdLoad()
    fun onADShow()
    fun onADClicked()
    fun onADDismissed()
    fun onError(error: Any?)
    fun onAdTypeNotSupport()
}

class SuperSplashAD(activity: Activity, container: ViewGroup?, listener: SuperSplashADListener) {
    init {
        loadAd(activity, container, listener::onError, listener::onAdLoad, listener::onADShow)
    }
}

interface SuperRewardVideoADListener {
    fun onADLoad()
    fun onADShow()
    fun onADClick()
    fun onAdTypeNotSupport()
    fun onReward(reward: MutableMap<String, Any>?)
    fun onVideoComplete()
    fun onADClose()
    fun onError(error: Any?)
}

class SuperRewardVideoAD(activity: Activity, listener: SuperRewardVideoADListener) {
    init {
        loadAd(activity, null, listener::onError, listener::onADLoad, listener::onADShow)
    }
}

interface SuperFullUnifiedInterstitialADListener {
    fun onAdLoad()
    fun onAdShow()
    fun onAdClicked()
    fun onADClosed()
    fun onAdTypeNotSupport()
    fun onError(error: Any?)
    fun onRenderSuccess()
    fun onRenderFail()
}

class SuperFullUnifiedInterstitialAD(activity: Activity, listener: SuperFullUnifiedInterstitialADListener) {
    init {
        loadAd(activity, null, listener::onError, listener::onAdLoad, listener::onRenderSuccess, listener::onAdShow)
    }
}

/** The half-screen listener has the same members as the full-screen one. */
interface SuperHalfUnifiedInterstitialADListener : SuperFullUnifiedInterstitialADListener

class SuperHalfUnifiedInterstitialAD(activity: Activity, listener: SuperHalfUnifiedInterstitialADListener) {
    init {
        loadAd(activity, null, listener::onError, listener::onAdLoad, listener::onRenderSuccess, listener::onAdShow)
    }
}
