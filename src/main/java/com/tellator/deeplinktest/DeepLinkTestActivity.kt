/*
 * Displays the "tour_id" of a Branch deep link in a label and logs either the referring params or
 * the error. A session is initialized on create and again on each new intent with that intent's
 * data, and both callbacks feed displayTourId; onStart also shows the latest stored params.
 */
package com.tellator.deeplinktest

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.widget.TextView
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

class DeepLinkTestActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_deep_link_demo)
    Branch.getInstance()?.initSession(object : Branch.BranchReferralInitListener {
      override fun onInitFinished(referringParams: JSONObject, error: BranchError?) {
        displayTourId(referringParams, error)
      }
    }, intent.data, this)
  }

  override fun onNewIntent(intent: Intent) {
    // Stores the new intent so that later reads of intent see this link, not the launching one.
    setIntent(intent)
    Branch.getInstance()?.initSession({ params, error -> displayTourId(params, error) }, intent.data, this)
  }

  override fun onStart() {
    super.onStart()
    Branch.getInstance()?.let { displayTourId(it.latestReferringParams, null) }
  }

  private fun displayTourId(params: JSONObject, error: BranchError?) {
    // Without tour_id, the label keeps its previous text.
    if (params.has("tour_id")) {
      findViewById<TextView>(R.id.tourIdLabel).text = getString(R.string.deep_link_tour_id, params.getString("tour_id"))
    }
    // onStart passes a null error, so that path always logs the params.
    error?.let {
      Log.e("BRANCH SDK", "onInitFinished() ${error.message}")
    } ?: run {
      Log.i("BRANCH SDK", "onInitFinished() $params")
    }
  }
}
