/*
 * Connects Dart code to an Android ad SDK. Attaching to the engine opens the "ad_plus" method
 * channel, keeps the application context and binding, and attaches a FlutterAdEventPlugin. Calls
 * on the channel either return the platform version or start SDK initialization with an app id,
 * replying true or false from the init listener. Attaching to an activity registers the ad view
 * factories with a lambda that reads mActivity, so the engine must be attached first, since that
 * step dereferences the stored binding.
 */
package com.ad.plus.ad_plus

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.superad.ad_lib.ADInitListener
import com.superad.ad_lib.ADManage
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class AdPlusPlugin: FlutterPlugin, MethodCallHandler, ActivityAware {
  // / The MethodChannel that will the communication between Flutter and native Android
  // /
  // / This local reference serves to register the plugin with the Flutter Engine and unregister it
  // / when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  private var applicationContext: Context? = null
  private var mActivity:Activity? = null
  private var mFlutterPluginBinding: FlutterPluginBinding? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "ad_plus")
    channel.setMethodCallHandler(this)
    this.applicationContext = flutterPluginBinding.applicationContext;
    // Kept so that onAttachedToActivity can register the view factories, which happens later than
    // this call.
    this.mFlutterPluginBinding = flutterPluginBinding;
    val eventPlugin = FlutterAdEventPlugin()
    eventPlugin.onAttachedToEngine(flutterPluginBinding)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else if (call.method == "register"){
      val appId:String? = call.argument("appId")
      // The reply is sent from the listener rather than here. A failed init still completes with
      // success(false), so Dart always receives a boolean, never an error. A null appId is passed
      // on unchanged.
      ADManage().initSDK(applicationContext, appId, object : ADInitListener {
        override fun onSuccess() {
          Log.d("init", "success");
          result.success(true);
        }

        override fun onError(code: Int, message: String) {
          Log.d("init", "error:$message");
          result.success(false);
        }
      });
    } else {
      // Any method name other than the two handled above.
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.mActivity = binding.activity;
    // The lambda reads mActivity each time it runs, so creating a view while no activity is
    // attached throws on the !!.
    FlutterAdViewPlugin.registerWith(mFlutterPluginBinding!!) { mActivity!! }
  }

  override fun onDetachedFromActivity() {
    this.mActivity = null;
  }

  /**
   * The field stays null until onReattachedToActivityForConfigChanges supplies the new activity.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    this.mActivity = null;
  }

  /**
   * The factories registered earlier read this field, so views made from now on use the new
   * activity.
   */
  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    this.mActivity = binding.activity;
  }
}
