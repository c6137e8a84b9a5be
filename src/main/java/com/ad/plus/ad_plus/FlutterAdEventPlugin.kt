package com.ad.plus.ad_plus

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.EventChannel

/**
 * Opens the ad event stream (FlutterAdConfig.adEvent) on the engine's messenger. It keeps Dart's
 * sink while Dart listens and drops it when Dart cancels.
 */
class FlutterAdEventPlugin: FlutterPlugin, EventChannel.StreamHandler {
  private var channel: EventChannel? = null
  var eventSink: EventChannel.EventSink? = null
    private set

  override fun onAttachedToEngine(binding: FlutterPluginBinding) {
    channel = EventChannel(binding.binaryMessenger, FlutterAdConfig.adEvent)
    channel?.setStreamHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel?.setStreamHandler(null)
    channel = null
  }

  override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
    eventSink = events
  }

  override fun onCancel(arguments: Any?) {
    eventSink = null
  }
}
