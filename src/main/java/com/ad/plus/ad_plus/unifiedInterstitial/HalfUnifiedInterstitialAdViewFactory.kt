package com.ad.plus.ad_plus.unifiedInterstitial

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class HalfUnifiedInterstitialAdViewFactory(private val messenger: BinaryMessenger, private val activity: () -> Activity): PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        // context and args are unused. Every view shares this factory's messenger and gets the
        // activity attached when it is made.
        return HalfUnifiedInterstitialAdView(activity(), messenger, id)
    }
}
