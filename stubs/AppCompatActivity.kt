// Stand-in for the support library's AppCompatActivity, an AAR that Maven can't put on a class path.
package android.support.v7.app

import android.app.Activity
import android.view.View

open class AppCompatActivity : Activity() {
  /**
   * Missing id throws here; the library returns null.
   */
  override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
