// Stand-in for the ad SDK's initialisation (ADManage, ADInitListener), which no registry here
// serves. It shows no real ads: it refuses a null or blank appId and remembers whether the SDK
// is ready, which every ad of this stand-in checks before it loads.
package com.superad.ad_lib

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

interface ADInitListener {
    fun onSuccess()
    fun onError(code: Int, message: String)
}

class ADManage {
    fun initSDK(context: Context?, appId: String?, listener: ADInitListener) {
        ready = !appId.isNullOrBlank()
        if (ready) listener.onSuccess() else listener.onError(1, "appId is empty")
    }

    companion object {
        internal var ready = false
    }
}

/**
 * What every stand-in ad does when it is created: an error while the SDK is not ready; else one
 * plain placeholder in the container, where one is given, then each of the ad's steps in order.
 */
internal fun loadAd(activity: Activity, container: ViewGroup?, onError: (Any?) -> Unit, vararg steps: () -> Unit) {
    if (!ADManage.ready) return onError("SDK is not initialised")
    container?.addView(View(activity).apply { setBackgroundColor(Color.DKGRAY) })
    steps.forEach { it() }
}
