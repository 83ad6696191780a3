/*
 * Button clicks go to ReaderMenuClickListener, one kind per button, while player events arriving
 * over LiveEventBus update the views. initData resolves the book on IO and then syncs the screen
 * with the player's current state. The reward callbacks take whether the ad finished. A finish
 * that does not pass through the alert reaches super.finish through finishPlayer, which saves and
 * releases the player first.
 */
package app.audio

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.book.changesource.BookSourceCallback
import app.cache.AppConfig
import app.cache.AudioPlayback
import app.cache.ReadingState
import app.readaloud.AudioPlayer
import app.reader.core.help.coroutine.Coroutine
import app.util.ToastUtils
import base.ui.VMBaseActivity
import com.bumptech.glide.AppHelpers
import ads.AdPolicy
import app.ui2.BannerAdListener
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ads.AdStateListener
import ads.RewardedAdManager
import app.ui2.CountDownTickTimer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityAudioPlayBinding
import com.talnodex.star.databinding.PopupSeekBarBinding
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookSource
import java.text.Format

/**
 * The audio-book player (extra `bookUrl`): the book's cover, chapter and position, play/pause,
 * previous/next chapter, ±15 s, speed, sleep timer, the chapter list and the change of source
 * (ReaderMenuClickListener, behind the ad gate). A book not on the bookshelf is kept while it
 * plays; leaving asks whether to add it (AddBookshelfAlert).
 */
class AudioPlayActivity : VMBaseActivity<ActivityAudioPlayBinding, BookOpenViewModel>(false),
    BookSourceCallback {

    /**
     * Built on first use and kept as the same binding for the activity's life.
     */
    override val binding: ActivityAudioPlayBinding by lazy {
        ActivityAudioPlayBindingFactory(this, false)() as ActivityAudioPlayBinding
    }

    /**
     * viewModels() scopes the model to this activity; the viewModel getter creates it on first
     * access.
     */
    val lazyViewModel: Lazy<BookOpenViewModel> = viewModels()

    override val viewModel: BookOpenViewModel
        get() = lazyViewModel.value

    /** The user drags the progress bar: position updates leave it alone. */
    @JvmField
    var isSeeking = false

    /** Starts playing once the chapters are there (a play tapped before). */
    @JvmField
    var autoPlay = false

    val timeFormat: Lazy<Format> = lazy(TimeFormatProvider)
    val progressFormat: Lazy<Format> = lazy(TimeFormatProvider)

    /** The banner ([BannerAdListener] kind 1) and its MAX fallback. */
    var adView: AdView? = null
    var maxAdView: MaxAdView? = null
    var bannerErrorMessage = ""
    var bannerErrorDomain = ""

    /** Banner load failures while online; at AdPolicy.maxRetries the MAX fallback loads. */
    var bannerFailCount = 0

    /** One hour in ms: the unit of the ad-free time shown. */
    val tickUnit = 3600000L

    /**
     * The custom sleep timer's bar (0–180 min), shown over the timer button (DropDownShowLambda).
     * Stands in for SeekBarPopupWindow, which stays out with its listener (app.ui2.SeekBarListener).
     */
    val seekBarPopupWindow: PopupWindow by lazy {
        // Inflated without a parent, because the PopupWindow supplies the window that holds it.
        val popup = PopupSeekBarBinding.inflate(layoutInflater, null, false)
        // The bar's range is minutes, so 180 means three hours.
        popup.seekBar.max = 180
        popup.tvSeekValue.text = getString(R.string.timer_m, popup.seekBar.progress)
        popup.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                popup.tvSeekValue.text = getString(R.string.timer_m, progress)
                // Only a user's drag sets the timer; the progress set in showAsDropDown also calls
                // this with fromUser false, so it refreshes the label without restarting the
                // timer.
                if (fromUser) AudioPlayer.setTimer(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable.
        object : PopupWindow(popup.root, -1, -2, true) {
            override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
                super.showAsDropDown(anchor, xoff, yoff, gravity)
                // Each opening moves the bar to the player's current timer. The shorter
                // showAsDropDown overloads of the platform PopupWindow route through this one.
                popup.seekBar.progress = AudioPlayer.timerMinute
            }
        }
    }

    /** Shown while the book is being loaded. */
    private val loadingDialog by lazy(ReadingDialogCreator(this))

    /**
     * Each reward callback receives true once the ad has finished and false when none could be
     * had.
     */
    val playRewardCallback: (Boolean) -> Unit = ReaderVisibilityCallback(this)
    val menuRewardCallback: (Boolean) -> Unit = {}
    /**
     * Previous and next chapter run only on true, so a failed ad skips nothing.
     */
    val prevRewardCallback: (Boolean) -> Unit = { if (it) AudioPlayback.prev(this) }
    val nextRewardCallback: (Boolean) -> Unit = { if (it) AudioPlayback.next(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The int passed to each listener chooses the button's action, from 0 for play/stop
        // through 9 for the sleep timer.
        binding.fabPlayStop.setOnClickListener(ReaderMenuClickListener(this, 0))
        binding.tvSpeechSpeed.setOnClickListener(ReaderMenuClickListener(this, 1))
        binding.timeText.setOnClickListener(ReaderMenuClickListener(this, 2))
        binding.tvSourceName.setOnClickListener(ReaderMenuClickListener(this, 3))
        binding.ibSkipPrevious.setOnClickListener(ReaderMenuClickListener(this, 4))
        binding.ibSkipNext.setOnClickListener(ReaderMenuClickListener(this, 5))
        binding.ivChapter.setOnClickListener(ReaderMenuClickListener(this, 6))
        binding.ivFastForward.setOnClickListener(ReaderMenuClickListener(this, 7))
        binding.ivFastRewind.setOnClickListener(ReaderMenuClickListener(this, 8))
        binding.ivTimer.setOnClickListener(ReaderMenuClickListener(this, 9))
        binding.playerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs on every change, including those set from player events, so the label
                // always follows the bar.
                binding.progressText.text = progressFormat.value.format(progress.toLong())
            }

            // While isSeeking is true, position updates from the player leave the thumb where the
            // finger put it.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                // A drag seeks once, on release, and not on every intermediate value.
                AudioPlayback.seekTo(this@AudioPlayActivity, seekBar.progress)
            }
        })
        // Shows the stored speed before any audioSpeed event arrives.
        binding.tvSpeechSpeed.text = getString(R.string.double_speed_playback, AppConfig.curSpeed.toString())
        // Every observer is bound to this activity's lifecycle, so none outlives the screen.
        LiveEventBus.get<Int>("audioState").observe(this, Observer(PlayStateChangeHandler(this)))
        LiveEventBus.get<Int>("audioProgress").observe(this, Observer(ProgressChangeListener(this)))
        LiveEventBus.get<Int>("audioSize").observe(this, Observer(MaxProgressUpdater(this)))
        LiveEventBus.get<Int>("audioBufferProgress").observe(this, Observer(SecondaryProgressUpdater(this)))
        LiveEventBus.get<String>("audioSubTitle").observe(this) { binding.tvSubTitle.text = it }
        LiveEventBus.get<Float>("audioSpeed").observe(this) {
            binding.tvSpeechSpeed.text = getString(R.string.double_speed_playback, it.toString())
        }
        LiveEventBus.get<Int>("audioDs").observe(this) {
            // Zero or less means no sleep timer, which shows its own text.
            binding.tvTimer.text = if (it > 0) getString(R.string.timer_m, it) else getString(R.string.timer_0)
        }
        LiveEventBus.get<Int>("audioChapters").observe(this) {
            // A play tapped before the chapters existed sets autoPlay, and playback starts here
            // once they arrive.
            if (autoPlay) AudioPlayback.play(this)
        }
        loadBanner()
    }

    /** The AdMob banner in [ActivityAudioPlayBinding.linearBanner], unless a subscription runs. */
    private fun loadBanner() {
        // During a promotion no banner is created and adView stays null, which onDestroy allows
        // for.
        if (AdPolicy.isPromoActive()) return
        adView = AdView(this).apply {
            setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
            setAdSize(AdSize.BANNER)
            setAdListener(BannerAdListener(this@AudioPlayActivity, 1))
        }
        // The view is attached before loadAd, so it has a parent when the ad arrives.
        binding.linearBanner.addView(adView)
        adView?.loadAd(AdRequest.Builder().build())
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty url.
        val bookUrl = intent.getStringExtra("bookUrl").orEmpty()
        loadingDialog.show()
        // The lookup runs on IO; onSuccess, onError and onFinally run on the main thread.
        viewModel.execute {
            val onShelf = appDb.bookDao.getBook(bookUrl)
            // The bookshelf comes first. Otherwise the search result is turned into a book, given
            // its source's type (0 when the source is gone) and saved. If neither exists, the
            // exception ends up in onError's toast.
            val book = onShelf
                ?: appDb.searchBookDao.getSearchBook(bookUrl)?.toBook()?.also {
                    it.type = appDb.bookSourceDao.getBookSource(it.origin)?.bookSourceType ?: 0
                    it.save()
                }
                ?: throw IllegalStateException("未找到书籍")
            // Only a bookshelf book counts as confirmed, and only that lets finish close without
            // asking.
            ReadingState.confirmed = onShelf != null
            AudioPlayback.upBook(book)
            book
        }.onSuccess { book ->
            upBookView(book)
            ReadingState.playState = AudioPlayback.status
            // The state handler is run once by hand, because a player that is already running
            // sends no fresh audioState event.
            PlayStateChangeHandler(this@AudioPlayActivity)(AudioPlayback.status)
            // Chapters are loaded only when the player has none; returning to a book already
            // playing skips this.
            if (AudioPlayback.chapterSize == 0) viewModel.openBook(book)
        }.onError {
            ToastUtils.showToast(this@AudioPlayActivity, it.localizedMessage)
        }.onFinally {
            // Runs after both success and error, so the dialog never stays up.
            loadingDialog.dismiss()
        }
    }

    private fun upBookView(book: Book) {
        binding.titleBar.toolbar.title = book.name
        binding.titleBar.toolbar.subtitle = book.author
        binding.tvSourceName.text = book.originName
        binding.ivCover.load(book.coverUrl, book.name, book.author, false, book.origin)
        binding.tvSubTitle.text = AudioPlayback.durChapter?.title
        binding.playerProgress.progress = book.durChapterPos
        binding.progressText.text = progressFormat.value.format(book.durChapterPos.toLong())
    }

    /** Play, pause or resume, as the player stands. */
    fun togglePlayback() {
        // A PLAY status pauses, PAUSE resumes, and any other status plays, or with no chapter yet
        // sets autoPlay so the audioChapters event starts playback.
        when (AudioPlayback.status) {
            AudioPlayback.PLAY -> AudioPlayback.pause(this)
            AudioPlayback.PAUSE -> AudioPlayback.resume(this)
            else -> if (AudioPlayback.durChapter == null) autoPlay = true else AudioPlayback.play(this)
        }
    }

    /** After a gated action ran in the free window: the window's time left counts down (CountDownTickTimer type 1). */
    fun consumeFreeUse() {
        // With the free window ending 600000 ms from now, left is 600000; once the window has
        // passed it is 0, never negative.
        val left = (AppConfig.freeAudioEndTime() - System.currentTimeMillis()).coerceAtLeast(0L)
        // The previous countdown is cancelled so only one runs at a time.
        freeTimer?.cancel()
        freeTimer = CountDownTickTimer(this, left, 1).start()
    }

    private var freeTimer: android.os.CountDownTimer? = null

    private val rewardedAdManager by lazy { RewardedAdManager(this) }

    /**
     * Offers a rewarded ad ([RewardedAdManager]: its retries and fallback); [callback] gets true once the ad is done,
     * false when none can be had (then the user is told).
     */
    fun showRewardAd(callback: (Boolean) -> Unit) {
        rewardedAdManager.loadRewardedAd("audio_play", object : AdStateListener {
            // onAdShown and onFallback keep their empty defaults, so only the end of the ad or its
            // failure reaches callback.
            override fun onAdFinished() = callback(true)

            override fun onAdFailed() {
                ToastUtils.showToast(this@AudioPlayActivity, R.string.ad_load_err)
                callback(false)
            }
        }, false)
    }

    override fun getBook(): Book? = AudioPlayback.book

    /** The book from another source: played from there on, at the same chapter. */
    override fun updateBookSource(book: Book, chapters: MutableList<Any?>, oldBookSource: BookSource?) {
        val old = AudioPlayback.book ?: return
        // The index is clamped to the new list: 12 with 10 chapters becomes 9, and an empty list
        // gives 0.
        book.durChapterIndex = old.durChapterIndex.coerceAtMost((chapters.size - 1).coerceAtLeast(0))
        book.type = old.type
        viewModel.execute {
            // The old book and its chapters are deleted before the new book is saved and handed to
            // the player.
            appDb.bookDao.delete(old)
            appDb.bookChapterDao.delByBook(old.bookUrl)
            book.save()
            AudioPlayback.upBook(book)
        }.onSuccess {
            // On the main thread after the database work; entries that are not BookChapter are
            // dropped.
            AudioPlayback.onChaptersLoaded(book, chapters.filterIsInstance<BookChapter>())
            upBookView(book)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs in the view model's scope, which outlives onStop.
        viewModel.execute { playerSuspendTask() }
    }

    override fun onDestroy() {
        freeTimer?.cancel()
        freeTimer = null
        // The banner is destroyed and dropped so the view does not keep this activity.
        adView?.destroy()
        adView = null
        super.onDestroy()
    }

    /** Leaving: a book not on the bookshelf asks first. */
    override fun finish() {
        val book = AudioPlayback.book
        // With no book, or a bookshelf book, the screen closes at once; otherwise the alert's
        // choice decides what happens and nothing closes here.
        if (book == null || ReadingState.confirmed) {
            finishPlayer(this)
            return
        }
        AppHelpers.alertText(this, null, null, AddBookshelfAlert(this, book))
    }

    private fun finishScreen() {
        // Calls the platform finish directly, so finishPlayer does not run the bookshelf question
        // again.
        super.finish()
    }

    companion object {
        /** Keeps the position, stops the player and closes the screen. */
        @JvmStatic
        fun finishPlayer(activity: AudioPlayActivity) {
            // The position is saved through Coroutine.async, not the view model, before the player
            // is released.
            AudioPlayback.book?.let { book -> Coroutine.async { book.save() } }
            AudioPlayer.release()
            activity.finishScreen()
        }

        @JvmStatic
        fun updateAutoPlay(activity: AudioPlayActivity, autoPlay: Boolean) {
            // Lets other classes set the flag that the audioChapters observer reads.
            activity.autoPlay = autoPlay
        }
    }
}
