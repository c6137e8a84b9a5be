/*
 * Shows a splash ad inside a Flutter platform view and forwards its listener events to Dart over a
 * MethodChannel. The init block builds the container first, then the channel if a messenger
 * exists. Only then does it construct the ad, handing it the container that getView returns.
 */
package com.ad.plus.ad_plus.splansh

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ad.plus.ad_plus.FlutterAdConfig
import com.superad.ad_lib.SuperSplashAD
import com.superad.ad_lib.SuperSplashADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class SplashAdView(activity: Activity, messenger: BinaryMessenger?, id: Int) : PlatformView, SuperSplashADListener {

    private val TAG = "SplashAdView"
     var activity = activity
    private var mContainer: FrameLayout? = null

    private var channel: MethodChannel? = null
    private var splashAd: SuperSplashAD? = null


    init {
        mContainer = FrameLayout(this.activity)
        mContainer?.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        mContainer?.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        if (messenger != null) {
            channel = MethodChannel(messenger, FlutterAdConfig.splashAdView)
        }
        // Must follow the container's creation, or loadAd would pass null for mContainer.
        loadAd()
    }

    private fun loadAd() {
        splashAd = SuperSplashAD(activity, mContainer, this)
    }

    override fun getView(): View {
        return mContainer!!
    }

    override fun dispose() {
        mContainer?.removeAllViews()
    }

    override fun onAdLoad() {
        Log.e("$TAG ", " onADLoad ")
        channel?.invokeMethod("onReady", "")
    }

    override fun onADShow() {
        Log.e("$TAG ", " onADShow ")
        channel?.invokeMethod("onShow", "")
    }

    override fun onADClicked() {
        Log.e("$TAG ", " onADClicked ")
        channel?.invokeMethod("onClick", "")
    }

    override fun onADDismissed() {
        Log.e("$TAG ", " onADDismissed ")
        // Dismissal is reported to Dart as onClose, the same name the other ad views use for
        // closing.
        channel?.invokeMethod("onClose", "")
    }

    override fun onError(error: Any?) {
        Log.e("$TAG ", " Splash广告加载失败 ")
        // Code 0 and a fixed message are sent whatever error the SDK reports.
        channel?.invokeMethod("onError", mutableMapOf("code" to 0, "message" to "SplashView不存在"))

    }

    /**
     * Only logged; Dart receives no event for this case.
     */
    override fun onAdTypeNotSupport() {
        Log.e("$TAG ", " onAdTypeNotSupport ")

    }
}
