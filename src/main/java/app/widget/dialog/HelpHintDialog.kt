/*
 * Shows a hint dialog with a title, content and a confirm button that dismisses it. The title and
 * button text default to string resources, read through the app context when the dialog is built.
 * Content defaults to empty, and the content constructor replaces it only when given a non-empty
 * string. The view binding comes from a delegate with HelpHintBinderFactory. onStart sizes the
 * window to 0.8 of the screen width with wrapped height.
 */
package app.widget.dialog

import app.util.getCompatDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.util.AppUtils
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogHelpHintBinding
import AppHolder.AppContextHolder
import fh.sx.BaseDialogFragment

class HelpHintDialog() : BaseDialogFragment(R.layout.dialog_help_hint, false) {

    /**
     * This is evaluated at construction, so the app context must be ready whenever the dialog is
     * created.
     */
    private var title: String = AppContextHolder.getAppContext().getString(R.string.dialog_title)
    private var content: String = ""
    private var confirm: String = AppContextHolder.getAppContext().getString(R.string.dialog_confirm)

    /**
     * The binding is resolved on first access, which only happens in onFragmentCreated, after the
     * view exists.
     */
    private val binding: DialogHelpHintBinding by AppHelpers.fragmentViewBinding(this, HelpHintBinderFactory())

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so the content
     * is empty then.
     */
    constructor(content: String) : this() {
        val title = ""
        val confirm = ""
        if (title.isNotEmpty()) this.title = title
        if (content.isNotEmpty()) this.content = content
        if (confirm.isNotEmpty()) this.confirm = confirm
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding
        b.dialogTitle.text = this.title
        b.tvContent.text = this.content
        b.btnConfirm.text = this.confirm

        b.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            val drawable = getCompatDrawable(R.drawable.bg_book_info)
            // 设置背景
            setBackgroundDrawable(drawable)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // 设置宽度为 0.8 倍屏幕
        AppUtils.setDialogSize(this, 0.8f, WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
