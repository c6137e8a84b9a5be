package com.ad.plus.ad_plus.unifiedInterstitial

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FullUnifiedInterstitialAdViewFactory(private val messenger: BinaryMessenger, private val activity: () -> Activity): PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        // context and args are ignored. Each view is built on the factory's messenger and the
        // activity attached when it is made.
        return FullUnifiedInterstitialAdView(activity(), messenger, id)
    }
}
