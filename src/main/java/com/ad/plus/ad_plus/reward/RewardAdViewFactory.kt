package com.ad.plus.ad_plus.reward

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class RewardAdViewFactory(private val messenger: BinaryMessenger, private val activity: () -> Activity): PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * context and args are ignored. Every view gets the activity attached when it is made and
     * shares the factory's one messenger.
     */
    override fun create(context: Context?, id: Int, args: Any?): PlatformView {
        return RewardAdView(activity(), messenger, id)
    }
}
