/*
 * Handles clicks on the search screen. Type 0 stops the running search: it marks the stop as
 * manual, closes the search model, sends a null cancel and stops the progress bar. Any other type
 * shows an alert handled by DrawAlertLambda.
 */
package app.contracts

import android.view.View
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R

class ActionClickListener(private val owner: SearchActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                owner.isManualStop = true
                owner.viewModel.searchModel.apply {
                    close()
                    callBack.onSearchCancel(null)
                }
                owner.binding.refreshProgressBar.setAutoLoading(false)
            }
            else -> {
                AppHelpers.alert(owner, R.string.draw, null, DrawAlertLambda(owner))
            }
        }
    }
}
