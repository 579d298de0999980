/*
 * Enables Branch SDK logging and sets up its shared instance at app start, before activities call
 * Branch.getInstance().
 */
package com.tellator.deeplinktest

import android.app.Application
import io.branch.referral.Branch

class DeepLinkTestApp : Application() {
  override fun onCreate() {
    super.onCreate()
    Branch.enableLogging()
    Branch.getAutoInstance(this)
  }
}
