/*
 * Wraps a half-screen unified interstitial ad as a Flutter platform view and pipes its SDK
 * callbacks to Dart. The init block creates an empty FrameLayout, opens a MethodChannel on the
 * required messenger, then constructs the ad with this instance as listener. Most callbacks log
 * under TAG and invoke a fixed method name with an empty string; onError sends a map and
 * onAdTypeNotSupport does nothing.
 */
package com.ad.plus.ad_plus.unifiedInterstitial

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ad.plus.ad_plus.FlutterAdConfig
import com.superad.ad_lib.SuperHalfUnifiedInterstitialAD
import com.superad.ad_lib.SuperHalfUnifiedInterstitialADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class HalfUnifiedInterstitialAdView(activity: Activity, messenger: BinaryMessenger, id: Int): PlatformView, SuperHalfUnifiedInterstitialADListener {

    private val TAG = "HalfUnifiedInterstitialAdView"
    private lateinit var halfUnifiedInterstitialAd: SuperHalfUnifiedInterstitialAD
    var activity = activity

    private var mContainer: FrameLayout? = null

    private var channel: MethodChannel? = null


    init {
        // Uses the constructor parameter directly; the activity property holds the same object.
        mContainer = FrameLayout(activity)
        mContainer?.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        mContainer?.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // The id argument is not part of the name, so every instance of this view shares one
        // channel name.
        channel = MethodChannel(messenger, FlutterAdConfig.halfUnifiedInterstitialAdView)
        loadAd()
    }

    private fun loadAd() {
        halfUnifiedInterstitialAd = SuperHalfUnifiedInterstitialAD(activity, this)
    }

    override fun getView(): View {
        // mContainer is set in init and never set back to null, so this assertion holds.
        return mContainer!!
    }

    override fun dispose() {
        mContainer?.removeAllViews()
    }

    override fun onAdLoad() {
        Log.e("$TAG ", " onADLoad ")
        channel?.invokeMethod("onReady", "")
    }

    override fun onAdShow() {
        Log.e("$TAG ", " onADShow ")
        channel?.invokeMethod("onShow", "")
    }

    override fun onAdClicked() {
        Log.e("$TAG ", " onADClicked ")
        channel?.invokeMethod("onClick", "")
    }

    override fun onADClosed() {
        Log.e("$TAG ", " onADDismissed ")
        channel?.invokeMethod("onClose", "")
    }

    override fun onAdTypeNotSupport() {
    }

    override fun onError(error: Any?) {
        Log.e("$TAG ", " HalfUnifiedInterstitial广告加载失败 ")
        // Dart always gets code 0 and a fixed message; the SDK error is dropped.
        channel?.invokeMethod("onError", mutableMapOf("code" to 0, "message" to "HalfUnifiedInterstitialAdView不存在"))
    }

    override fun onRenderSuccess() {
        Log.e("$TAG ", " onRenderSuccess ")
        channel?.invokeMethod("onRenderSuccess", "")

    }

    override fun onRenderFail() {
        Log.e("$TAG ", " onRenderFail ")
        channel?.invokeMethod("onRenderFail", "")
    }
}
