package com.ad.plus.ad_plus

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewRegistry
import org.robolectric.Robolectric

/**
 * Does a Flutter engine's part, under Robolectric: attaches AdPlusPlugin to the engine with the
 * stand-in messenger and registry, then to an activity, and calls channels and creates views as
 * Dart would.
 */
class Host {
  val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  val messenger = BinaryMessenger()
  val registry = PlatformViewRegistry()
  val binding = FlutterPluginBinding(activity.applicationContext, messenger, registry)
  val plugin = AdPlusPlugin()
  /** The banner's creation params, as Dart passes them. */
  val bannerParams = mapOf("viewWidth" to 320.0, "viewHeight" to 50.0, "downloadConfirm" to false)

  fun attach() = apply {
    plugin.onAttachedToEngine(binding)
    plugin.onAttachedToActivity(ActivityPluginBinding(activity))
  }

  fun register(appId: String?) = messenger.call("ad_plus", "register", mapOf("appId" to appId))

  fun create(viewType: String, args: Any? = null): PlatformView =
    registry.factories.getValue(viewType).create(activity, 0, args)

  /** The methods the plugin sent to Dart on one channel, in order. */
  fun sentOn(channel: String) = messenger.sent.filter { it.channel == channel }.map { it.method }
}
