// Stand-in for the Branch SDK, whose servers can't be reached here: a link's params are its query.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.json.JSONObject

class Branch private constructor() {
  var latestReferringParams = JSONObject()

  fun interface BranchReferralInitListener {
    fun onInitFinished(referringParams: JSONObject, error: BranchError?)
  }

  fun initSession(callback: BranchReferralInitListener, data: Uri?, activity: Activity) {
    latestReferringParams = params(data)
    // Calls back at once, unlike the SDK, which fetches params from its servers first.
    callback.onInitFinished(latestReferringParams, if (data?.isOpaque == true) BranchError("cannot read link $data") else null)
  }

  private fun params(data: Uri?) = JSONObject().apply {
    if (data?.isHierarchical == true) data.queryParameterNames.forEach { put(it, data.getQueryParameter(it)) }
  }

  companion object {
    private var instance: Branch? = null
    /**
     * Does nothing, unlike the SDK.
     */
    fun enableLogging() {}
    fun getAutoInstance(context: Context): Branch = instance ?: Branch().also { instance = it }
    fun getInstance(): Branch? = instance
  }
}

class BranchError(val message: String)
