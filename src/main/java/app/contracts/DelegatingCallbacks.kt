/*
 * One class serves several callback interfaces, and each callback casts the single delegate field
 * to the type that callback needs: a SearchViewModel for search events, a Pool for acquire and
 * release, an EpubFile for resource streams, an AppBarLayout for window insets and a FreeAdDialog
 * for ad results. The transition factory instead keeps its own cached cross-fade in that field. An
 * instance works only for the callbacks that match its delegate, and any other callback fails its
 * cast with an exception.
 */
package app.contracts

import app.events.lastInsets
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ads.AdStateListener
import app.search.webBook.SearchListener
import app.ui2.CountDownTickTimer
import app.util.TaskRunnable
import app.util.ToastUtils
import tellaLio.ViewUtils
import app.widget.dialog.FreeAdDialog
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import epub.EpubFile
import com.bumptech.glide.load.DataSource
import me.ag2s.epublib.domain.ResourceInputStream
import me.ag2s.epublib.domain.EpubResourceProvider
import pool.ObjectPool
import pool.Pool
import scope.SearchScope
import torvomex.Ooc0o.cco0.data.entities.SearchBook
import book.reader.core.help.config.AppConfig2
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition as AnimatedTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import zip.ArchiveEntry
import zip.ZipArchive
import zip.ZipEntryInfo
import java.io.IOException
import java.io.InputStream

class DelegatingCallbacks(var delegate: Any?) :
    SearchListener,
    EpubResourceProvider,
    OnApplyWindowInsetsListener,
    TransitionFactory<Drawable>,
    Pool,
    AdStateListener {

    constructor(delegate: ObjectPool) : this(delegate as Any)

    /**
     * A null delegate suits only the transition factory, which fills the field on first use.
     */
    constructor() : this(null)

    /**
     * The unchecked cast does not check the elements, so a wrongly typed element fails only when
     * it is later read as a SearchBook.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSearchSuccess(searchBooks: List<*>) {
        (delegate as SearchViewModel).searchBookLiveData.postValue(searchBooks as List<SearchBook>)
    }

    /**
     * postValue lets this run off the main thread. Loading is cleared before isEmpty is published
     * to searchFinished.
     */
    override fun onSearchFinish(isEmpty: Boolean) {
        val viewModel = delegate as SearchViewModel
        viewModel.loading.postValue(false)
        viewModel.searchFinished.postValue(isEmpty)
    }

    /**
     * A cancel with no error only stops loading. With an error, its localized message is also
     * shown as a toast.
     */
    override fun onSearchCancel(error: Throwable?) {
        val viewModel = delegate as SearchViewModel
        viewModel.loading.postValue(false)
        if (error != null) {
            ToastUtils.showToast(viewModel.context, error.localizedMessage)
        }
    }

    override fun onSearchStart() {
        (delegate as SearchViewModel).loading.postValue(true)
    }

    override fun getSearchScope(): SearchScope = (delegate as SearchViewModel).getSearchScope()

    /**
     * Both pool methods synchronize on this wrapper, so acquire and release calls through the same
     * instance run one at a time.
     */
    @Synchronized
    override fun release(obj: Any?) {
        (delegate as Pool).release(obj)
    }

    @Synchronized
    override fun acquire(): Any? = (delegate as Pool).acquire()

    /**
     * ensureOpen runs before the archive field is read. The href is looked up in the archive's
     * entry map, and the stream is built from a wrapper around a clone of the entry.
     */
    @Throws(IOException::class)
    override fun getResourceStream(href: String): InputStream {
        val book = delegate as EpubFile
        book.ensureOpen()
        val archive = book.archive as ZipArchive?
        var resource: ArchiveEntry? = null
        if (archive != null) {
            var entry: ZipEntryInfo? = null
            // An IOException while listing entries is passed on to the caller and fails the read.
            val found = archive.entries()[href] as ZipEntryInfo?
            if (found != null) {
                entry = found.clone() as ZipEntryInfo
            }
            // A missing entry yields no wrapper, so it fails like a missing archive
            if (entry != null) {
                resource = ArchiveEntry(entry, false)
            }
        }
        // Null here when the book still has no archive after ensureOpen or the entry is missing.
        if (resource == null) {
            throw IllegalStateException("Cannot find entry $href in epub file $book")
        }
        return ResourceInputStream(book.getInputStream(resource))
    }

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        // Memory-cache hits get NoTransition, so only images from other sources cross-fade.
        // isFirstResource is not consulted.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get()
        }
        // A null delegate is replaced once by a cross-fade (Glide's default 300 ms, no cross-fade of
        // the placeholder) that every later call reuses.
        if (delegate as AnimatedTransition? == null) {
            delegate = AnimatedTransition(300, false)
        }
        return delegate as AnimatedTransition
    }

    override fun onApplyWindowInsets(v: View, fitsSystemWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = delegate as AppBarLayout
        // A bar that does not fit system windows stores null, so switching fitsSystemWindows on or
        // off counts as a change.
        val fitsSystemWindows: WindowInsetsCompat? =
            if (ViewCompat.getFitsSystemWindows(appBarLayout)) fitsSystemWindowInsets else null
        // The redraw and layout work runs only when the stored insets change. Drawing is enabled
        // only when the status-bar foreground is set and the top inset is positive.
        if (!ObjectsCompat.equals(appBarLayout.lastInsets, fitsSystemWindows)) {
            appBarLayout.lastInsets = fitsSystemWindows
            // For example, a top inset of 63 with a status-bar foreground set enables drawing,
            // while an inset of 0 or null insets disables it.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null &&
                    (fitsSystemWindows?.systemWindowInsetTop ?: 0) > 0))
            appBarLayout.requestLayout()
        }
        return fitsSystemWindowInsets
    }

    override fun onAdFinished() {
        val dialog = delegate as FreeAdDialog
        // An expired deadline is first reset to now, so the grant counts from the present and not
        // from a past time.
        val now = System.currentTimeMillis()
        if (now > AppConfig2.adFreeUntil) {
            AppConfig2.adFreeUntil = System.currentTimeMillis()
        }
        // Later stages grant a larger multiple of the ad duration
        when (dialog.stage) {
            // Any stage other than 2, 3 or 4 grants twice the ad duration. For example, stage 3
            // with adDurationMillis 30000 and an expired deadline gives now plus 120000.
            2 -> AppConfig2.adFreeUntil += (dialog.adDurationMillis * 3)
            3 -> AppConfig2.adFreeUntil += (dialog.adDurationMillis * 4)
            4 -> AppConfig2.adFreeUntil += (dialog.adDurationMillis * 5)
            else -> AppConfig2.adFreeUntil += (dialog.adDurationMillis * 2)
        }
        dialog.binding?.let { binding ->
            runCatching {
                val btnOk = binding.btnOk
                // Ad-free time is capped at 20 hours from now
                if (AppConfig2.adFreeUntil - System.currentTimeMillis() > 72000000L) {
                    AppConfig2.adFreeUntil = System.currentTimeMillis() + 72000000L
                    dialog.remainingTime = 72000000L
                    if (dialog.isVisible) {
                        btnOk.text = dialog.viewModelLazy.value
                    }
                } else {
                    dialog.remainingTime = AppConfig2.adFreeUntil - System.currentTimeMillis()
                    if (dialog.isVisible) {
                        btnOk.text = dialog.getString(R.string.continue_watching)
                    }
                }
            }
        }
        // The payload is an empty string, so the event does not carry the new deadline.
        LiveEventBus.get<String>("updateFA").post("")
        dialog.keyLocked = false
        if (dialog.isVisible) {
            dialog.binding?.let { binding ->
                val localBtn = binding.btnOk
                runCatching {
                    dialog.countDownTimer?.cancel()
                    // The old countdown is cancelled before the new one starts from remainingTime,
                    // so it is not left running beside the new one. TaskRunnable kind 8 then runs
                    // on the button after 700 ms.
                    dialog.countDownTimer = CountDownTickTimer(dialog, dialog.remainingTime, 2).start()
                    localBtn.postDelayed(TaskRunnable(dialog, 8), 700L)
                    ViewUtils.gone(binding.ivProgressBar)
                    ViewUtils.visible(localBtn)
                }
            }
        }
    }

    /**
     * A failed ad grants no ad-free time. It only unlocks the keys and, if the dialog is visible,
     * swaps the spinner for the button and shows a toast.
     */
    override fun onAdFailed() {
        val dialog = delegate as FreeAdDialog
        dialog.keyLocked = false
        if (dialog.isVisible) {
            dialog.binding?.ivProgressBar?.let { ViewUtils.gone(it) }
            dialog.binding?.btnOk?.let { ViewUtils.visible(it) }
            ToastUtils.showToast(dialog, dialog.getString(R.string.ad_load_err))
        }
    }

    /**
     * Dismissal resets initialLevel to 1 and unlocks the keys, without granting time or touching
     * the views.
     */
    override fun onAdDismissed() {
        val dialog = delegate as FreeAdDialog
        dialog.initialLevel = 1
        dialog.keyLocked = false
    }
}
