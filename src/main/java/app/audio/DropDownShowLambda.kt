/*
 * Shows the seek bar popup 100 dp above the given view, but only when the received value is -1.
 */
package app.audio

import android.view.Gravity
import android.view.View
import app.util.dpToPx

class DropDownShowLambda(  private val audioPlayActivity: AudioPlayActivity ,  private val view: View )  : (Int) -> Unit {

    operator override fun invoke( i: Int) {
        if (i == -1) {
            // The negative y offset shifts the popup upward from the anchor view; any value other
            // than -1 does nothing.
            audioPlayActivity.seekBarPopupWindow.showAsDropDown(view, 0, dpToPx(-100).toInt(),Gravity.TOP)
        }
    }
}
