/*
 * Wraps a reward video ad as a Flutter platform view and relays its listener events to Dart.
 * Construction builds an empty FrameLayout, opens a MethodChannel when a messenger is given, then
 * creates the ad object with this view as its listener. Every callback except onAdTypeNotSupport
 * logs and calls invokeMethod with a fixed event name; for example, onVideoComplete is sent as
 * onFinish.
 */
package com.ad.plus.ad_plus.reward

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ad.plus.ad_plus.FlutterAdConfig
import com.superad.ad_lib.SuperRewardVideoAD
import com.superad.ad_lib.SuperRewardVideoADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class RewardAdView(activity: Activity,  messenger: BinaryMessenger?, id: Int): PlatformView, SuperRewardVideoADListener {

    private val TAG = "RewardAdView"
     var activity = activity
    private var mContainer: FrameLayout? = null

    /**
     * Null when no messenger is passed, in which case every callback's ?. call sends nothing. The
     * id argument is not used, so each instance opens its channel under the same name.
     */
    private var channel: MethodChannel? = null
    private lateinit var rewardVideoAd: SuperRewardVideoAD


    init {
        mContainer = FrameLayout(this.activity)
        mContainer?.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        mContainer?.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        if (messenger != null) {
            channel = MethodChannel(messenger, FlutterAdConfig.rewardAdView)
        }
        loadAd()
    }

    private fun loadAd() {
        // The ad object receives only the activity and this listener, not mContainer, so the
        // container stays empty in this class.
        rewardVideoAd = SuperRewardVideoAD(activity, this)
    }

    override fun getView(): View {
        return mContainer!!
    }

    override fun dispose() {
        mContainer?.removeAllViews()
    }

    override fun onADLoad() {
        Log.e("$TAG ", " onADLoad ")
        channel?.invokeMethod("onReady", "")
    }

    override fun onADShow() {
        Log.e("$TAG ", " onADShow ")
        channel?.invokeMethod("onShow", "")
    }

    override fun onADClick() {
        Log.e("$TAG ", " onADClick ")
        channel?.invokeMethod("onClick", "")
    }

    override fun onAdTypeNotSupport() {
    }

    override fun onReward(reward: MutableMap<String, Any>?) {
        Log.e("$TAG ", " onReward ")
        channel?.invokeMethod("onReward", "")
    }

    override fun onVideoComplete() {
        Log.e("$TAG ", " onVideoComplete ")
        channel?.invokeMethod("onFinish", "")
    }

    override fun onADClose() {
        Log.e("$TAG ", " onADClose ")
        channel?.invokeMethod("onClose", "")
    }

    override fun onError(error: Any?) {
        Log.e("$TAG ", " reward广告加载失败 ")
        // The error argument is not forwarded: Dart always gets code 0 and a fixed message.
        channel?.invokeMethod("onError", mutableMapOf("code" to 0, "message" to "RewardAdView不存在"))
    }
}
