/*
 * Routes several unrelated callbacks through one class by casting `target` to whatever type each
 * method needs: building and queuing a permission request, applying window insets, handling the
 * home-list HTTP call, creating a loader, forwarding an int pair, and reading a two-level table or
 * a text buffer. The secondary constructor picks a default target from `kind`, and
 * onApplyWindowInsets branches on `kind`. Every other method relies on the handler having been
 * built with a matching target. A target of the wrong type fails the cast with ClassCastException.
 */
package app.events

import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry

import registry.RegistryEntry

import android.view.View

import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import io.novel.app.data.entities.HomeListData

import java.io.IOException
import java.util.Collections
import java.util.Stack

import kotlin.text.Charsets

import app.util.GsonHolder
import app.util.LocaleUtils
import app.util.AppUtils

import app.reader.main.IntPairListener

import textbuf.BufferedTextNode

import app.home.HomeViewModel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import actions.MergedAction
import AppHolder.AppContextHolder
import hooks.Hook
import loaders.MergedActionLoader
import text.TextNode
import widget.InsetAwareBar

// One class serving several roles; `kind` selects which role `target` plays.
class CompositeHandler(var target: Any?, val kind: Int) :
    Hook, OnApplyWindowInsetsListener, IntPairListener, Callback, LoaderFactory {
    /**
     * Kind 6 gets a fresh MergedAction, kind 7 leaves the target null, and any other kind gets a
     * fresh PermissionRequest, which the permission setters below then fill in.
     */
    constructor(kind: Int) : this(
        when (kind) {
            6 -> {
                MergedAction(2)
            }

            7 -> {
                null
            }

            else -> {
                PermissionRequest()
            }
        }, kind
    )

    fun setTitleRes(i: Int) {
        (this.target as PermissionRequest).title = AppContextHolder.getAppContext().getString(i)
    }

    fun addPermissions(vararg permissions: String) {
        (this.target as PermissionRequest).permissions.addAll(permissions.toList())
    }

    /**
     * The registry argument is ignored; the loader only wraps the MergedAction held in target.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return MergedActionLoader(this.target as MergedAction)
    }

    /**
     * Target must be a two-Int function; its return value is discarded.
     */
    override fun onValues(first: Int, second: Int) {
        (this.target as (Int, Int) -> Any?).invoke(first, second)
    }

    /**
     * Uses a shared pending Stack and a `current` request. A queued request is moved to the top
     * and a new one is pushed. The top is then started only if nothing is running or the running
     * request is more than 5000 ms old. Example: pending [A, B] with A dispatched again swaps to
     * [B, A], and A is popped.
     */
    fun dispatchNextRequest() {
        val request = (this.target as PermissionRequest?) ?: return
        if (PermissionQueue.pending == null) {
            PermissionQueue.pending = Stack()
        }
        val stack = PermissionQueue.pending
        if (stack != null) {
            val indexOf = stack.indexOf(request)
            if (indexOf >= 0) {
                val size = stack.size - 1
                if (indexOf != size) {
                    // Swapping moves whatever was on top into this request's old slot, so the
                    // other pending entries change order.
                    Collections.swap(PermissionQueue.pending, indexOf, size)
                }
            } else {
                stack.push(request)
            }
            if (!stack.empty()) {
                val current = PermissionQueue.current
                // Only start the next request if none is running or the current one is older than 5 seconds.
                if (current == null || System.currentTimeMillis() - current.requestTime > 5000L) {
                    PermissionQueue.current = stack.pop()
                    // The request is started later by posting to the handler, not inside this
                    // call.
                    PermissionQueue.handler.post(PermissionQueue.requestRunnable)
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {
            2 -> {
                // Kind 2 keeps a collapsing toolbar's lastInsets in step with the window.
                val collapsingToolbarLayout = this.target as CollapsingToolbarLayout
                val windowInsetsCompat2 =
                    if (ViewCompat.getFitsSystemWindows(collapsingToolbarLayout)) windowInsetsCompat else null
                if (!ObjectsCompat.equals(collapsingToolbarLayout.lastInsets, windowInsetsCompat2)) {
                    collapsingToolbarLayout.lastInsets = windowInsetsCompat2
                    // A relayout is requested only when the stored insets actually change.
                    collapsingToolbarLayout.requestLayout()
                }
                // Consuming stops these system-window insets from reaching further views.
                return windowInsetsCompat.consumeSystemWindowInsets()
            }

            else -> {
                // Any other kind copies the bottom, left and right insets into the bar and passes
                // the insets on unconsumed.
                val bottomInset = windowInsetsCompat.getSystemWindowInsetBottom()
                val bar = this.target as InsetAwareBar
                bar.bottomInset = bottomInset
                bar.leftInset = windowInsetsCompat.getSystemWindowInsetLeft()
                bar.rightInset = windowInsetsCompat.getSystemWindowInsetRight()
                bar.applyInsets()
                return windowInsetsCompat
            }
        }
    }

    override fun onFailure(call: Call, iOException: IOException) {
        iOException.message
        // A transport failure shows an error and posts null, so observers always get a value.
        AppUtils.showNetworkError(AppContextHolder.getAppContext())
        (this.target as HomeViewModel).listLiveData.postValue(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val viewModel = this.target as HomeViewModel
        // A non-2xx response is closed here and reported as null, like a failure.
        if (!response.isSuccessful) {
            AppUtils.showNetworkError(AppContextHolder.getAppContext())
            viewModel.listLiveData.postValue(null)
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            // The body is decrypted, decoded as UTF-8 and passed through LocaleUtils.toTraditionalIfNeeded
            // before parsing.
            val json = LocaleUtils.toTraditionalIfNeeded(String(AppUtils.decrypt(body.bytes()), Charsets.UTF_8))
            // runCatching turns a malformed body into a failed result instead of a crash on the
            // OkHttp thread.
            val result = runCatching {
                GsonHolder.getGson().fromJson(json, HomeListData::class.java)
            }
            // A parse that yields null still posts null, so the error path runs once per response.
            if (result.isSuccess) {
                val data = result.getOrNull()
                if (data != null) {
                    viewModel.listLiveData.postValue(data)
                } else {
                    AppUtils.showNetworkError(AppContextHolder.getAppContext())
                    viewModel.listLiveData.postValue(null)
                }
            }
            // The return on success is what keeps the final postValue(null) from overwriting the
            // posted data.
            val throwable = result.exceptionOrNull() ?: return
            throwable.printStackTrace()
            throwable.message
            AppUtils.showNetworkError(AppContextHolder.getAppContext())
        } else {
            AppUtils.showNetworkError(AppContextHolder.getAppContext())
        }
        viewModel.listLiveData.postValue(null)
    }

    /**
     * Creates the inner LinkedHashMap on first use of key; a repeated subKey replaces its earlier
     * entry.
     */
    fun putNested(key: Any?, subKey: Any?, entry: RegistryEntry?) {
        val table = this.target as LinkedHashMap<Any?, MutableMap<Any?, Any?>>
        var inner = table.get(key)
        if (inner == null) {
            inner = LinkedHashMap()
            table.put(key, inner)
        } else inner[subKey]
        inner.put(subKey, entry)
    }

    /**
     * Returns the buffer's builder only for a BufferedTextNode whose builder has text; an empty
     * builder, a plain node or a null target give null.
     */
    fun getBuilderText(): StringBuilder? {
        val node = this.target as TextNode?
        if (node is BufferedTextNode) {
            val builder = node.buffer.builder
            if (builder.isEmpty()) {
                return null
            }
            return builder
        }
        return null
    }

    /**
     * Wraps the lambda in a MergedAction and stores it as the request's callback.
     */
    fun setCallback(callback: () -> Unit) {
        val action = MergedAction(callback, 29)
        (this.target as PermissionRequest).callback = action
    }

    /**
     * Null means either the outer key or the subKey is absent; the two cases look the same.
     */
    fun getNested(key: Any?, subKey: Any?): Any? {
        val inner = (this.target as LinkedHashMap<Any?, MutableMap<Any?, Any?>>).get(key) ?: return null
        return inner.get(subKey)
    }
}
