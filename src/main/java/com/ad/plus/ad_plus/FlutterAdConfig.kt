package com.ad.plus.ad_plus

public class FlutterAdConfig {
    companion object{

        /**
         * View type ids for the platform views. Dart must request these exact strings, and
         * each ad view also uses its id as its channel name.
         */
        const val adEvent: String = "com.plugins.ad.plugin_super_ad/adEvent";
        const val splashAdView: String = "com.plugins.ad.plugin_super_ad/SplashAdView";
        const val bannerAdView: String = "com.plugins.ad.plugin_super_ad/BannerAdView";
        const val nativeAdView: String = "com.plugins.ad.plugin_super_ad/NativeExpressAdView";
        const val rewardAdView: String = "com.plugins.ad.plugin_super_ad/RewardAdView";
        const val fullUnifiedInterstitialAD: String = "com.plugins.ad.plugin_super_ad/FullUnifiedInterstitialAD";
        const val halfUnifiedInterstitialAdView: String = "com.plugins.ad.plugin_super_ad/HalfUnifiedInterstitialAd";

    }
}
