/*
 * Implements many callback and factory interfaces in a single class, and the integer mode fixed at
 * construction decides what each method does, with an else branch as the default. The modes fall
 * into groups: parsing JSON report records, turning requests into bytes, reading database cursors,
 * building components from a container, producing platform tags for a context, and rewriting media
 * data specs. An instance holds no state other than its mode, so one instance is built for each
 * role it plays. Mode 25 parsing builds a mode-27 instance to read each frame, and that instance
 * falls through to the default parser.
 */
package app.dispatch

import transport.PopularListFactory
import transport.BackendContext
import mapping.PriorityMapping
import permission.PermissionRequest
import proto.ProtoMessage
import report.ReportJson
import executors.MainExecutor
import app.media.cache.DataSourceHolder
import app.shared.base.ErrorCallback
import app.shared.base.Transformer
import app.model.ads.HomeHeaderHolder
import app.util.GsonHolder
import app.reader.main.SourceWrapper
import app.reader.main.ReaderSource
import app.reader.main.ThemeClickListener
import app.reader.main.WrappedSource
import components.ExploreSourceDialog
import components.NewBookListFactory

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.net.Uri
import android.util.Base64
import android.util.JsonReader

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource

import cn.hutool.core.lang.func.Supplier1

import com.caverock.androidsvg.Oo0OOoooOooO_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.O0oo0o0o_2
import com.google.firebase.crashlytics.internal.model.OO0OOo000O_2
import com.google.firebase.crashlytics.internal.model.OOOo0oO000_2
import com.google.firebase.crashlytics.internal.model.OOo0OOOOO_2
import com.google.firebase.crashlytics.internal.model.OOo0OooO0_2
import com.google.firebase.crashlytics.internal.model.OOooooo00ooO0_2
import com.google.firebase.crashlytics.internal.model.oO0oOooOO00oo_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.protobuf.o0oOOOOo00OOo_2
import com.google.protobuf.o0oo0Oo_2

import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.concurrent.ScheduledExecutorService

// One class serving many callback roles; the behaviour of each is chosen by mode.
class ModeDispatcher(val mode:Int) : Supplier1<Any, Any?>, ExploreSourceDialog, ErrorCallback, Transformer<Any?, Any?>, PermissionRequest, SuccessContinuation<HomeHeaderHolder, Void>, ResolvingDataSource.Resolver, SourceWrapper, Interpolator {
    /**
     * Reads one JSON object for the current mode and returns the built record. Modes 22 to 26
     * check the required fields and throw IllegalStateException naming every one that is missing.
     * Any other mode hands the reader to ReportJson.parseFrame.
     */
    @Throws(IOException::class)
    fun parse(reader: JsonReader):Any {
        when (mode) {

            // Needs arch, libraryName and buildId. Names it does not know are skipped, so extra
            // fields never cause a failure.
            22 ->{
                var arch: String?=null
                var libraryName: String?=null
                var buildId: String?=null
                reader.beginObject()
                while (reader.hasNext()) {
                    val name:String = reader.nextName()
                    when (name) {
                        "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                        "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                        "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // A key that is absent leaves its variable null, which is how a missing field is
                // detected here.
                if (arch != null && libraryName != null && buildId != null) {
                    return O0oo0o0o_2(arch, libraryName, buildId)
                }
                // The message lists missing names in a fixed order. For example, input holding
                // only arch gives "Missing required properties: libraryName buildId".
                val sb = StringBuilder()
                if (arch == null) {
                    sb.append(" arch")
                }
                if (libraryName == null) {
                    sb.append(" libraryName")
                }
                if (buildId == null) {
                    sb.append(" buildId")
                }
                throw IllegalStateException("Missing required properties:" + sb.toString())
            }
            // The contents value is Base64 text decoded with flag 2, which is Base64.NO_WRAP, into
            // raw bytes before the record is built.
            23 ->{
                var filename: String?=null
                var contents: ByteArray?=null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> filename = reader.nextString() ?: throw NullPointerException("Null filename")
                        "contents" -> contents = Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (filename != null && contents != null) {
                    return OOooooo00ooO0_2(filename, contents)
                }
                val sb = StringBuilder()
                if (filename == null) {
                    sb.append(" filename")
                }
                if (contents == null) {
                    sb.append(" contents")
                }
                throw IllegalStateException("Missing required properties:" + sb.toString())
            }
            // Fills a builder as keys arrive instead of collecting local variables. Whatever
            // checks exist for required fields happen when the builder is finished at the end.
            24 ->{
                val builder = OOo0OooO0_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name2:String = reader.nextName()
                    when (name2) {
                        "templateVersion" -> {
                            // Bit 1 of ooo0O0000O00 is set next to the long value, because zero
                            // alone cannot tell "absent" apart from "explicitly 0".
                            builder.oooo0O00o0 = reader.nextLong()
                            builder.ooo0O0000O00 = (builder.ooo0O0000O00.toInt() or 1).toByte()
                        }
                        "parameterValue" -> builder.Oo00 = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                        "parameterKey" -> builder.Oo000oo0 = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                        "rolloutVariant" -> {
                            // The nested rolloutVariant object needs both ids. If one is missing,
                            // it throws straight away, without reading the rest of the outer
                            // object.
                            reader.beginObject()
                            var rolloutId:String?=null
                            var variantId:String?=null
                            while (reader.hasNext()) {
                                val name3:String = reader.nextName()
                                when (name3) {
                                    "rolloutId" -> rolloutId = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                                    "variantId" -> variantId = reader.nextString() ?: throw NullPointerException("Null variantId")
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            if (rolloutId != null && variantId != null) {
                                builder.Ooo000OoO_2 = OO0OOo000O_2(rolloutId,variantId)
                            } else {
                                val sb2 = StringBuilder()
                                if (rolloutId == null) {
                                    sb2.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    sb2.append(" variantId")
                                }
                                throw IllegalStateException("Missing required properties:" + sb2.toString())
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // The builder's Ooo000OoO call produces the result, so any remaining checks happen
                // there and not in this loop.
                return builder.Ooo000OoO()
            }
            // A thread record needs name, importance and frames. Frames are read as an array, with
            // each element handled by a mode-27 dispatcher.
            25 ->{
                reader.beginObject()
                var name:String?=null
                var frames:List<*>?=null
                // The int importance defaults to 0, so the set bit is what records whether the key
                // appeared at all.
                var set=0
                var importance=0
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> frames = ReportJson.parseArray(reader,ModeDispatcher(27)) ?: throw NullPointerException("Null frames")
                        "importance" -> {
                            importance = reader.nextInt()
                            set = set or 1
                        }
                        "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // The record is built only when all three are present. For example,
                // {"name":"t","frames":[]} without importance leaves set at 0 and fails with "
                // importance".
                if (set == 1 && name != null && frames != null) {
                    return oO0oOooOO00oo_2(name,importance,frames)
                }
                val sb3 = StringBuilder()
                if (name == null) {
                    sb3.append(" name")
                }
                if (set and 1 == 0) {
                    sb3.append(" importance")
                }
                if (frames == null) {
                    sb3.append(" frames")
                }
                throw IllegalStateException("Missing required properties:" + sb3.toString())
            }
            // A binary image record. baseAddress and size each set their own bit, and name is the
            // only required string.
            26 ->{
                var baseAddress=0L
                var size=0L
                // Bit 1 marks baseAddress and bit 2 marks size, so 3 means both were read. Input
                // with only size gives set 2, and the message starts with " baseAddress".
                var set=0
                reader.beginObject()
                var name:String?=null
                var uuid:String?=null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "baseAddress" -> {
                            baseAddress = reader.nextLong()
                            set=set or 1
                        }
                        "size" -> {
                            size = reader.nextLong()
                            set=set or 2
                        }
                        "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                        "uuid" -> {
                            // uuid is optional: if absent, it stays null and the record is still
                            // built. When present, it is Base64 NO_WRAP decoded, then turned into
                            // a String with the charset held in OOOo0oO000_2.Ooo000OoO.
                            uuid = String(Base64.decode(reader.nextString(), 2), OOOo0oO000_2.Ooo000OoO)
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (set == 3 && name != null) {
                    return OOo0OOOOO_2(name,uuid,baseAddress,size)
                }
                val sb4 = StringBuilder()
                if (set and 1==0) {
                    sb4.append(" baseAddress")
                }
                if (set and 2==0) {
                    sb4.append(" size")
                }
                if (name == null) {
                    sb4.append(" name")
                }
                throw IllegalStateException("Missing required properties:" + sb4.toString())
            }
            else -> return ReportJson.parseFrame(reader)
        }
    }

    /**
     * Converts the input by mode. Mode 3 gives JSON bytes, mode 4 gives protobuf bytes, modes 9
     * and 10 read a cursor, and any other mode reports whether the cursor has any rows.
     */
    override fun apply(o: Any?): Any? {
        when (mode) {
            // The request is encoded to a JSON string by ReportJson.ENCODER and then to UTF-8
            // bytes. A null encoding fails at the non-null assertion.
            3 ->{
                val request:OOOo0oO000_2=o as OOOo0oO000_2
                val body = ReportJson.ENCODER.encode(request)
                return body!!.toByteArray(Charset.forName("UTF-8"))
            }
            // Serializes a ProtoMessage into an array of exactly its computed size.
            4 ->{
                val extensionLite:o0oo0Oo_2 = o as ProtoMessage
                try {
                    // OOGO(null) gives the byte count, and that count sizes both the buffer and
                    // the output wrapper.
                    val size = extensionLite.OOGO(null)
                    val buffer = ByteArray(size)
                    val output = o0oOOOOo00OOo_2(buffer, size)
                    extensionLite.o0oOOOOo00OOo(output)
                    // After writing, the output's oooo0O00o0 value must equal size. A difference
                    // means the computed and written sizes do not match, and it throws.
                    if (size - output.oooo0O00o0 != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    return buffer
                } catch (e: IOException) {
                    throw RuntimeException("Serializing " + ProtoMessage::class.java.name
                            + " to a byte array threw an IOException (should never happen).", e)
                }
            }
            // Walks every row of the cursor and builds one BackendContext per row from columns 1
            // to 3. Column 0 is not read here, and an empty cursor gives an empty list.
            9 ->{
                val cursor   = o as Cursor
                val arrayList:ArrayList<Any?> = ArrayList()
                while (cursor.moveToNext()) {
                    val builder :PopularListFactory = BackendContext.builder()
                    // A null backend name in any row throws and stops the whole read. The rows
                    // built so far are dropped.
                    builder.backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
                    // The stored int priority is mapped back to a PriorityMapping value.
                    builder.priority = PriorityMapping.valueOf(cursor.getInt(2))
                    val string = cursor.getString(3)
                    // Extras are optional: a null column stays null, and otherwise the text is
                    // Base64 decoded with the default flag 0.
                    builder.extras = if (string == null) null else Base64.decode(string, 0)
                    arrayList.add(builder.build())
                }
                return arrayList
            }
            // Returns column 0 of the first row as a Long, or null when the cursor has no rows.
            // Only one row is ever read.
            10 ->{
                val cursor1   = o as Cursor
                return if (!cursor1.moveToNext()) null else cursor1.getLong(0)
            }
            else -> return (o as Cursor).count > 0
        }
    }

    /**
     * Wraps the given exception in a RuntimeException. A value that is not an Exception fails the
     * cast with ClassCastException.
     */
    override fun get(o: Any?): Any = RuntimeException(o as Exception)

    /**
     * Mode 28 uses Transition.Ooo000OoO as its curve, and every other mode uses Transition.OOGO.
     */
    override fun getInterpolation(f: Float): Float {
        return when (mode) {
            28 -> Transition.Ooo000OoO(f)
            else -> Transition.OOGO(f)
        }
    }

    /**
     * Builds a component from the container, chosen by mode. Modes 1, 12 and 13 and the default
     * pass the container to a registrar helper. Modes 5 to 8 ignore it and return an executor.
     */
    override fun createComponent(container: Oo0OOoooOooO_2): Any? {
        return when (mode) {

            1 ->FirebaseInstallationsRegistrar.Ooo000OoO(container)

            // Modes 5, 6 and 7 each read a different lazy holder in ExecutorsRegistrar and cast
            // its value to ScheduledExecutorService.
            5 -> ExecutorsRegistrar.Ooo000OoO_2.get() as ScheduledExecutorService
            6 -> ExecutorsRegistrar.Oo00.get() as ScheduledExecutorService
            7 ->ExecutorsRegistrar.Oo000oo0.get() as ScheduledExecutorService
            // Mode 8 always returns the shared MainExecutor.INSTANCE.
            8 ->{
                val executorLazy : NewBookListFactory = ExecutorsRegistrar.Ooo000OoO_2
                MainExecutor.INSTANCE
            }
            12 -> TransportRegistrar.Oo00(container)
            13 -> TransportRegistrar.Oo000oo0(container)

            else -> TransportRegistrar.Ooo000OoO(container)
        }
    }

    /**
     * Returns a short text tag about the app or device for the mode, with an empty string as the
     * fallback when nothing is known.
     */
    fun getSourceTag(context: Context): String {
        when(mode){
            // Modes 15 and 16 turn the target and minimum SDK levels into decimal strings, giving
            // an empty string if applicationInfo is null.
            15 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            16 ->{
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            17 ->{
                // Features are checked in a fixed order, and the first match wins. A device
                // reporting both television and watch features gives "tv".
                return  if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv" else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch" else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto" else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded" else ""
            }
            else ->{
                // The default mode asks the package manager who installed this package. If a name
                // is found, it is passed through FirebaseCommonRegistrar.Ooo000OoO; otherwise an
                // empty string is returned.
                val installerPackageName: String? =
                    context.packageManager.getInstallerPackageName(context.packageName)
                return if (installerPackageName != null) FirebaseCommonRegistrar.Ooo000OoO(installerPackageName) else ""
            }
        }
    }

    /**
     * Only a ThemeClickListener is replaced, by a new WrappedSource around its value. Every other
     * source is returned unchanged.
     */
    override fun wrapSource(source: ReaderSource): ReaderSource {
        val layoutFlag = MaskableFrameLayout.o0oooOOooOO
        return if (source is ThemeClickListener) WrappedSource((source as ThemeClickListener).value) else source
    }

    override fun onError(e: Exception?) {
    }

    /**
     * The resolved spec always keeps only the text before the marker as its URI, even when reading
     * the header part fails.
     */
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        var dataSpec = dataSpec
        // The URI may carry request headers as JSON after the marker character.
        if (dataSpec.uri.toString().contains("\uD83D\uDEA7")) {
            // Only the first two pieces are used, so text after a second marker is ignored.
            val split = dataSpec.uri.toString().split("\uD83D\uDEA7").toTypedArray()
            dataSpec = dataSpec.withUri(Uri.parse(split[0]))
            try {
                // The header text must be a JSON object of string pairs. For
                // "A<marker>{\"k\":\"v\"}" the URI becomes "A" and the headers become k=v.
                var defaultHeaders = GsonHolder.getGson().fromJson<Map<String, String>>(
                    split[1],
                    DataSourceHolder.headersType.value as Type
                )
                // The headers are set on the shared factory from DataSourceHolder, so they apply
                // to every later request made through that factory, not just this spec.
                var okhttpDataSourceFactory = DataSourceHolder.dataSourceFactory.value as OkHttpDataSource.Factory
                if (defaultHeaders != null) {
                    okhttpDataSourceFactory!!.setDefaultRequestProperties(defaultHeaders)
                }
            } catch (e: Exception) {
            }
        }
        return dataSpec
    }

    /**
     * Ignores the holder and returns a Task that has already finished with a null result, so
     * chained work goes on at once.
     */
    override fun then(holder: HomeHeaderHolder?): Task<Void> {
        return Tasks.forResult<Void>(null)
    }
}
