package com.ad.plus.ad_plus

import android.app.Activity
import com.ad.plus.ad_plus.banner.BannerAdViewFactory
import com.ad.plus.ad_plus.reward.RewardAdViewFactory
import com.ad.plus.ad_plus.splansh.SplashAdViewFactory
import com.ad.plus.ad_plus.unifiedInterstitial.FullUnifiedInterstitialAdViewFactory
import com.ad.plus.ad_plus.unifiedInterstitial.HalfUnifiedInterstitialAdViewFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin

 /**
  * Registers one platform view factory per ad type, each keyed by its FlutterAdConfig id.
  */
 object FlutterAdViewPlugin {

  /**
   * Every factory asks activity for AdPlusPlugin's current activity each time it makes a view, so
   * an activity attached later, as after a config change, reaches the views made after it.
   */
  fun registerWith(
    flutterPluginBinding: FlutterPlugin.FlutterPluginBinding,
    activity: () -> Activity
  ) {
    // 注册Banner广告View
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      FlutterAdConfig.bannerAdView, BannerAdViewFactory(
        flutterPluginBinding.binaryMessenger, activity
      )
    )
    // 注册开屏广告View
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      FlutterAdConfig.splashAdView, SplashAdViewFactory(
        flutterPluginBinding.binaryMessenger, activity
      )
    )
    // 注册激励视频广告
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      FlutterAdConfig.rewardAdView, RewardAdViewFactory(
        flutterPluginBinding.binaryMessenger, activity
      )
    )
    // 注册全屏视频广告
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      FlutterAdConfig.fullUnifiedInterstitialAD, FullUnifiedInterstitialAdViewFactory(
        flutterPluginBinding.binaryMessenger, activity
      )
    )
    // 注册半屏广告View
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      FlutterAdConfig.halfUnifiedInterstitialAdView, HalfUnifiedInterstitialAdViewFactory(
        flutterPluginBinding.binaryMessenger, activity
      )
    )
  }

}
