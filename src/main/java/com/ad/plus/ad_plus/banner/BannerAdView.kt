/*
 * Flutter platform view that shows a banner ad. The constructor reads creation params, builds a
 * FrameLayout container, opens a channel named after the banner view type and creates the banner
 * with this object as its listener. Each SDK callback is then forwarded to Dart as a method call
 * on that channel. Disposing only empties the container.
 */
package com.ad.plus.ad_plus.banner

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ad.plus.ad_plus.FlutterAdConfig
import com.superad.ad_lib.SuperBannerAD
import com.superad.ad_lib.SuperUnifiedBannerADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class BannerAdView(var activity: Activity, messenger: BinaryMessenger?, id: Int, param: Map<String?, Any?>) : PlatformView,
  SuperUnifiedBannerADListener {


  //banner广告view
  private lateinit var mContainer: FrameLayout
  private var channel : MethodChannel? = null;
  private val TAG = "BannerAdView"
  private var downloadConfirm: Boolean = false
  private var viewWidth:Float = 0F
  private var viewHeight:Float = 0F

  //广告
  private var superBannerAD: SuperBannerAD? = null

  init {
    // The params must hold viewWidth and viewHeight as Doubles and downloadConfirm as a Boolean. A
    // missing or differently typed value throws here, and no view is created.
    this.viewWidth = (param["viewWidth"] as Double).toFloat()
    this.viewHeight = (param["viewHeight"] as Double).toFloat()
    this.downloadConfirm = param["downloadConfirm"] as Boolean
    this.mContainer = FrameLayout(activity)
    this.mContainer.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
    this.mContainer.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
    if(messenger!=null)
    this.channel = MethodChannel(messenger,FlutterAdConfig.bannerAdView)
    loadBannerAd()
  }


  private fun loadBannerAd(){
    // The banner gets mContainer, which is the same view that getView returns to Flutter.
    superBannerAD = SuperBannerAD(activity,mContainer,this)
  }
  override fun getView(): View {
    return mContainer
  }
  override fun dispose() {
    mContainer.removeAllViews()
  }

  override fun onError(error: Any?) {
    Log.e(TAG+" "," Banner广告加载失败 ")
    // Sends code 0 with a fixed message, whatever the error argument holds.
    val json = mutableMapOf<String, Any>("code" to 0, "message" to "BannerView不存在");
    channel?.invokeMethod("onError",json)
  }

  override fun onADLoad() {
    Log.e(TAG+" "," onADLoad ")
    // Every event passes an empty string as its argument, so Dart tells events apart only by
    // method name.
    channel?.invokeMethod("onReady", "")
  }

  override fun onADShow() {
    Log.e(TAG+" "," onADShow ")
    channel?.invokeMethod("onShow", "")
  }

  override fun onADClick() {
    Log.e(TAG+" "," onADClick ")
    channel?.invokeMethod("onClick", "")
  }

  override fun onADClose() {
    Log.e(TAG+" "," onADClose ")
    channel?.invokeMethod("onClose", "")
  }

  override fun onRenderFail() {
    Log.e(TAG+" "," onRenderFail ")
    channel?.invokeMethod("onRenderFail", "")
  }

  override fun onRenderSuccess() {
    channel?.invokeMethod("onRenderSuccess", "")
  }

  /**
   * No event reaches Dart for this callback.
   */
  override fun onAdTypeNotSupport() {}

}
