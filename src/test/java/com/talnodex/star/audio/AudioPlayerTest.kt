/*
 * Tests the audio player as a user reaches it. Each test launches the app against the server and
 * waits for the audio source to be imported. It then searches that source, opens the found book's
 * detail and follows its read action into the player. Playback state is read from the process-wide
 * AudioPlayback, AudioTimer and AudioPlayer objects. Waits step the main looper in virtual time
 * and sleep briefly in real time, so background work can post its results.
 */
package com.talnodex.star.audio

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioDirDialog
import app.audio.AudioPlayActivity
import app.cache.AppConfig
import app.cache.AudioPlayback
import app.cache.AudioTimer
import app.readaloud.AudioPlayer
import app.search.webBook.WebBook
import app.ui3.BookDetailDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import common.utils.putPrefLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import reader.book.app.data.appDb
import server.StarServer
import java.util.concurrent.TimeUnit

/**
 * The audio player as the app reaches it: the main screen imports the audio source of the init
 * config's audioUrl, a found book's detail opens the player, which plays the site's tones.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
    }

    @After
    fun stop() {
        // The player and the AdPolicy flags outlive a test. Releasing and resetting them here
        // keeps one test's playback or subscription from reaching the next.
        AudioPlayer.release()
        server.stop()
        ads.AdPolicy.hasPromo = false
        ads.AdPolicy.promoActive = false
    }

    /**
     * Polls cond up to 500 times, advancing the looper 100 ms and sleeping 10 ms between tries. It
     * gives up after about 50 seconds of looper time and at least 5 seconds of real time, failing
     * with the given label.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(500) {
            if (cond()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /** The main screen, then the player opened by "read" in the detail of the audio book found on the audio source. */
    private fun openPlayer(): Pair<FragmentActivity, AudioPlayActivity> {
        val main = AppRunner.launch() as FragmentActivity
        // The audio source is keyed by the server's base URL plus /audio, and it exists only once
        // the main screen's import has stored it.
        val sourceUrl = "${server.baseUrl()}/audio"
        waitFor("audio source") { runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(sourceUrl) } != null }
        val book = runBlocking(Dispatchers.IO) {
            // single fails unless the search returns exactly one book. The book is stored in the
            // search table before the detail is opened with its URL.
            WebBook.searchBookAwait(appDb.bookSourceDao.getBookSource(sourceUrl)!!, "山风").single()
                .also { appDb.searchBookDao.insert(it) }
        }
        val detail = BookDetailDialog(book.bookUrl)
        detail.show(main.supportFragmentManager, "detail")
        // The read click is repeated each round until an activity start is recorded, since the
        // detail may not be ready at first. peek leaves the intent queued for the next line to
        // take.
        waitFor("detail read") {
            detail.view != null && detail.binding.tvRead.performClick() && shadowOf(main).peekNextStartedActivity() != null
        }
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(AudioPlayActivity::class.java.name, intent.component!!.className)
        val player = AppRunner.launch(intent) as AudioPlayActivity
        waitFor("chapters") { AudioPlayback.chapterSize == 4 && player.binding.tvSubTitle.text.toString() == "第一集 起风" }
        return main to player
    }

    private val chapters = listOf("第一集 起风", "第二集 灯下", "第三集 远行", "第四集 回声")

    private fun subTitle(player: AudioPlayActivity) = player.binding.tvSubTitle.text.toString()

    /** Taps the row of [dialog]'s list that shows [text]. */
    private fun tapRow(dialog: DialogFragment, text: String) {
        waitFor("row $text") { rows(dialog.requireView()).any { it.second == text } }
        rows(dialog.requireView()).first { it.second == text }.first.performClick()
    }

    /**
     * Each direct child of a RecyclerView counts as one row, labelled by its non-empty TextView
     * texts joined with ", ". Other groups are searched recursively, so tapRow's exact match finds
     * only rows holding that single text.
     */
    private fun rows(view: View): List<Pair<View, String>> {
        if (view is RecyclerView) return (0 until view.childCount).map { view.getChildAt(it) }
            .map { row -> row to texts(row).joinToString() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        return emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the dialog by a tag equal to its class's simple name and waits until its view exists,
     * so only dialogs shown under that tag can be found.
     */
    private inline fun <reified T : DialogFragment> shown(player: AudioPlayActivity): T {
        var dialog: T? = null
        waitFor(T::class.java.simpleName) {
            dialog = player.supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?
            dialog?.view != null
        }
        return dialog!!
    }

    @Test
    fun playTurnsToPlayingAndThePositionMovesOn() {
        val (_, player) = openPlayer()
        // One click starts playback. The position wait then needs the progress bar to equal the
        // book's chapter position, which shows the screen follows playback.
        player.binding.fabPlayStop.performClick()
        waitFor("playing") { AudioPlayback.status == AudioPlayback.PLAY }
        waitFor("position") {
            val pos = AudioPlayback.book!!.durChapterPos
            pos > 0 && player.binding.playerProgress.progress == pos
        }
        assertTrue(player.binding.progressText.text.toString() != "00:00")
    }

    @Test
    fun nextPreviousAndTheChapterListChangeTheChapter() {
        val (_, player) = openPlayer()
        // Under Robolectric a chapter plays out within a few looper steps and the next one follows,
        // so the chapter each action goes to is read from the first title the screen is given.
        val titles = mutableListOf<String>()
        // observeForever has no lifecycle owner, so the observer is removed in finally, or it
        // would keep collecting titles in later tests.
        val observer = Observer<String> { titles.add(it) }
        LiveEventBus.get<String>("audioSubTitle").observeForever(observer)
        try {
            player.binding.ibSkipNext.performClick()
            waitFor("next") { titles.isNotEmpty() }
            assertEquals("第二集 灯下", titles.first())
            waitFor("playing") { AudioPlayback.status == AudioPlayback.PLAY }
            // Pausing stops the chapters from advancing on their own, so the index read next stays
            // stable for the previous-chapter check.
            AudioPlayback.pause(player)
            AppRunner.idle()

            val before = AudioPlayback.book!!.durChapterIndex
            titles.clear()
            player.binding.ibSkipPrevious.performClick()
            waitFor("previous") { titles.isNotEmpty() }
            // Previous goes one back from where playback paused. For example, if it paused in the
            // second chapter (index 1), the expected first title is chapters[0].
            assertEquals(chapters[before - 1], titles.first())

            player.binding.ivChapter.performClick()
            val list = shown<AudioDirDialog>(player)
            waitFor("list") { list.adapter.itemCount == 4 }
            titles.clear()
            tapRow(list, "第二集 灯下")
            waitFor("picked") { titles.isNotEmpty() }
            assertEquals("第二集 灯下", titles.first())
        } finally {
            LiveEventBus.get<String>("audioSubTitle").removeObserver(observer)
        }
    }

    @Test
    fun speedAndSleepTimerTakeEffect() {
        val (_, player) = openPlayer()
        player.binding.tvSpeechSpeed.performClick()
        tapRow(shown<app.audio.SpeedDialog>(player), "1.5x")
        // The chosen speed is in AppConfig right after the tap, while the button's label is only
        // waited for.
        assertEquals(1.5f, AppConfig.curSpeed)
        waitFor("speed shown") { player.binding.tvSpeechSpeed.text.toString() == "Speed 1.5x" }

        player.binding.ivTimer.performClick()
        tapRow(shown<app.audio.TimerDialog>(player), "End of this chapter")
        // The end-of-chapter choice sets status 1. The end of this test expects it back at 0 once
        // it has fired.
        assertEquals(1, AudioTimer.timerStatus)
        // The short third chapter plays at the speed set and, at its end, the timer stops the player
        // instead of going on to the next chapter.
        player.binding.ivChapter.performClick()
        tapRow(shown<AudioDirDialog>(player), "第三集 远行")
        waitFor("stopped at the chapter's end") { AudioPlayback.status == AudioPlayback.PAUSE }
        assertEquals(1.5f, AudioPlayer.player.playbackParameters.speed)
        assertEquals("第三集 远行", subTitle(player))
        assertEquals(0, AudioTimer.timerStatus)
    }

    @Test
    fun aTimerOfMinutesCountsDownAndThenPauses() {
        val (_, player) = openPlayer()
        player.binding.ivTimer.performClick()
        tapRow(shown<app.audio.TimerDialog>(player), "15 min")
        waitFor("timer shown") { player.binding.tvTimer.text.toString() == "15 min" }
        // This advances virtual looper time only, so a minute passes for the timer without a real
        // minute's wait, and the label drops from 15 to 14.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        waitFor("a minute less") { player.binding.tvTimer.text.toString() == "14 min" }
        // The remaining 14 minutes bring the timer to zero, which pauses playback and shows Off.
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES)
        waitFor("ran out") { AudioPlayer.timerMinute == 0 && AudioPlayback.status == AudioPlayback.PAUSE }
        assertEquals("Off", player.binding.tvTimer.text.toString())
    }

    @Test
    fun leavingKeepsTheBookAndReopeningResumesAtItsPosition() {
        val (main, player) = openPlayer()
        player.binding.fabPlayStop.performClick()
        // Waiting for a position of at least 1000 ensures there is a non-zero position to keep.
        // The second click pauses playback there.
        waitFor("position kept") { AudioPlayback.status == AudioPlayback.PLAY && AudioPlayback.book!!.durChapterPos >= 1000 }
        player.binding.fabPlayStop.performClick()
        val kept = AudioPlayback.book!!.durChapterPos
        assertTrue(kept >= 1000)
        player.finish()
        // Not on the bookshelf: leaving asks to add it; "OK" keeps it there.
        waitFor("add-to-shelf question") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("closed") { player.isFinishing }
        val bookUrl = AudioPlayback.book!!.bookUrl
        // The kept position reaches the database asynchronously, so the wait compares the stored
        // value with the one read at pause.
        waitFor("kept in the database") { runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(bookUrl) }?.durChapterPos == kept }
        val book = runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(bookUrl) }!!

        // A fresh player, given only the book URL, must load the stored book, show its position in
        // the player's own format and resume from at least that point.
        val again = AppRunner.launch(Intent(main, AudioPlayActivity::class.java).putExtra("bookUrl", book.bookUrl)) as AudioPlayActivity
        val shownTime = again.progressFormat.value.format(kept.toLong())
        waitFor("kept position shown") { again.binding.progressText.text.toString() == shownTime }
        again.binding.fabPlayStop.performClick()
        waitFor("resumed") { AudioPlayback.status == AudioPlayback.PLAY }
        assertTrue(AudioPlayer.player.currentPosition >= kept)
    }

    @Test
    fun leavingWithoutAddingRemovesTheBook() {
        val (_, player) = openPlayer()
        val bookUrl = AudioPlayback.book!!.bookUrl
        player.finish()
        waitFor("add-to-shelf question") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("closed") { player.isFinishing }
        AppRunner.idle()
        assertEquals(null, runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(bookUrl) })
    }

    @Test
    fun onceTheDaysFreeHourIsUsedPlayWaitsForTheRewardedAdWhichNeverFills() {
        val (main, player) = openPlayer()
        // Today's date as a yyyyMMdd number in audioDailyFA1H, together with a zero free end time,
        // leaves no free listening, so play has to go through the rewarded ad.
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(java.util.Date()).toLong()
        main.putPrefLong("audioDailyFA1H", today)
        AppConfig.setFreeAudioEndTime(0)
        player.binding.fabPlayStop.performClick()
        waitFor("no ad") { ShadowToast.getTextOfLatestToast() == player.getString(R.string.ad_load_err) }
        assertEquals(AudioPlayback.STOP, AudioPlayback.status)
    }

    @Test
    fun withASubscriptionPlayNoLongerAsksForTheAd() {
        val (main, player) = openPlayer()
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(java.util.Date()).toLong()
        main.putPrefLong("audioDailyFA1H", today)
        AppConfig.setFreeAudioEndTime(0)
        // what a purchase and the VIP dialog set (PurchaseFlowTest)
        ads.AdPolicy.hasPromo = true
        ads.AdPolicy.promoActive = true
        player.binding.fabPlayStop.performClick()
        waitFor("playing") { AudioPlayback.status == AudioPlayback.PLAY }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChapterTheSiteFailsToServeShowsTheError() {
        val (_, player) = openPlayer()
        player.binding.ivChapter.performClick()
        val list = shown<AudioDirDialog>(player)
        // The fourth chapter is the one the site fails to serve. The toast starts with the HTTP
        // status 404, and playback stays stopped.
        tapRow(list, "第四集 回声")
        waitFor("error") { ShadowToast.getTextOfLatestToast()?.startsWith("404 ") == true }
        assertEquals(AudioPlayback.STOP, AudioPlayback.status)
    }
}
