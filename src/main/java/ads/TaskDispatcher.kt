/*
 * Bundles many unrelated callback roles into one object: most methods cast target to the owner
 * they expect and, where several behaviours share one interface method, branch on taskType.
 * Billing results are either posted to TaskRunner as callbacks or handled inline against a
 * BillingManager's purchase listener. The execute branches run event-store SQL, each inside its
 * own database transaction. The create method assembles a crash-reporting core: it lays out its
 * directories, derives app, device and instance identifiers, loads or fetches settings, installs a
 * default uncaught exception handler and finally schedules a StartupTask. The remaining methods
 * react to activity results, toolbar menu clicks, earned rewards, HTML node walks and a script
 * context.
 */
package ads

import common.utils.putPrefString
import adapters.TaskAdapter

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope

import app.billing.gp.acknowledgePurchase
import app.billing.gp.BillingManager
import app.billing.gp.ProductDetailsCallback
import app.billing.gp.ProductDetailsListener
import app.billing.gp.PurchaseDialog
import app.billing.gp.PurchasesCallback
import app.billing.gp.PurchaseListener
import app.cache.AppConfig
import evreDor.cOOc0o.cCo0.book.group.GroupEditDialog
import app.reader.ui.book.group.GroupUriCallback
import app.reader.ui.book.import_.BaseImportBookActivity
import app.font.FontSelectDialog
import app.widget.dialog.CodeDialog
import app.widget.dialog.TextDialog
import app.widget.dialog.TextInputListener

import callbacks.CallbackAdapter

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.caverock.androidsvg.Oo0OOoooOooO_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.model.o0ooO0oo_2
import com.talnodex.star.R

import app.location.AnalyticsReporter
import kotlinx.coroutines.launch

import components.ComponentFactory
import components.DeferredProvider

import connector.EventConnector

import crashcore.AppData
import crashcore.BuildIdInfo
import crashcore.CollectionGate
import crashcore.ControllerTask
import crashcore.CoreTask
import crashcore.CrashController
import crashcore.CrashHandler
import crashcore.CrashReporterCore
import crashcore.CrashUtils
import crashcore.InstallIdManager
import crashcore.InstallSource
import crashcore.ResultForwarder
import crashcore.SessionIdentifier
import crashcore.SessionsListener
import crashcore.TaskUtils
import crashcore.WorkQueue

import crashinit.AnalyticsBridge
import crashinit.AnalyticsProxy
import crashinit.ReporterHandle
import crashinit.StartupTask

import crashsupport.ComponentLoader
import crashsupport.DeferredComponentProxy
import crashsupport.ProcessInfoProvider

import defaults.DefaultSettings

import app.picker.ActivityResultInfo

import eventstore.CursorReader
import eventstore.EventStore

import guard.CriticalSection

import installations.InstallationsProvider

import interop.InteropComponent

import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference


import logs.LogFileManager

import mapping.RowMapper

import app.util.ActivityResult2
import app.util.DocumentInfo
import app.util.UriUtils
import app.util.TaskRunner

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeFilter
import org.mozilla.javascript.ContextAction
import org.mozilla.javascript.tools.shell.Global

import platform.AppHandle

import scheduling.MetricsUploader
import scheduling.WorkInitializer

import settings.CacheBehavior
import settings.Settings
import settings.SettingsRequest

import settingscontrol.SettingsManager

import settingsio.CacheHelper
import settingsio.ResourceHandle

import storage.FileStore

import strategies.Strategy

import tasks.FinishContinuation

import text.Strings

import transport.TransportContext

import trim.TrimStrategy

/**
 * Shared callback object: [taskType] selects which behaviour runs, [target] is the captured owner.
 */
class TaskDispatcher(@JvmField val target: Any, @JvmField val taskType: Int) : OnUserEarnedRewardListener, CriticalSection, ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener, ComponentFactory, NodeFilter, ContextAction<Any?> {

    /**
     * Casts the raw list to purchases and target to a PurchaseListener, then hands them with the
     * billing result to a PurchasesCallback that TaskRunner.post runs instead of running it
     * inline.
     */
    fun onPurchasesResult(billingResult: BillingResult, list: List<*>?) {
        TaskRunner.post(Runnable(PurchasesCallback(billingResult, list as List<Purchase>, target as PurchaseListener)))
    }

    /**
     * Response code 0 is the billing client's success code; only then, and only with a non-null
     * list, is the first purchase reported and the whole list acknowledged. Any other code, or a
     * null list, goes to onPurchaseError with the tag purchase_err and the client's debug message.
     * Both branches do nothing when the manager has no purchase listener.
     */
    fun handlePurchaseResult(billingResult: BillingResult, list: List<*>?) {
        val manager = target as BillingManager
        val billingResponseCode = billingResult.responseCode
        if (billingResponseCode == 0 && list != null) {
            val listener = manager.purchaseListener
            if (listener != null) {
                val dialog = listener as PurchaseDialog
                // The analytics value joins order id, product list and purchase time of the first
                // purchase with slashes: order id A1, products [p] and time 1000 give A1/[p]/1000.
                // Later purchases in the list are not reported, though all of them are
                // acknowledged.
                val params = arrayOf(
                    "purchases_suc",
                    "${(list[0] as Purchase).orderId}/${(list[0] as Purchase).products}/${(list[0] as Purchase).purchaseTime}"
                )
                AnalyticsReporter.reportEventWithParams("subscription", *params)
                // Acknowledgement is launched in the dialog's lifecycle scope, so it is cancelled
                // if that lifecycle is destroyed before the coroutine completes.
                dialog.lifecycleScope.launch { acknowledgePurchase(dialog, list as List<Purchase>) }
            }
        } else {
            val listener = manager.purchaseListener
            if (listener != null) {
                val debugMessage = billingResult.debugMessage
                (listener as PurchaseDialog).onPurchaseError(billingResponseCode, "purchase_err", debugMessage)
            }
        }
    }

    /**
     * Same posting pattern as onPurchasesResult, but the list is cast to product details and
     * delivered to a ProductDetailsListener.
     */
    fun onDetailsResult(billingResult: BillingResult, list: ArrayList<*>?) {
        TaskRunner.post(Runnable(ProductDetailsCallback(billingResult, target as ProductDetailsListener, list as List<com.android.billingclient.api.ProductDetails>)))
    }

    /**
     * Every branch wraps its database work in one transaction: setTransactionSuccessful is reached
     * only when the work finishes, and endTransaction runs in finally, so an exception rolls the
     * branch's changes back. Type 1 reads dropped-event rows, 2 deletes expired events, 3 clears
     * dropped-event rows and stamps the upload time, and any other type reschedules transport
     * contexts.
     */
    override fun execute(): Any? {
        when (taskType) {
            1 -> {
                val store = target as EventStore
                // The queue and the counts map are handed to the CursorReader that visits each row
                // of log_source, reason and events_dropped_count.
                val logSourceQueue = WorkQueue(10)
                val counts = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                // The value built by readCursor is captured before the commit, so the transaction
                // is marked successful only after the whole cursor was read; that value is what
                // type 1 returns.
                val metrics = try {
                    val result = EventStore.readCursor(
                            database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                            CursorReader(store, 2, counts, logSourceQueue))
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            2 -> {
                val store = target as EventStore
                // Events older than maxAgeMs count as expired. For example clock time 10000 and
                // maxAgeMs 3000 give cutoff 7000, so rows with timestamp_ms below 7000 are counted
                // per transport and then deleted.
                val cutoff = store.clock.getTime() - store.config.maxAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                return try {
                    val args = arrayOf(cutoff.toString())
                    // The per-transport counts are read before the delete and in the same
                    // transaction, with the same cutoff argument, so they describe the rows the
                    // delete removes.
                    EventStore.readCursor(
                            database.rawQuery(
                                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                    args),
                            CallbackAdapter(store, 3))
                    // Type 2 returns the number of rows the delete removed.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            3 -> {
                val store = (target as MetricsUploader).eventStore as EventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event table and stamping the upload time share one
                    // transaction, so neither persists without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock time is concatenated into the SQL text as a plain number
                    // rather than bound as an argument.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = target as WorkInitializer
                val database = (initializer.eventStore as EventStore).getDatabase()
                database.beginTransaction()
                val contexts = try {
                    // The join on context_id keeps only contexts that still have at least one
                    // event, and distinct yields one row per context even when it has many events.
                    val result = EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()), RowMapper(9)) as List<*>
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens after endTransaction, so the database transaction is not held
                // while the scheduler runs; every selected context is scheduled with the arguments
                // 1 and false.
                for (transportContext in contexts) {
                    initializer.scheduler.schedule(transportContext as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * The AtomicBoolean target is the only output: this method only ever sets it to true, so the
     * caller must start it false and read it once the traversal ends.
     */
    override fun head(node: Node, i: Int): NodeFilter.FilterResult {
        // A text node that is not blank marks the element as having text and stops the walk.
        if (node is TextNode && !node.isBlank) {
            (target as AtomicBoolean).set(true)
            return NodeFilter.FilterResult.STOP
        }
        // Elements and blank text nodes let the walk go on into children and siblings.
        return NodeFilter.FilterResult.CONTINUE
    }

    /**
     * Builds the crash reporter from what the container provides: results of Ooo000OoO are cast
     * directly to the needed types, while results of OOoOoo0 are passed on as deferred handles.
     * Returns null only when the package manager cannot find this app's own package, throws when a
     * build id is required but empty, and otherwise returns a ReporterHandle wrapping the core.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(container: Oo0OOoooOooO_2): Any? {
        val app = container.Ooo000OoO(AppHandle::class.java) as AppHandle
        val nativeDeferred = container.OOoOoo0(DeferredComponentProxy::class.java)
        val connectorDeferred = container.OOoOoo0(EventConnector::class.java)
        val installations = container.Ooo000OoO(InstallationsProvider::class.java) as InstallationsProvider
        val interopDeferred = container.OOoOoo0(InteropComponent::class.java)
        app.ensureActive()
        val context = app.appContext
        val packageName = context.packageName
        val fileStore = FileStore()
        val processName = (ProcessInfoProvider.getProcessDetails(context) as o0ooO0oo_2).Ooo000OoO
        fileStore.processName = processName
        val filesDir = context.filesDir
        fileStore.filesDir = filesDir
        // Long process names are hashed, shorter ones only stripped of unsafe characters
        val rootName = if (!processName.isEmpty()) StringBuilder(".crashlytics.v3").append(File.separator)
                .append(if (processName.length > 40) CrashUtils.hashOf(processName) else processName.replace(Regex("[^a-zA-Z0-9.]"), "_"))
                .toString() else ".com.google.firebase.crashlytics.files.v1"
        // For example process name my:proc gives the directory .crashlytics.v3/my_proc, since
        // every character outside letters, digits and dots becomes an underscore; a name longer
        // than 40 characters is replaced by its hash instead.
        val rootDir = File(filesDir, rootName)
        // Each of the five directories is created through prepareDir before its File is stored in
        // the FileStore, and all of them sit under rootDir.
        FileStore.prepareDir(rootDir)
        fileStore.rootDir = rootDir

        val sessionsDir = File(rootDir, "open-sessions")
        FileStore.prepareDir(sessionsDir)
        fileStore.sessionsDir = sessionsDir

        val reportsDir = File(rootDir, "reports")
        FileStore.prepareDir(reportsDir)
        fileStore.reportsDir = reportsDir

        val priorityReportsDir = File(rootDir, "priority-reports")
        FileStore.prepareDir(priorityReportsDir)
        fileStore.priorityReportsDir = priorityReportsDir

        val nativeReportsDir = File(rootDir, "native-reports")
        FileStore.prepareDir(nativeReportsDir)
        fileStore.nativeReportsDir = nativeReportsDir

        // This one CollectionGate object is passed to the id manager, the sessions listener, the
        // core and later the settings manager, so they all share its state and lock.
        val collectionGate = CollectionGate(app)
        val idManager = InstallIdManager(context, packageName, installations, collectionGate)
        val nativeProxy = DeferredComponentProxy(nativeDeferred)
        val analyticsProxy = AnalyticsProxy(connectorDeferred)
        val exceptionExecutor = CrashUtils.newExecutor("Crashlytics Exception Handler")
        val sessionsListener = SessionsListener(collectionGate, fileStore)
        val sessionsName = com.google.firebase.sessions.api.oooo0O00o0_2.CRASHLYTICS
        val dependency = com.google.firebase.sessions.api.Oo00.Ooo000OoO(sessionsName)
        // The sessions listener is registered at most once: when Oo000oo0 is already set the
        // existing value stays; otherwise the listener is stored and the Mutex kept in Ooo000OoO
        // is unlocked, which resumes coroutines waiting on it.
        if (dependency.Oo000oo0 != null) {
            Objects.toString(sessionsName)
        } else {
            dependency.Oo000oo0 = sessionsListener
            Objects.toString(sessionsName)
            (dependency.Ooo000OoO as kotlinx.coroutines.sync.Mutex).unlock(null)
        }

        val interopAdapter = TaskAdapter(interopDeferred, 11)
        val breadcrumbBridge = AnalyticsBridge(analyticsProxy)
        // Two separate AnalyticsBridge instances are created over the same proxy and given to the
        // core as distinct arguments.
        val eventBridge = AnalyticsBridge(analyticsProxy)

        val core = CrashReporterCore(app, idManager, nativeProxy, collectionGate, breadcrumbBridge, eventBridge, fileStore, exceptionExecutor, sessionsListener, interopAdapter)
        app.ensureActive()
        val appId = app.options.applicationId

        // The mapping_file_id string resource is preferred and build_id is looked up only when the
        // first is missing; a 0 from both lookups leaves buildId null.
        var mappingFileId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (mappingFileId == 0) {
            mappingFileId = CrashUtils.getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val buildId = if (mappingFileId != 0) context.resources.getString(mappingFileId) else null

        val buildIdInfoList = ArrayList<BuildIdInfo>()
        val buildIdsResourceLib = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val buildIdsResourceArch = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val buildIdsResourceBuildId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")

        // Build id entries are collected only when all three array resources exist and have equal
        // lengths, the i-th entries of the three arrays forming one BuildIdInfo: libs [a, b],
        // archs [x, y] and ids [1, 2] give (a, x, 1) and (b, y, 2). Any missing array or length
        // mismatch leaves the list empty.
        if (buildIdsResourceLib != 0 && buildIdsResourceArch != 0 && buildIdsResourceBuildId != 0) {
            val buildIdsLibs = context.resources.getStringArray(buildIdsResourceLib)
            val buildIdsArchs = context.resources.getStringArray(buildIdsResourceArch)
            val buildIdsBuildIds = context.resources.getStringArray(buildIdsResourceBuildId)
            if (buildIdsLibs.size == buildIdsBuildIds.size && buildIdsArchs.size == buildIdsBuildIds.size) {
                for (i in buildIdsBuildIds.indices) {
                    buildIdInfoList.add(BuildIdInfo(buildIdsLibs[i], buildIdsArchs[i], buildIdsBuildIds[i]))
                }
            } else {
                String.format("Lengths did not match: %d %d %d", buildIdsLibs.size, buildIdsArchs.size, buildIdsBuildIds.size)
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        } else {
            String.format("Could not find resources: %d %d %d", buildIdsResourceLib, buildIdsResourceArch, buildIdsResourceBuildId)
            Log.isLoggable("FirebaseCrashlytics", 3)
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
        for (buildIdInfo in buildIdInfoList) {
            val libraryName = buildIdInfo.libraryName
            Log.isLoggable("FirebaseCrashlytics", 3)
        }

        val unityVersionProvider = ResourceHandle(context, 9)
        val versionCode: String
        val versionName: String
        val appData: AppData
        try {
            val appPackageName = context.packageName
            val installerPackageName = idManager.getInstallerPackageName()
            val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
            // longVersionCode exists only from API 28 on; older releases read the int versionCode.
            // A null versionName becomes 0.0 and is used both in AppData and the instance id.
            versionCode = if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
            versionName = packageInfo.versionName ?: "0.0"
            appData = AppData(appId, buildId, buildIdInfoList, installerPackageName, appPackageName, versionCode, versionName, unityVersionProvider)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        Log.isLoggable("FirebaseCrashlytics", 2)
        val startupExecutor = CrashUtils.newExecutor("com.google.firebase.crashlytics.startup")
        val requestFactory = ReporterHandle()
        val installerPackageName = idManager.getInstallerPackageName()
        val timeProvider = Strategy(7)
        val settingsParser = CacheHelper(timeProvider, 5)
        val settingsCache = CacheHelper(fileStore)
        val settingsUrl = Strings.join("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings")
        val settingsCall = ResourceHandle(settingsUrl, requestFactory)
        val stripPattern = InstallIdManager.STRIP_PATTERN
        // Every match of STRIP_PATTERN is removed from manufacturer, model and both OS version
        // strings; the device model is manufacturer and model joined by a slash.
        val deviceModel = Strings.concat(Build.MANUFACTURER.replace(Regex(stripPattern), ""), "/", Build.MODEL.replace(Regex(stripPattern), ""))
        val osBuildVersion = Build.VERSION.INCREMENTAL.replace(Regex(stripPattern), "")
        val osDisplayVersion = Build.VERSION.RELEASE.replace(Regex(stripPattern), "")
        // The build id resource is resolved again with the same fallback as above, this time
        // feeding the instance id.
        var buildIdResource = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (buildIdResource == 0) {
            buildIdResource = CrashUtils.getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        // The instance id is a hash over the sorted, normalized build and version identifiers
        val elements = arrayOf(if (buildIdResource != 0) context.resources.getString(buildIdResource) else null, appId, versionName, versionCode)
        val normalized = ArrayList<String>()
        // Null elements are skipped, the rest lose their dashes and are lowercased. For example
        // AB-12, 1:2, 1.0 and 7 become ab12, 1:2, 1.0 and 7, sort to 1.0, 1:2, 7, ab12 and join to
        // 1.01:27ab12 before hashing.
        for (i in 0 until 4) {
            val element = elements[i]
            if (element != null) {
                normalized.add(element.replace("-", "").lowercase(Locale.US))
            }
        }
        Collections.sort(normalized)
        val sb = StringBuilder()
        for (element in normalized) {
            sb.append(element)
        }
        val joined = sb.toString()
        // When every element was null nothing is joined and instanceId stays null.
        val instanceId = if (joined.length > 0) CrashUtils.hashOf(joined) else null
        // The delivery id comes from classifying the installer package name that the id manager
        // reports.
        val deliveryId = InstallSource.determineFrom(installerPackageName).id

        val settingsRequest = SettingsRequest(appId, deviceModel, osBuildVersion, osDisplayVersion, idManager, instanceId, versionName, versionCode, deliveryId)
        val settingsManager = SettingsManager()
        val settingsRef = AtomicReference<Any?>()
        settingsManager.settingsRef = settingsRef
        val settingsSource = TaskCompletionSource<Any?>()
        settingsManager.settingsTaskRef = AtomicReference(settingsSource)
        settingsManager.context = context
        settingsManager.request = settingsRequest
        settingsManager.timeProvider = timeProvider
        settingsManager.parser = settingsParser
        settingsManager.cache = settingsCache
        settingsManager.spiCall = settingsCall
        settingsManager.collectionGate = collectionGate
        // The settings reference starts with DefaultSettings, so a settings value exists before
        // any cached or fetched settings arrive.
        settingsRef.set(DefaultSettings.create(timeProvider))
        val useCache = CacheBehavior.USE_CACHE
        // When the identifier saved in shared preferences differs from the instance id computed
        // above, the normal cached settings are not loaded.
        val instanceChanged = (settingsManager.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", "") != (settingsManager.request as SettingsRequest).instanceId
        val settingsTaskRef = settingsManager.settingsTaskRef as AtomicReference<*>
        val settingsHolder = settingsManager.settingsRef as AtomicReference<Any?>
        var cachedSettings: Settings? = null
        if (!instanceChanged) {
            cachedSettings = settingsManager.loadCached(useCache)
        }
        val settingsTask: Task<Any?>
        // Unexpired cached settings complete the settings source at once, and the settings task
        // becomes an already finished task with a null result, so no fetch follows.
        if (cachedSettings != null) {
            settingsHolder.set(cachedSettings)
            (settingsTaskRef.get() as TaskCompletionSource<Any?>).trySetResult(cachedSettings)
            settingsTask = Tasks.forResult<Any?>(null)
        } else {
            // Otherwise even expired cached settings are published so callers get a value while a
            // fetch is prepared; trySetResult leaves the source untouched if it was already
            // completed.
            val expiredSettings = settingsManager.loadCached(CacheBehavior.IGNORE_CACHE_EXPIRATION)
            if (expiredSettings != null) {
                settingsHolder.set(expiredSettings)
                (settingsTaskRef.get() as TaskCompletionSource<Any?>).trySetResult(expiredSettings)
            }
            val gate = settingsManager.collectionGate as CollectionGate
            val primaryTask = (gate.primarySource as TaskCompletionSource<Any?>).task
            // The secondary source is read under the gate's lock, the primary one without it.
            val secondaryTask = synchronized(gate.lock) {
                (gate.secondarySource as TaskCompletionSource<Any?>).task
            }
            // Whichever of the two tasks finishes first completes the race source
            val raceSource = TaskCompletionSource<Any?>()
            val forwarder = ResultForwarder(0, raceSource)
            primaryTask.continueWith(startupExecutor, forwarder)
            secondaryTask.continueWith(startupExecutor, forwarder)
            // Only after the race source succeeds does TaskAdapter(settingsManager, 6) supply the
            // follow-up task, which runs on the startup executor.
            settingsTask = raceSource.task.onSuccessTask<Any?>(startupExecutor, TaskAdapter(settingsManager, 6))
        }
        // continueWith runs FinishContinuation on the startup executor once the settings task
        // ends, whether it succeeded or failed.
        settingsTask.continueWith(startupExecutor, FinishContinuation())

        val worker = core.worker
        val coreFileStore = core.fileStore
        val appContext = core.context
        val requireBuildId: Boolean
        // requireBuildId defaults to true; a RequireBuildId bool resource is read first, then a
        // string resource parsed with parseBoolean, so any string other than true in any letter
        // case, such as yes, turns the check off.
        if (appContext != null) {
            val appResources = appContext.resources
            if (appResources != null) {
                val boolResourceId = CrashUtils.getResourceId(appContext, "com.crashlytics.RequireBuildId", "bool")
                requireBuildId = if (boolResourceId > 0) {
                    appResources.getBoolean(boolResourceId)
                } else {
                    val stringResourceId = CrashUtils.getResourceId(appContext, "com.crashlytics.RequireBuildId", "string")
                    if (stringResourceId > 0) {
                        java.lang.Boolean.parseBoolean(appContext.getString(stringResourceId))
                    } else {
                        true
                    }
                }
            } else {
                requireBuildId = true
            }
        } else {
            requireBuildId = true
        }

        // With the check on and a null or empty build id, create throws instead of returning, so
        // no reporter is built.
        if (!requireBuildId) {
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else if (TextUtils.isEmpty(appData.buildId as String?)) {
            throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
        }

        SessionIdentifier(core.idManager)
        val sessionId = SessionIdentifier.value

        var startedNormally: Boolean
        try {
            core.crashMarker = ResourceHandle(12, "crash_marker", coreFileStore)
            core.initMarker = ResourceHandle(12, "initialization_marker", coreFileStore)
            val metadata = FileStore(sessionId, coreFileStore, worker)
            val logFileManager = LogFileManager(coreFileStore)
            val repeatStrategy = Strategy(23)
            startedNormally = false
            val strategies = arrayOf<TrimStrategy>(repeatStrategy)
            val trimStrategy = fi.iki.elonen.ooGo0(*strategies)
            val componentAdapter = core.componentAdapter
            val loader = ComponentLoader(metadata)
            val loaderCallback = CallbackAdapter(loader, 2)
            (componentAdapter.target as DeferredProvider).subscribe(loaderCallback)
            val coordinator = Oo0OOoooOooO_2.oOOooOooO0O0(core.context, core.idManager, core.fileStore, appData, logFileManager,
                    metadata, trimStrategy, settingsManager, core.interopAdapter, core.sessionsListener)
            val eventLogger = core.eventLogger
            core.controller = CrashController(core.context, core.worker, core.idManager, core.collectionGate, core.fileStore,
                    core.crashMarker, appData, metadata, logFileManager, coordinator, core.nativeProxy,
                    eventLogger as AnalyticsBridge, core.sessionsListener)

            val initMarker = core.initMarker
            val markerStore = initMarker.store as FileStore
            // markerExists is computed before CoreTask(core, 1) is submitted, so that task cannot
            // change what this start sees.
            val markerExists = File(markerStore.rootDir as File, initMarker.name as String).exists()
            val markerTask = worker.submitTask(CoreTask(core, 1))
            try {
                // The task's result is awaited on the calling thread; any exception while waiting
                // is ignored and start-up goes on.
                val cleared = TaskUtils.await(markerTask) as Boolean?
                java.lang.Boolean.TRUE.equals(cleared)
            } catch (e: Exception) {
            }

            val controller = core.controller
            // The current default handler is captured before the new CrashHandler replaces it, and
            // is passed into that handler together with the controller callback and the settings
            // manager.
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            val sessionTask = ControllerTask(1, controller, sessionId)
            // ControllerTask 1 for the new session id is queued on the controller's worker before
            // the crash handler is installed.
            controller.worker.submitTask(sessionTask)
            val crashCallback = TaskAdapter(controller, 13)
            val controllerProxy = controller.nativeProxy
            val crashHandler = CrashHandler(crashCallback, settingsManager, defaultUncaughtExceptionHandler, controllerProxy)
            controller.exceptionHandler = crashHandler
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)

            // A leftover initialization marker means the last start did not finish; retry synchronously if a connection may work
            var initSynchronously = markerExists
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Without that permission the
            // network is not checked and the leftover marker alone decides; with it, no active or
            // connecting network turns the synchronous path off.
            if (initSynchronously && appContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                val activeNetworkInfo = (appContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    initSynchronously = false
                }
            }

            // The synchronous path runs CoreTask 3 on syncExecutor and waits at most 3 seconds;
            // interruption, failure and timeout are all caught, and startedNormally stays false.
            if (initSynchronously) {
                Log.isLoggable("FirebaseCrashlytics", 3)
                startedNormally = false
                val syncTask = CoreTask(core, 3, settingsManager)
                val future = core.syncExecutor.submit(syncTask)
                Log.isLoggable("FirebaseCrashlytics", 3)
                try {
                    future.get(3L, TimeUnit.SECONDS)
                } catch (error: InterruptedException) {
                } catch (error: ExecutionException) {
                } catch (error: TimeoutException) {
                }
            } else {
                Log.isLoggable("FirebaseCrashlytics", 3)
                // Only this path sets startedNormally to true, and StartupTask receives that flag.
                startedNormally = true
            }
        } catch (error: Exception) {
            // Any exception while building the controller clears core.controller and marks the
            // start as not normal, yet StartupTask is still scheduled below.
            startedNormally = false
            core.controller = null
        }

        // Tasks.call runs StartupTask on the startup executor, and create returns the handle
        // without waiting for it.
        Tasks.call(startupExecutor, StartupTask(startedNormally, core, settingsManager))
        return ReporterHandle(core)
    }

    /**
     * Task type 5 hands a picked uri to GroupEditDialog, 6 stores an import folder for
     * BaseImportBookActivity, and every other type treats the result as a font folder for
     * FontSelectDialog.
     */
    override fun onActivityResult(obj: Any?) {
        when (taskType) {
            5 -> {
                val result = obj as ActivityResult2?
                val dialog = target as GroupEditDialog
                // A null result or a missing uri is ignored without notifying the dialog.
                if (result != null) {
                    val uri = result.uri
                    if (uri != null) {
                        UriUtils.openUri(dialog, uri, GroupUriCallback(dialog, result))
                    }
                }
            }

            6 -> {
                val result = obj as ActivityResultInfo
                val activity = target as BaseImportBookActivity<*>
                val uri = result.uri
                if (uri != null) {
                    // The folder is saved as the uri's string form before the callback hears true;
                    // a missing uri saves nothing and reports false. A null callback skips the
                    // call in both cases.
                    AppConfig.saveImportDir(uri.toString())
                    activity.selectFolderCallback?.invoke(true)
                } else {
                    activity.selectFolderCallback?.invoke(false)
                }
            }

            else -> {
                val result = obj as ActivityResultInfo
                val dialog = target as FontSelectDialog
                val uri = result.uri
                if (uri != null) {
                    // Content uris are saved as their full string and read as a document tree;
                    // other uris are saved and read by their plain path. If the tree cannot be
                    // opened, a resolved file path is tried, and when that is null too nothing is
                    // loaded though the preference is already written.
                    if (UriUtils.isContentUri(uri)) {
                        val tUri = uri.toString()
                        dialog.putPrefString("fontFolder", tUri)
                        val df = DocumentFile.fromTreeUri(dialog.requireContext(), uri)
                        if (df != null) {
                            // A document without a name is passed on with an empty name.
                            dialog.loadFontsFromDoc(DocumentInfo(df.name ?: "", df.isDirectory, df.length(), df.lastModified(), df.uri))
                        } else {
                            val path = UriUtils.getPath(dialog.requireContext(), uri)
                            if (path != null) {
                                dialog.loadFontsFromPath(path)
                            }
                        }
                    } else {
                        val path = uri.path
                        if (path != null) {
                            dialog.putPrefString("fontFolder", path)
                            dialog.loadFontsFromPath(path)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches return true, so every click is consumed, even on items other than save or
     * close.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (taskType) {
            8 -> {
                val dialog = target as CodeDialog
                // Saving prefers a parent fragment that implements TextInputListener and falls
                // back to the hosting activity; the dialog is dismissed after a save even when the
                // text was null and nothing was sent.
                if (item.itemId == R.id.menu_save) {
                    val text = dialog.binding.editCode.text
                    if (text != null) {
                        val code = text.toString()
                        // requestId is null when the argument is missing and is passed on
                        // unchanged.
                        val requestId = dialog.arguments?.getString("requestId")
                        val parentListener = dialog.parentFragment as? TextInputListener
                        if (parentListener != null) {
                            parentListener.onInputConfirmed(code, requestId)
                        } else {
                            (dialog.activity as? TextInputListener)?.onInputConfirmed(code, requestId)
                        }
                    }
                    dialog.dismiss()
                }
                return true
            }

            else -> {
                val dialog = target as TextDialog
                if (item.itemId == R.id.menu_close) {
                    // dismissAllowingStateLoss lets the dialog close even after its instance state
                    // has been saved.
                    dialog.dismissAllowingStateLoss()
                }
                return true
            }
        }
    }

    /**
     * Every earned reward logs one rewarded_ad event whose parameters are the manager's
     * functionType and a fixed string; the reward item itself is not read.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        val helper = target as RewardedAdManager
        val params = arrayOf(helper.functionType, "\u89c2\u770b\u5b8c\u6210")
        AnalyticsReporter.reportEventWithParams("rewarded_ad", *params)
    }

    /**
     * Initializes the Global scope with the given script context; the action's result is always
     * null.
     */
    override fun run(context: org.mozilla.javascript.Context?): Any? {
        (target as Global).init(context)
        return null
    }
}
