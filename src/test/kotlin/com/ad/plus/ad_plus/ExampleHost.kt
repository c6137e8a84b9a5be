package com.ad.plus.ad_plus

import android.view.ViewGroup
import io.flutter.plugin.common.EventChannel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the plugin as a Flutter app's engine does and prints what happens; it asserts
 * nothing. The plain test run leaves it out: `mvn -q test -Dtest=ExampleHost -DappId=demo`.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {
  @Test
  fun run() {
    val host = Host().attach()
    val appId = System.getProperty("appId")
    println("getPlatformVersion -> ${host.messenger.call("ad_plus", "getPlatformVersion")}")
    println("register(appId=$appId) -> ${host.register(appId)}")
    val adEvents = host.messenger.streamHandlers.getValue(FlutterAdConfig.adEvent)!!
    adEvents.onListen(null, object : EventChannel.EventSink {})
    println("listening to ${FlutterAdConfig.adEvent}")

    val views = host.registry.factories.keys.map { viewType ->
      host.create(viewType, if (viewType == FlutterAdConfig.bannerAdView) host.bannerParams else null).also {
        println("view $viewType -> ${it.javaClass.simpleName}, ${(it.getView() as ViewGroup).childCount} child view(s)")
      }
    }
    println("sent to Dart, in order:")
    host.messenger.sent.forEach { println("  ${it.channel} ${it.method} ${it.arguments}") }

    views.forEach { it.dispose() }
    adEvents.onCancel(null)
    host.plugin.onDetachedFromActivity()
    host.plugin.onDetachedFromEngine(host.binding)
    println("views disposed; plugin detached from the activity and the engine")
  }
}
