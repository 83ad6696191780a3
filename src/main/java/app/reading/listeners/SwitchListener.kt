/*
 * SwitchListener is one callback object that stands in for many unrelated listener interfaces from
 * the media, fragment, task and UI libraries. Each callback casts the constructor's `target` to
 * the type that interface needs and passes its arguments on, so the object only works for the
 * callback it was built for. Where one interface serves several uses, `mode` picks the branch; a
 * wrong target and mode pairing fails with ClassCastException only when the callback fires. The
 * two immutable constructor fields are the only state, and callbacks with one behaviour ignore
 * `mode`.
 */
package app.reading.listeners

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.Ooo000OoO
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import app.base.BaseViewModel
import app.cache.AppConfig
import app.callbacks.EventStore
import app.callbacks.StoreFunction
import app.callbacks.TaskCallback
import app.reader.core.help.coroutine.Coroutine
import app.installation.CrashReport
import app.model.ads.ResultData
import app.model.ads.TaskHolder
import app.model.ads.TaskResult
import app.picker.ActivityResultInfo
import app.reader.dialog.ImportCompletionCallback
import app.reader.dialog.ImportErrorHandler
import app.reader.dialog.ImportFragment
import app.reader.dialog.ImportUriCoroutine
import app.reader.dialog.ImportViewModel
import app.ui2.BookSourceActivity
import app.ui2.BookSourceFragment
import app.ui2.ContentEditDialog
import app.ui2.DisableSourceCoroutine
import app.ui2.LocalBookFragment
import app.ui2.ResetCallback
import app.ui2.ResultFragment
import app.ui2.SaveBookCoroutine
import app.ui2.SourceUrlIntentBuilder
import app.util.AppUtils
import app.util.showToast
import AppHolder.AppContextHolder
import app.util.FileUtils2
import app.source.SourceEditActivity

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.collect.OO0OO0o0O00O0_2
import com.talnodex.star.R

import component.Builder
import component.ConfigListener

import deferred.DeferredHandler
import deferred.Provider

import event.DropReason

import java.lang.annotation.Annotation
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.function.Predicate

import kotlin.math.min

import remote.ConfigComponent

import shape.CornerSize
import shape.CornerSizeOperator
import shape.RelativeCornerSize

/**
 * `target` is held as Any and cast anew in every callback; the `mode` values tested here are 1, 3,
 * 4, 11, 20, 22, 23, 25 and 28, and any other value falls to that method's else branch.
 */
class SwitchListener(@JvmField val `target`: Any, @JvmField val mode: Int) :
    AccessibilityViewCommand,
    DeferredHandler,
    StoreFunction,
    Continuation<Any?, Any?>,
    CornerSizeOperator,
    SuccessContinuation<ResultData, TaskResult>,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    com.google.common.util.concurrent.Goo0O_2<Any?, Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.OtherTrackInfo>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    com.google.common.base.ccO0O0O_2<Any?, Any?>,
    Consumer<CuesWithTiming?>,
    PopupMenu.OnMenuItemClickListener,
    ActivityResultCallback<Any?>,
    Toolbar.OnMenuItemClickListener,
Filter<Annotation>,
Editor<String?> {
    /**
     * The filter's answer is exactly the wrapped Predicate's answer, and a null annotation is
     * handed to it unchanged.
     */
    override fun accept(annotation: Annotation?): Boolean {
        return (`target` as Predicate<Annotation?>).test(annotation)
    }

    /**
     * Mode 11 expects `target` to be Tracks; every other mode treats it as MediaMetadata, so the
     * same listener event serves two kinds of player update.
     */
    override fun invoke(listener: Player.Listener) {
        when (mode) {
            11 -> SimpleBasePlayer.oooo0O00o0(`target` as Tracks, listener)
            else -> SimpleBasePlayer.OOoOoo0(`target` as MediaMetadata, listener)
        }
    }

    /**
     * In mode 4 the continuation yields true for a successful task and false for a failed one,
     * without rethrowing the task's exception; every other mode ignores the task and only releases
     * a latch.
     */
    override fun then(task: Task<Any?>): Any? {
        when (mode) {
            4 -> {
                val success: Boolean
                if (task.isSuccessful) {
                    // The result is read only after isSuccessful is checked, because reading a
                    // failed Task's result throws instead of returning.
                    val report = task.result as CrashReport
                    val reportId = report.id
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                    // 删除报告文件
                    val file = report.file
                    // The delete outcome only picks a branch; success is set to true below either
                    // way, so a report whose file could not be removed still counts as handled.
                    if (file.delete()) {
                        file.path
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                    } else {
                        file.path
                    }
                    success = true
                } else {
                    task.exception
                    success = false
                }
                return success
            }
            else -> {
                // 释放锁
                (`target` as CountDownLatch).countDown()
                // The latch is counted down whether the task succeeded or failed, so a thread
                // awaiting it is not left blocked by a failure, and null is the continuation's
                // result.
                return null
            }
        }
    }

    /**
     * Mode 20 hands the cues to a static helper with the SubtitleExtractor target; other modes
     * pass them to the target's own method, and null cues are passed on as they are.
     */
    override fun accept(cues: CuesWithTiming?) {
        when (mode) {
            20->SubtitleExtractor.Ooo000OoO(`target` as SubtitleExtractor,cues)
            else ->(`target` as OO0OO0o0O00O0_2).Oo0OoooO0oO0(cues)
        }
    }

    /**
     * This flag-aware variant ignores `mode` and always needs a SimpleBasePlayer target.
     */
    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        SimpleBasePlayer.o0oo00(`target` as SimpleBasePlayer, listener, flags)
    }

    /**
     * The incoming ResultData is ignored; the chain continues with an already completed task
     * holding the fixed `target` result.
     */
    override fun then(arg: ResultData?): Task<TaskResult> {
        // 返回目标对象
        return Tasks.forResult(`target` as TaskResult)
    }

    /**
     * Mode 1 stores the Builder produced by the provider in the target Builder's reference; other
     * modes register the target as a config listener and then load the cached value for it.
     */
    override fun handle(provider: Provider) {
        when (mode) {
            1 -> {
                val builder = `target` as Builder
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
                builder.reference.set(provider.get() as Builder)
            }

            else -> {
                // The provider must yield a ConfigComponent whose "firebase" entry carries a
                // registry with listeners, cache and executor.
                val registry = (provider.get() as ConfigComponent).get("firebase").registry
                val listeners = registry.listeners as MutableSet<ConfigListener>
                val listener = `target` as ConfigListener
                // Because listeners is a set, registering the same listener twice keeps one entry,
                // though the load-and-notify steps below still run each time.
                listeners.add(listener)
                val task = (registry.cache as TaskHolder).loadTask()
                // TaskCallback in mode 3 runs on the registry's executor only when the load
                // succeeds; a failed load triggers nothing from here.
                task.addOnSuccessListener(registry.executor as Executor, TaskCallback(registry, 3, task, listener))
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            }
        }
    }

    /**
     * Relative sizes pass through untouched; any other size is made relative to the shorter side
     * of the target rectangle, e.g. an absolute 20 on a 200 by 100 rect becomes 20 / 100 = 0.2.
     */
    override fun convert(cornerSize: CornerSize): CornerSize {
        if (cornerSize is RelativeCornerSize) {
            return cornerSize
        } else {
            val rectF = `target` as RectF
            return RelativeCornerSize(cornerSize.getCornerSize(rectF) / min(rectF.width(), rectF.height()))
        }
    }

    /**
     * Mode 3 consumes a Cursor and marks every row as dropped; any other mode adjusts an MP4 track
     * through the extractor target.
     */
    override fun apply(arg: Any?): Any? {
        when (mode) {
            3 -> {
                val cursor = arg as Cursor
                val listener = `target` as EventStore
                // moveToNext starts from the cursor's current position, so a fresh cursor is read
                // from its first row and an empty one records nothing.
                while (cursor.moveToNext()) {
                    // Column 0 must hold the integer id and column 1 the table name for each
                    // dropped entry.
                    val id = cursor.getInt(0)
                    val tableName = cursor.getString(1)
                    listener.recordDropped(id, DropReason.MESSAGE_TOO_OLD, tableName)
                }
                return null
            }
            else ->
            return (`target` as FragmentedMp4Extractor).modifyTrack(arg as Track?)
        }
    }

    override fun create(
        trackGroupIndex: Int,
        group: TrackGroup,
        tracks: IntArray
    ): List<DefaultTrackSelector.OtherTrackInfo> {
        // The target must be the selector's Parameters; the list returned here is used as is.
        return DefaultTrackSelector.Oo00(
            `target` as DefaultTrackSelector.Parameters,
            trackGroupIndex,
            group,
            tracks
        )
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        // Adaptive selections are built by the RandomTrackSelection.Factory held in `target`.
        return RandomTrackSelection.Factory.Ooo000OoO(`target` as RandomTrackSelection.Factory,definition)
    }

    /**
     * Mode 28 edits against a HashSet target and other modes against a String-to-String map; a
     * null input is passed on as is.
     */
    override fun edit(o: String?): String? {
        when (mode) {
            28-> return  BeanUtil.oooo0O00o0 (`target` as HashSet<String>,o)
            else ->return  CopyOptions.Oo000oo0 (o, `target` as Map<String, String>)
        }
    }

    /**
     * Mode 23 relinks the current book to a file picked from a folder, mode 25 records a confirmed
     * result, and other modes import from the picked URI.
     */
    override fun onActivityResult(result: Any?) {
        when (mode) {
            23 -> {
                val activityResultInfo = result as ActivityResultInfo
                val qt = `target` as LocalBookFragment

                // 自行进行解析出文件夹路径并且修改book
                val uri = activityResultInfo.uri
                // A missing URI shows a toast, but a null AppConfig.book ends the branch silently.
                if (uri != null) {
                    val book = AppConfig.book
                    if (book != null) {
                        val htmlPath =
                            AppUtils.documentFromUri (uri, true)
                        // The chosen folder is searched for a file named after book.originName;
                        // only a match changes the book.
                        val documentInfo = FileUtils2.findFile(htmlPath, book.originName, 0)
                        if (documentInfo != null) {
                            book.bookUrl = documentInfo.uri.toString()
                            // The new bookUrl is saved on the book first, then SaveBookCoroutine
                            // runs on the fragment's view model with the same book instance.
                            book.save()
                            val viewModel = qt.viewModel
                            viewModel.launch(block = SaveBookCoroutine(viewModel, book, null))
                        } else {
                            AppContextHolder.getAppContext().showToast("找不到文件")
                        }
                    }
                } else {
                    AppContextHolder.getAppContext().showToast("没有权限访问")
                }
            }

            25 -> {
                val activityResult = result as ActivityResult
                val fragment = `target` as ResultFragment
                // Only RESULT_OK sets confirmed; other result codes leave the flag as it was
                // rather than clearing it.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.confirmed = true
                }
            }
            else -> {
                val activityResultInfo = result as ActivityResultInfo
                val fragment = `target` as ImportFragment

                val uri = activityResultInfo.uri
                // A cancelled pick with no URI starts no import.
                if (uri != null) {
                    val viewModel = fragment.viewModelLazy.value as ImportViewModel
                    val coroutine = viewModel.execute(block = ImportUriCoroutine(viewModel, uri, null))
                    // Failures of the import coroutine go to ImportErrorHandler, and
                    // ImportCompletionCallback runs after either outcome.
                    coroutine.onError(null, ImportErrorHandler(viewModel, null))
                    coroutine.onFinally(null, ImportCompletionCallback(viewModel, null))
                }
            }
        }
    }


    override fun onCancel() {
        // Cancellation is forwarded to a static helper with the SpecialEffectsController.Operation
        // target.
        SpecialEffectsController.Operation.Ooo000OoO (`target` as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The return value, whether the content was taken, comes straight from the helper called
        // with the target View.
        return InputConnectionCompat.Ooo000OoO(
            `target` as View,
            inputContentInfo,
            flags,
            opts
        )
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        // The Display may be null and is passed on as is.
        VideoFrameReleaseHelper.Ooo000OoO(`target` as VideoFrameReleaseHelper, defaultDisplay)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The target must be a (String, Bundle) -> Unit function; key and bundle are handed on
        // unchanged.
        Ooo000OoO(`target` as (String, Bundle) -> Unit, requestKey, result)
    }

    /**
     * Both branches return true for every item, including ids they do not match, so the menu
     * treats every click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (mode) {
            22 -> {
                val fragment = `target` as BookSourceFragment
                when (item.itemId) {
                    // 登录
                    R.id.menu_login -> {
                        val activity = BookSourceFragment.activityOf(fragment) as BookSourceActivity
                        val bookSource = AppConfig.bookSource
                        // Login opens the source editor only when a current book source exists,
                        // passing its URL under "key" and "bookSource" under "type".
                        if (bookSource != null) {
                                val intent =Intent(
                                    activity,
                                    SourceEditActivity::class.java
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("type", "bookSource")
                                intent.putExtra("key", bookSource.bookSourceUrl)
                                activity.startActivity(intent)
                        }
                    }

                    // 编辑
                    R.id.menu_edit_source -> {
                        val bookSourceActivity = BookSourceFragment.activityOf(fragment) as BookSourceActivity
                        val bookSource = AppConfig.bookSource
                        if (bookSource != null) {
                            bookSourceActivity.editSourceLauncher.launch(
                                SourceUrlIntentBuilder(bookSource)
                            )
                        }
                    }

                    // 禁用
                    R.id.menu_disable_source -> {
                        // Disabling launches DisableSourceCoroutine without checking
                        // AppConfig.bookSource first.
                        val viewModel = (BookSourceFragment.activityOf(fragment) as BookSourceActivity).viewModel
                        viewModel.launch(block = DisableSourceCoroutine(null))
                    }
                }
                return true
            }
            else -> {
                val editDialog = `target` as ContentEditDialog
                when (item.itemId) {
                    R.id.menu_save -> {
                        // The dialog saves first and is dismissed only after save returns.
                        editDialog.save()
                        editDialog.dismiss()
                    }

                    R.id.menu_reset -> {
                        (editDialog.viewModelLazy.value as ContentEditDialog.ContentEditViewModel)
                            .loadContent(true, ResetCallback(editDialog))
                    }

                    R.id.menu_copy_all -> {
                        val context = editDialog.requireContext()
                        val title = editDialog.binding.toolbar.title
                        val text = editDialog.binding.contentView.text
                        // Copied text is the title, a newline, then the content, e.g.
                        // "Intro\nHello"; a null title appears as the text null.
                        AppUtils.copyText(
                            context,
                            "$title\n$text"
                        )
                    }
                }
                return true
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The view and arguments are ignored; the command's result is whatever the drag handle's
        // helper returns.
        return (`target` as BottomSheetDragHandleView).Ooo000OoO()
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Seek targets become FLAC sample numbers, e.g. at 44,100 Hz a time of 500,000 µs maps to
        // sample 22,050.
        return (`target` as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
