/*
 * Presents a full-screen unified interstitial ad as a Flutter platform view whose container stays
 * empty in this class, since the ad object gets only the activity and this listener. Events reach
 * Dart on a MethodChannel built unconditionally from the non-null messenger, so the ?. calls
 * always have a channel. Besides load, show, click, close and error, it forwards render success
 * and failure under their own names.
 */
package com.ad.plus.ad_plus.unifiedInterstitial

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ad.plus.ad_plus.FlutterAdConfig
import com.superad.ad_lib.SuperFullUnifiedInterstitialAD
import com.superad.ad_lib.SuperFullUnifiedInterstitialADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class FullUnifiedInterstitialAdView(activity: Activity, messenger: BinaryMessenger, id: Int): PlatformView, SuperFullUnifiedInterstitialADListener {

    private val TAG = "FullUnifiedInterstitialAdView"
     var activity = activity
    private var mContainer: FrameLayout? = null

    private var channel: MethodChannel? = null
    /**
     * Assigned once during init through loadAd and not read again in this class.
     */
    private lateinit var fullUnifiedInterstitialAd: SuperFullUnifiedInterstitialAD


    init {
        mContainer = FrameLayout(this.activity)
        mContainer?.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        mContainer?.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        channel = MethodChannel(messenger, FlutterAdConfig.fullUnifiedInterstitialAD)
        loadAd()
    }

    private fun loadAd() {
        fullUnifiedInterstitialAd = SuperFullUnifiedInterstitialAD(activity, this)
    }

    override fun getView(): View {
        return mContainer!!
    }

    /**
     * Clears child views only; the ad object and channel remain referenced by this instance.
     */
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

    /**
     * No event is sent to Dart when the ad type is unsupported.
     */
    override fun onAdTypeNotSupport() {
    }

    /**
     * The error value is ignored; Dart gets code 0 and a fixed message.
     */
    override fun onError(error: Any?) {
        Log.e("$TAG ", " FullUnifiedInterstitial广告加载失败 ")
        channel?.invokeMethod("onError", mutableMapOf("code" to 0, "message" to "FullUnifiedInterstitialAdView不存在"))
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
