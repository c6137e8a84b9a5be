package com.ad.plus.ad_plus.banner

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class BannerAdViewFactory(private val messenger: BinaryMessenger, private val activity: () -> Activity): PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * context is ignored. The creation args are handed on as the banner's param map; every view
     * shares the factory's messenger and gets the activity attached when it is made.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        return BannerAdView(activity(), messenger, id, args as Map<String?, Any?>)
    }
}
