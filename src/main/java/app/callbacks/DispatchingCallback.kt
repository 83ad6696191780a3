/*
 * Implements many single-method callback interfaces in one class, where the constructor's kind
 * code and two captured values, target and extra, decide what each callback does. Each override
 * casts target and extra to the types its branch expects. It then either forwards them, with the
 * callback's own arguments, to a static helper, or does the work inline. A mismatch between kind,
 * values and the interface the object is handed to throws ClassCastException only when the
 * callback fires. The largest inline paths record remote config fetch outcomes, run a realtime
 * config connection attempt with retry handling, and load a batch of stored events with their
 * metadata from SQLite.
 */
package app.callbacks

import app.util.showToast
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.view.View
import android.widget.EditText
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.preference.EditTextPreference
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import app.home.GenderClassifyBinder
import app.home.HomeAdapter
import app.home.HomeFragment
import app.ui.main.home.RankListBinder
import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.collection.CollUtil
import cn.hutool.core.io.FileUtil
import cn.hutool.core.io.LineHandler
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter
import com.applovin.impl.ql
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.caverock.androidsvg.Oo0OOoooOooO_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.youth.banner.listener.OnBannerListener
import components.ComponentSpec
import components.InstanceFactory
import app.model.ads.ConfigFetchHandler
import app.model.ads.ConfigStore
import config.RealtimeClient
import delivery.EventPriority
import app.dispatch.ModeDispatcher
import errors.ConfigErrorCode
import events.Event
import events.EventConsumer
import io.novel.app.data.entities.HomeListData
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.util.Date
import java.util.function.Predicate
import kotlinx.coroutines.o0oo0Oo_2
import listener.ItemClickListener
import me.zhanghai.android.libarchive.Archive
import me.zhanghai.android.libarchive.ArchiveException
import preference.ThemedEditTextPreference
import tags.SourceTag
import theme.AppThemes
import transport.DefaultEventContext
import tellaLio.ViewUtils

/**
 * Shared callback whose behaviour is selected by [kind]; [target] and [extra]
 * hold the values captured for that behaviour.
 */
class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : StoreFunction, Continuation<Any?, Any?>, ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    CallbackToFutureAdapter.Resolver<Any?>, EditTextPreference.OnBindEditTextListener, Editor<Any?>,
    Filter<Any?>, LineHandler, InstanceFactory, Function<Any?, Any?>, Archive.ReadCallback<Any?>,
    ItemClickListener, OnBannerListener<Any?>, EventConsumer {

    /**
     * ListenerSet.Event callback where o is the listener being notified and kind selects the type
     * extra must hold. Kinds not listed, such as 6, fall to the else branch and require extra to
     * be TrackSelectionParameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            4 -> {
                target as AnalyticsListener.EventTime
                extra as PlaybackParameters
                DefaultAnalyticsCollector.OOo0OOOOO(target, extra, o as AnalyticsListener)
            }
            5 -> {
                target as AnalyticsListener.EventTime
                extra as Player.Commands
                DefaultAnalyticsCollector.OoOo0o0OOO(target, extra, o as AnalyticsListener)
            }
            7 -> {
                target as AnalyticsListener.EventTime
                extra as AudioAttributes
                DefaultAnalyticsCollector.OOOc00(target, extra, o as AnalyticsListener)
            }
            8 -> {
                target as AnalyticsListener.EventTime
                extra as Metadata
                DefaultAnalyticsCollector.oO00oO0oo0(target, extra, o as AnalyticsListener)
            }
            9 -> {
                target as AnalyticsListener.EventTime
                extra as Tracks
                DefaultAnalyticsCollector.o000oO0o(target, extra, o as AnalyticsListener)
            }
            10 -> {
                target as AnalyticsListener.EventTime
                extra as List<Cue>
                DefaultAnalyticsCollector.OO00o00oO(target, extra, o as AnalyticsListener)
            }
            11 -> {
                target as AnalyticsListener.EventTime
                extra as DeviceInfo
                DefaultAnalyticsCollector.OO0OO0o0O00O0(target, extra, o as AnalyticsListener)
            }
            12 -> {
                target as AnalyticsListener.EventTime
                extra as VideoSize
                DefaultAnalyticsCollector.ooo0O0oOooO(target, extra, o as AnalyticsListener)
            }
            13 -> {
                target as AnalyticsListener.EventTime
                extra as CueGroup
                DefaultAnalyticsCollector.o00OG(target, extra, o as AnalyticsListener)
            }
            else -> {
                target as AnalyticsListener.EventTime
                extra as TrackSelectionParameters
                DefaultAnalyticsCollector.o0oOO00(target, extra, o as AnalyticsListener)
            }
        }
    }

    /**
     * IterationFinishedEvent callback that ignores kind; here target is the collector and extra
     * the Player, with f the flag set handed over when iteration ends.
     */
    override fun invoke(o: Any?, f: FlagSet) {
        extra as Player
        (o as AnalyticsListener)
        target as DefaultAnalyticsCollector
        DefaultAnalyticsCollector.OOoOoo0(target, extra, o, f)
    }

    /**
     * Resolver for CallbackToFutureAdapter that hands target, extra and the completer to
     * CoroutineAdapterKt.Ooo000OoO; the adapter uses the returned value as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        target as o0oo0Oo_2
        return CoroutineAdapterKt.Ooo000OoO(target, extra, completer)
    }

    /**
     * Archive read callback that reuses the one buffer in target for every read, so each returned
     * buffer is valid only until the next call; l and o are ignored.
     */
    override fun onRead(l: Long, o: Any?): ByteBuffer? {
        target as ByteBuffer
        extra as InputStream

        // clear resets position to 0 and limit to capacity so the whole backing array can be
        // filled; target must be array-backed or array() throws.
        target.clear()
        val bytesRead: Int
        try {
            // read fills at most the array's length and may return fewer bytes; a 0 count is
            // passed on as an empty buffer.
            bytesRead = extra.read(target.array())
        } catch (e: IOException) {
            // IO failures are rethrown as ArchiveException with the code -30 so the archive
            // library receives them as a read error.
            throw ArchiveException(-30, "InputStream.read", e)
        }
        // -1 means end of stream and is reported as null; otherwise a 100-byte read into a
        // 4096-byte buffer sets limit to 100, exposing only positions 0 to 99.
        return if (bytesRead != -1) {
            target.limit(bytesRead)
            target
        } else null
    }

    /**
     * Kind 22 builds a SourceTag from the string in target and the tag ModeDispatcher derives from
     * the Context obtained through container.Ooo000OoO; any other kind delegates to the factory
     * held by the ComponentSpec in extra.
     */
    override fun createComponent(container: Oo0OOoooOooO_2): Any? {
        if (kind == 22) {
            val context = container.Ooo000OoO(Context::class.java) as Context
            val sourceTag = (extra as ModeDispatcher).getSourceTag(context)
            return SourceTag(target as String, sourceTag)
        } else {
            target as String
            extra as ComponentSpec
            try {
                // The string in target names a trace section around the delegated creation;
                // finally keeps beginSection and endSection paired on this thread even when
                // creation throws.
                Trace.beginSection(target)
                return extra.factory.createComponent(container)
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * The theme from the Context in target is applied first, then the preference's own bind
     * listener runs when set, so that listener's changes override the theme.
     */
    override fun onBindEditText(text: EditText) {
        target as Context
        extra as ThemedEditTextPreference
        ViewUtils.applyTheme(AppThemes.fromContext(target), text)
        val options = extra.onBindEditTextListener
        options?.onBindEditText(text)
    }

    /**
     * Fans each event out to two consumers, target first and then extra; if target throws, extra
     * is not called.
     */
    override fun forward(event: Event) {
        target as EventConsumer
        extra as EventConsumer
        target.forward(event)
        extra.forward(event)
    }

    /**
     * Line handler that passes each line s, with the predicate in target and the list in extra, to
     * FileUtil.Ooo000OoO.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(s: String) {
        target as Predicate<String>
        extra as ArrayList<String>
        FileUtil.Ooo000OoO(target, extra, s)
    }

    /**
     * Editor over reflected fields: hands the string array in target, the value in extra and the
     * field o to BeanUtil.ooo0O0000O00 and returns its result.
     */
    override fun edit(o: Any?): Any? {
        target as Array<String>
        return BeanUtil.ooo0O0000O00(
            target,
            extra,
            o as Field,
        )
    }

    /**
     * Filter whose answer comes from CollUtil.ooGo0 given extra, the candidate o and the string in
     * target.
     */
    override fun accept_2(o: Any?): Boolean {
        target as String
        return CollUtil.ooGo0(
            extra,
            o,
            target,
        )
    }

    /**
     * Banner click where position i indexes the list in extra, so that list must match the
     * banner's data order; the item's title is shown as a toast from the fragment in target, and o
     * is unused.
     */
    override fun OnBannerClick(o: Any?, i: Int) {
        target as HomeFragment
        extra as List<*>
        val banner = extra[i] as HomeListData.HomeListDataItem.Banner
        target.showToast(banner.title)
    }

    /**
     * Kind 25 reads from GenderClassifyBinder lists chosen by gender 1 or 2; any other kind reads
     * from RankListBinder lists chosen by rankType 1 to 3, and other values do nothing. Each list
     * value must be an ArrayList of the matching item type, and the adapter's listener must be a
     * HomeFragment.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind == 25) {
            val binder = target as GenderClassifyBinder
            val homeAdapter = extra as HomeAdapter
            when (binder.gender) {
                1 -> {
                    val listener = homeAdapter.listener
                    // Example: gender 1 with position 2 shows the title of the third entry in
                    // maleList.
                    val title = ((binder.maleList.value as ArrayList<*>)[position]
                            as HomeListData.HomeListDataItem.Sex.Man).title
                    (listener as HomeFragment).showToast(title)
                }
                2 -> {
                    val listener = homeAdapter.listener
                    val title = ((binder.femaleList.value as ArrayList<*>)[position]
                            as HomeListData.HomeListDataItem.Sex.Female).title
                    (listener as HomeFragment).showToast(title)
                }
            }
        } else {
            val binder = target as RankListBinder
            val homeAdapter = extra as HomeAdapter
            when (binder.rankType) {
                1 -> {
                    val listener = homeAdapter.listener
                    val title = ((binder.recommendList.value as ArrayList<*>)[position]
                            as HomeListData.HomeListDataItem.RankList.Recommend).title
                    (listener as HomeFragment).showToast(title)
                }
                2 -> {
                    val listener = homeAdapter.listener
                    val title = ((binder.popularList.value as ArrayList<*>)[position]
                            as HomeListData.HomeListDataItem.RankList.Popular).title
                    (listener as HomeFragment).showToast(title)
                }
                3 -> {
                    val listener = homeAdapter.listener
                    val title = ((binder.newBookList.value as ArrayList<*>)[position]
                            as HomeListData.HomeListDataItem.RankList.NewBook).title
                    (listener as HomeFragment).showToast(title)
                }
            }
        }
    }

    /**
     * Kind 15 passes the int array in extra, any other kind passes a string in extra, to the
     * matching DefaultTrackSelector helper along with i, group and iss; the result is cast
     * unchecked to List<Nothing>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(i: Int, group: TrackGroup, iss: IntArray): List<Nothing> {
        return if (kind == 15) {
            DefaultTrackSelector.oooo0O00o0(
                target as DefaultTrackSelector.Parameters,
                extra as IntArray,
                i,
                group,
                iss
            )
        } else {
            DefaultTrackSelector.ooGo0(
                target as DefaultTrackSelector.Parameters,
                extra as String,
                i,
                group,
                iss
            )
        } as List<Nothing>
    }

    /**
     * Task continuation. Kind 1 records a fetch outcome and passes the task on, kind 2 starts
     * ConfigFetchHandler.fetch with 0L and the string map in extra, and any other kind runs one
     * realtime connection attempt and returns a completed task holding null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            1 -> {
                target as ConfigFetchHandler
                extra as Date
                // On success the status -1 and the time of the Date in extra are written in one
                // editor apply, under the store's lock so concurrent writers do not interleave.
                if (task.isSuccessful) {
                    val store = target.configStore
                    synchronized(store.lock) {
                        store.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", extra.time).apply()
                    }
                } else {
                    val e = task.exception
                    // Throttled fetches record status 2 and other failures 1, leaving the stored
                    // fetch time unchanged; a failed task with no exception, such as a cancelled
                    // one, writes nothing.
                    if (e is FirebaseRemoteConfigFetchThrottledException) {
                        val store = target.configStore
                        synchronized(store.lock) {
                            store.prefs.edit().putInt("last_fetch_status", 2).apply()
                        }
                    } else if (e != null) {
                        // fail for some other reason
                        val store = target.configStore
                        synchronized(store.lock) {
                            store.prefs.edit().putInt("last_fetch_status", 1).apply()
                        }
                    }
                }
                // Returning the same task lets later continuations see the original result or
                // failure.
                task
            }
            2 -> {
                target as ConfigFetchHandler
                extra as HashMap<String, String>
                // The task fetch returns becomes the result of this continuation.
                target.fetch(task, 0L, extra)
            }
            else -> {
                target as RealtimeClient
                extra as Task<*>
                var connection: HttpURLConnection? = null
                var httpResponseCode: Int? = null
                try {
                    // extra is the task that opened the connection; its failure becomes an
                    // IOException so it reaches the finally block with no response code.
                    if (!extra.isSuccessful) {
                        throw IOException(extra.exception)
                    }
                    // inProgress is set only once the open task succeeded and is cleared in
                    // finally, each time under the client's monitor.
                    synchronized(target) { target.inProgress = true }
                    connection = extra.result as HttpURLConnection
                    httpResponseCode = connection.responseCode
                    if (httpResponseCode == HttpURLConnection.HTTP_OK) {
                        // A 200 response resets retriesRemaining to 8 and clears the backoff
                        // before the stream is opened and listened to.
                        synchronized(target) { target.retriesRemaining = 8 }
                        target.configStore.updateBackoff(ConfigStore.NO_BACKOFF_TIME, 0)
                        target.openStream(connection).listen()
                    }
                } catch (e: IOException) {
                    // A failed connection is handled below like a retryable response.
                } finally {
                    // The connection is closed whatever happened; it is still null when the open
                    // task failed.
                    RealtimeClient.closeConnection(connection)
                    synchronized(target) { target.inProgress = false }
                    // Without a response code the attempt counts as retryable.
                    val isRetryable = httpResponseCode == null ||
                            RealtimeClient.isRetryableStatus(httpResponseCode)
                    // Example: a null code, or a status isRetryableStatus accepts, records a
                    // failed connection stamped with the client clock's current time.
                    if (isRetryable) {
                        target.recordFailedConnection(Date(target.clock.currentTimeMillis()))
                    }
                    // Only a non-retryable status other than 200 is reported through
                    // handleStreamError; every other outcome, including a 200 after listening
                    // returns, goes to scheduleReconnect.
                    if (!isRetryable && httpResponseCode != HttpURLConnection.HTTP_OK) {
                        var exceptionMessage = String.format(
                            "Unable to connect to the server. Try again in a few minutes. " +
                                    "HTTP status code: %d",
                            httpResponseCode
                        )
                        // For 403 the server's error body replaces the generic message; connection
                        // is non-null here because a response code was read from it.
                        if (httpResponseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            exceptionMessage = RealtimeClient.parseErrorMessage(connection!!.errorStream)
                        }
                        target.handleStreamError(
                            FirebaseRemoteConfigServerException(
                                httpResponseCode!!,
                                exceptionMessage,
                                ConfigErrorCode.CONFIG_UPDATE_STREAM_ERROR
                            )
                        )
                    } else {
                        target.scheduleReconnect()
                    }
                }
                Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * Kind 0 loads a batch of stored events with their metadata from database o; other kinds pass
     * the string in target, the string in extra and o to AppLovinAdImpl.Ooo000OoO.
     */
    override fun apply(o: Any?): Any? {
        if (kind == 0) {
            o as SQLiteDatabase
            target as LocalEventStore
            val eventContext = extra as DefaultEventContext

            val config: StoreConfig = target.config
            val limit: Int = config.batchSize
            // Events of the context's own priority are loaded first, up to batchSize.
            val list: ArrayList<StoredEvent> = target.loadEvents(o, eventContext, limit)

            // Fill the remaining batch with events of the other priorities.
            for (priority in EventPriority.values()) {
                // The context's own priority is skipped because it was already loaded. Example:
                // batchSize 10 with 4 events loaded asks the next priority for 6, and the loop
                // stops once the list holds 10.
                if (priority == eventContext.priority) {
                    continue
                }
                val size: Int = list.size
                val remaining: Int = config.batchSize - size
                if (remaining <= 0) {
                    break
                }
                list.addAll(target.loadEvents(o, eventContext.withPriority(priority), remaining))
            }
            val eventMetadatas = HashMap<Long, MutableSet<MetadataEntry>>()
            // Builds the IN clause from the loaded ids, so ids 3, 7 and 9 give event_id IN
            // (3,7,9).
            val eventIdSelection = StringBuilder("event_id IN (")
            for (i in list.indices) {
                eventIdSelection.append(list[i].id)
                if (i < list.size - 1) {
                    eventIdSelection.append(',')
                }
            }
            eventIdSelection.append(')')
            val cursor: Cursor = o.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                eventIdSelection.toString(),
                null, null, null, null
            )
            try {
                // Groups metadata rows into one set per event id, creating the set the first time
                // an id appears.
                while (cursor.moveToNext()) {
                    val eventId: Long = cursor.getLong(0)
                    var metadataSet = eventMetadatas[eventId]
                    if (metadataSet == null) {
                        metadataSet = HashSet()
                        eventMetadatas[eventId] = metadataSet
                    }
                    metadataSet.add(
                        MetadataEntry(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
                }
            } finally {
                cursor.close()
            }
            // Events without metadata rows stay as loaded; the others are rebuilt with every entry
            // added and replaced in place through the iterator, keeping list order.
            val listIterator = list.listIterator()
            while (listIterator.hasNext()) {
                val unloggedEvent: StoredEvent = listIterator.next()
                if (!eventMetadatas.containsKey(unloggedEvent.id)) {
                    continue
                }
                val eventBuilder = unloggedEvent.event.toBuilder()
                val eventId: Long = unloggedEvent.id
                val metadataIterator = eventMetadatas[eventId]!!.iterator()
                while (metadataIterator.hasNext()) {
                    val param = metadataIterator.next()
                    eventBuilder.addMetadata(param.key, param.value)
                }
                val builtEvent = eventBuilder.build()
                listIterator.set(StoredEvent(eventId, unloggedEvent.context as DefaultEventContext, builtEvent))
            }
            return list
        } else {
            extra as String
            o as ql
            return AppLovinAdImpl.Ooo000OoO(target as String, extra, o)
        }
    }
}
