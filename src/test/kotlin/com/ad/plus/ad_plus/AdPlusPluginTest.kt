/*
 * Drives AdPlusPlugin through a Host that plays the engine's part: attaching to the engine puts
 * the plugin on the "ad_plus" method channel and a FlutterAdEventPlugin on the ad event stream,
 * attaching an activity registers the view factories, and calls reach the plugin through
 * BinaryMessenger.call. JUnit builds a fresh test instance, and so a fresh Host, for each test, so
 * handlers and factories never carry over between tests.
 */
package com.ad.plus.ad_plus

import android.app.Activity
import android.os.Build
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPlusPluginTest {
  private val host = Host()

  @Test
  fun attachingToTheEngineOpensBothChannelsAndDetachingClearsTheMethodHandler() {
    host.plugin.onAttachedToEngine(host.binding)
    assertSame(host.plugin, host.messenger.methodHandlers["ad_plus"])
    assertTrue(host.messenger.streamHandlers[FlutterAdConfig.adEvent] is FlutterAdEventPlugin)
    // No factory exists until an activity is attached, because the views are built with one.
    assertTrue(host.registry.factories.isEmpty())

    host.plugin.onDetachedFromEngine(host.binding)
    assertNull(host.messenger.methodHandlers["ad_plus"])
  }

  @Test
  fun getPlatformVersionAnswersTheAndroidRelease() {
    host.attach()
    assertEquals("Android ${Build.VERSION.RELEASE}", host.messenger.call("ad_plus", "getPlatformVersion"))
  }

  @Test
  fun registerAnswersWhetherTheSdkAcceptedTheAppIdAndOtherMethodsAreNotImplemented() {
    host.attach()
    // register answers whether the SDK accepted the appId; a single space is refused too, because
    // init rejects blank ids, not just empty ones.
    assertEquals(true, host.register("demo"))
    assertEquals(false, host.register(" "))
    // A method the plugin does not know is answered with notImplemented, which call turns into
    // NOT_IMPLEMENTED.
    assertEquals(BinaryMessenger.NOT_IMPLEMENTED, host.messenger.call("ad_plus", "unknown"))
  }

  @Test
  fun attachingAnActivityRegistersTheFiveViewTypes() {
    host.attach()
    // Comparing the whole key set also proves that no sixth view type is registered.
    assertEquals(
      setOf(FlutterAdConfig.bannerAdView, FlutterAdConfig.splashAdView, FlutterAdConfig.rewardAdView,
        FlutterAdConfig.fullUnifiedInterstitialAD, FlutterAdConfig.halfUnifiedInterstitialAdView),
      host.registry.factories.keys)
  }

  @Test
  fun viewsMadeAfterTheActivityIsReplacedUseTheNewActivity() {
    host.attach()
    val rotated = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The registry keeps the first factory for a type (putIfAbsent), so the factories registered
    // with the first activity must look the activity up each time a view is made, or this view
    // would get the old one.
    host.plugin.onDetachedFromActivityForConfigChanges()
    host.plugin.onReattachedToActivityForConfigChanges(ActivityPluginBinding(rotated))
    assertSame(rotated, host.create(FlutterAdConfig.splashAdView).getView().context)

    val next = Robolectric.buildActivity(Activity::class.java).setup().get()
    host.plugin.onDetachedFromActivity()
    host.plugin.onAttachedToActivity(ActivityPluginBinding(next))
    assertSame(next, host.create(FlutterAdConfig.rewardAdView).getView().context)
  }

  @Test
  fun theAdEventStreamKeepsDartsSinkFromListenUntilCancel() {
    host.attach()
    val handler = host.messenger.streamHandlers[FlutterAdConfig.adEvent] as FlutterAdEventPlugin
    // EventSink has no members, so an empty object is enough to stand for Dart's sink.
    handler.onListen(null, object : EventChannel.EventSink {})
    assertNotNull(handler.eventSink)
    handler.onCancel(null)
    assertNull(handler.eventSink)
  }
}
