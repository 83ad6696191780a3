package com.bumptech.glide

import AppHolder.AppContextHolder
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.common.InitDataManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.alert.AlertBuilder
import app.alert.AlertDialogBuilder
import app.fragment.FragmentViewBindingProperty

/** App helpers (not Glide's): the fragment view-binding delegate and alerts. */
object AppHelpers {

    /** [dp] in pixels of [context]'s screen (of the app's when null). */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int =
        (dp * (context ?: AppContextHolder.getAppContext()).resources.displayMetrics.density + 0.5f).toInt()

    /** View-binding delegate of [fragment]: [viewBinder] builds the binding while the view lives. */
    @JvmStatic
    fun <F : Fragment, T : ViewBinding> fragmentViewBinding(fragment: F, viewBinder: (F) -> T): FragmentViewBindingProperty<F, T> =
        fragment.fragmentViewBinding(viewBinder)

    /** Shows an alert with string resources; [init] adds its buttons and handlers. */
    @JvmStatic
    fun alert(context: Context, titleRes: Int?, messageRes: Int?, init: ((AlertBuilder) -> Unit)?): AlertDialog =
        AlertDialogBuilder(context).run {
            titleRes?.let { setTitle(context.getString(it)) }
            messageRes?.let { setMessage(it) }
            init?.invoke(this)
            show()
        }

    /** Shows an alert with the given texts; [init] adds its buttons and handlers. */
    @JvmStatic
    fun alertText(context: Context, title: CharSequence?, message: CharSequence?, init: ((AlertBuilder) -> Unit)?): AlertDialog =
        AlertDialogBuilder(context).run {
            setTitle(title)
            if (message != null) setMessage(message)
            init?.invoke(this)
            show()
        }

    /** Update prompt: opens the download page of the init config, else the store page. */
    @JvmStatic
    fun openDownloadPage() {
        val context = AppContextHolder.getAppContext()
        val url = InitDataManager.getInstance().initBean?.downloadLink.orEmpty()
            .ifEmpty { "https://play.google.com/store/apps/details?id=" + context.packageName }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun alertText(fragment: Fragment, title: CharSequence?, message: CharSequence?, init: ((AlertBuilder) -> Unit)?): AlertDialog =
        alertText(fragment.requireActivity(), title, message, init)
}

/** View-binding delegate of this fragment (see [AppHelpers.fragmentViewBinding]). */
fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(viewBinder: (F) -> T): FragmentViewBindingProperty<F, T> =
    object : FragmentViewBindingProperty<F, T>(viewBinder) {}

/** View-binding delegate of this fragment over its view, e.g. `viewBinding(XBinding::bind)`. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (android.view.View) -> T): FragmentViewBindingProperty<F, T> =
    fragmentViewBinding { viewBinder(it.requireView()) }
