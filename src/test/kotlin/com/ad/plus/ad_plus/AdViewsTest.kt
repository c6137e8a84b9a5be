/*
 * Creates each of the five ad views from the Host's registered factories and checks the methods
 * each sends to Dart on its own channel, in order, plus how the banner and splash fill and clear
 * their container. The SDK's load, render and show callbacks run inside the view's construction,
 * so they are already recorded when create returns. A test then raises a later SDK event by
 * casting the view to the listener it implements. The SDK's ready flag lives in a companion
 * object, so each test sets it itself through register.
 */
package com.ad.plus.ad_plus

import android.view.ViewGroup
import com.superad.ad_lib.SuperFullUnifiedInterstitialADListener
import com.superad.ad_lib.SuperHalfUnifiedInterstitialADListener
import com.superad.ad_lib.SuperRewardVideoADListener
import com.superad.ad_lib.SuperSplashADListener
import com.superad.ad_lib.SuperUnifiedBannerADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each view is made by the factory that AdPlusPlugin registers, after register succeeded. */
@RunWith(RobolectricTestRunner::class)
class AdViewsTest {
  private val host = Host().attach()

  private fun created(viewType: String, args: Any? = null): PlatformView {
    // Registering here, not in a shared setup, keeps each test from depending on the ready flag
    // left by another test.
    assertEquals(true, host.register("demo"))
    return host.create(viewType, args)
  }

  /**
   * Only the banner and splash views are containers; the other ads get no container, so they are
   * not counted.
   */
  private fun childCount(view: PlatformView) = (view.getView() as ViewGroup).childCount

  @Test
  fun bannerFillsItsContainerAndReportsLoadRenderShowAndClick() {
    // BannerAdViewFactory casts its args to a non-null map, so the banner cannot be created
    // without params.
    val view = created(FlutterAdConfig.bannerAdView, host.bannerParams)
    (view as SuperUnifiedBannerADListener).onADClick()
    // onADLoad is reported as onReady; the first three come from construction, in the SDK's load,
    // render, show order, and the click from the cast above.
    assertEquals(listOf("onReady", "onRenderSuccess", "onShow", "onClick"), host.sentOn(FlutterAdConfig.bannerAdView))
    // The one child is the placeholder the SDK put in the container; dispose must remove it.
    assertEquals(1, childCount(view))
    view.dispose()
    assertEquals(0, childCount(view))
  }

  @Test
  fun splashFillsItsContainerAndReportsLoadShowAndClick() {
    val view = created(FlutterAdConfig.splashAdView)
    (view as SuperSplashADListener).onADClicked()
    assertEquals(listOf("onReady", "onShow", "onClick"), host.sentOn(FlutterAdConfig.splashAdView))
    assertEquals(1, childCount(view))
    view.dispose()
    assertEquals(0, childCount(view))
  }

  @Test
  fun rewardVideoReportsLoadShowRewardAndFinish() {
    val view = created(FlutterAdConfig.rewardAdView) as SuperRewardVideoADListener
    // onReward is sent as onReward and onVideoComplete as onFinish.
    view.onReward(mutableMapOf("amount" to 1))
    view.onVideoComplete()
    assertEquals(listOf("onReady", "onShow", "onReward", "onFinish"), host.sentOn(FlutterAdConfig.rewardAdView))
  }

  @Test
  fun fullInterstitialReportsLoadRenderShowAndRenderFail() {
    val view = created(FlutterAdConfig.fullUnifiedInterstitialAD) as SuperFullUnifiedInterstitialADListener
    view.onRenderFail()
    assertEquals(listOf("onReady", "onRenderSuccess", "onShow", "onRenderFail"),
      host.sentOn(FlutterAdConfig.fullUnifiedInterstitialAD))
  }

  @Test
  fun halfInterstitialReportsLoadRenderShowAndClose() {
    val view = created(FlutterAdConfig.halfUnifiedInterstitialAdView) as SuperHalfUnifiedInterstitialADListener
    view.onADClosed()
    assertEquals(listOf("onReady", "onRenderSuccess", "onShow", "onClose"),
      host.sentOn(FlutterAdConfig.halfUnifiedInterstitialAdView))
  }

  @Test
  fun everyViewSendsItsErrorWhenRegisterWasRefused() {
    // With the appId refused, the ready flag stays false, so each ad reports an error instead of
    // loading.
    assertEquals(false, host.register(""))
    val expected = mapOf(
      FlutterAdConfig.bannerAdView to "BannerView不存在",
      FlutterAdConfig.splashAdView to "SplashView不存在",
      FlutterAdConfig.rewardAdView to "RewardAdView不存在",
      FlutterAdConfig.fullUnifiedInterstitialAD to "FullUnifiedInterstitialAdView不存在",
      FlutterAdConfig.halfUnifiedInterstitialAdView to "HalfUnifiedInterstitialAdView不存在")
    for ((viewType, message) in expected) {
      // bannerParams is passed to every type so that the banner's cast holds.
      host.create(viewType, host.bannerParams)
      // single checks that the error is the only message on the channel, and its code 0 and fixed
      // per-view message show that the plugin sends its own error, not the SDK's text.
      assertEquals(BinaryMessenger.Message(viewType, "onError", mapOf("code" to 0, "message" to message)),
        host.messenger.sent.single { it.channel == viewType })
    }
  }
}
