/*
 * Shows a confirm/cancel dialog fragment whose texts default to string resources and can be
 * replaced through the secondary constructor or by setting the properties. The properties are read
 * only when onFragmentCreated copies them into the inflated layout, so later changes do not reach
 * views already shown. Both buttons get a CustomDialogClickListener built from this dialog, the
 * binding and an index. On dismissal, the optional checkbox's state is passed to dismissCallback.
 * onStart sizes the window after the base class has started it.
 */
package app.widget.dialog

import app.util.getCompatDrawable
import AppHolder.AppContextHolder
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogCustomBinding
import app.audio.FunctionHolderA as FunctionHolder
import app.readaloud.DismissCallback
import fh.sx.BaseDialogFragment
import app.util.AppUtils
import tellaLio.ViewUtils

class CustomDialog() : BaseDialogFragment(R.layout.dialog_custom, false) {

    var title: String = AppContextHolder.getAppContext().getString(R.string.dialog_title)
    var content: String = ""
    var confirmText: String = AppContextHolder.getAppContext().getString(R.string.dialog_confirm)
    var cancelText: String = AppContextHolder.getAppContext().getString(R.string.dialog_cancel)
    var checkBoxText: String = AppContextHolder.getAppContext().getString(R.string.not_prompt)
    var hideCheckBox: Boolean = true
    val binding: DialogCustomBinding by AppHelpers.fragmentViewBinding(this, BindingFactory())
    var callback: FunctionHolder? = null
    var dismissCallback: DismissCallback? = null

    /**
     * An empty title, content, confirm or cancel argument keeps the resource default, while
     * hideCheckBox is always applied; for example, CustomDialog("Delete", "", "OK") keeps the
     * default content and cancel text but shows "OK".
     */
    constructor(title: String, content: String, confirm: String = "", hideCheckBox: Boolean = true, cancel: String = "") : this() {
        if (title.isNotEmpty()) this.title = title
        if (content.isNotEmpty()) this.content = content
        if (confirm.isNotEmpty()) this.confirmText = confirm
        if (cancel.isNotEmpty()) this.cancelText = cancel
        if ("".isNotEmpty()) this.checkBoxText = ""
        this.hideCheckBox = hideCheckBox
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val listenerBinding = this.binding
        val binding = this.binding
        binding.titleText.text = title
        binding.contentText.text = content
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText
        // The checkbox row is visible only when hideCheckBox is false.
        ViewUtils.setVisible(binding.lineCheckBox, !hideCheckBox)
        binding.checkBoxLabel.text = checkBoxText
        listenerBinding.confirmButton.setOnClickListener(CustomDialogClickListener(this, listenerBinding, 0))
        listenerBinding.cancelButton.setOnClickListener(CustomDialogClickListener(this, listenerBinding, 1))
    }

    fun setCallback(listener: (Boolean) -> Unit) {
        callback = FunctionHolder(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(getCompatDrawable(R.drawable.bg_book_info))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Passes false and whether the checkbox is checked before the base dismissal runs; with no
        // dismissCallback, nothing is reported.
        dismissCallback?.action?.invoke(false, binding.checkBox2.checked)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        AppUtils.setDialogSize(this, 0.8f,  - 2)
    }

}
