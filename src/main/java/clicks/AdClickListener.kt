package clicks

import android.view.View
import app.contracts.DelegatingCallbacks
import app.widget.dialog.FreeAdDialog
import com.talnodex.star.databinding.DialogAdFreeBinding
import tellaLio.ViewUtils

/**
 * A click that asks for an ad, by [kind]: 19 is the ad-free dialog's button, which loads the
 * rewarded ad (its outcome goes to [DelegatingCallbacks] over the dialog: the ad-free time granted,
 * or the failure told); meanwhile the button gives way to the progress bar and back presses are held.
 */
class AdClickListener(
    private val kind: Int,
    private val target: Any,
    private val binding: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            19 -> {
                val dialog = target as FreeAdDialog
                val binding = binding as DialogAdFreeBinding
                dialog.keyLocked = true
                ViewUtils.gone(binding.btnOk)
                ViewUtils.visible(binding.ivProgressBar)
                dialog.lazyAdManager.value.loadRewardedAd("free_ad", DelegatingCallbacks(dialog), false)
            }
        }
    }
}
