/*
 * Reads EPUB books out of zip archives and also bundles several small, unrelated adapters in one
 * class, some of which depend on the kind given to the constructor. readEpub turns each file entry
 * into a lazy or eager Resource, then takes the mimetype, container, package and navigation
 * documents out of that set. It sets the OPF and NCX resources on the EpubBook last. Errors while
 * reading the container, package and navigation documents are caught, so a book is still returned
 * without those parts. The instance methods cover inset padding, colour blending,
 * ByteBuffer-backed media sources, loose-JSON detection and a shared LocalBookHolder.
 */
package app.epub

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager

import animation.KeyframesWrapper

import app.cache.localBook.LocalBookHolder
import app.picker.PathPickerFragment
import torvomex.Ooc0o.cco0.data.entities.Book
import app.reader.core.help.coroutine.Coroutine
import app.text.util.StringHelper

import archive.ZipReader

import com.bumptech.glide.load.resource.bitmap.O0oOO0_2
import com.bumptech.glide.load.resource.bitmap.o00OG_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.O0oo0o0o_2
import com.google.android.material.internal.OOoOoo0_2

import component.SharedFactory

import defaults.Defaults

import epubreader.NavDocumentReader
import epubreader.PackageDocumentReader

import fade.FadeEvaluator
import fade.FadeMath
import fade.FadeResult

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Enumeration
import java.util.zip.ZipEntry

import json.JsonChars
import json.JsonValueCheck

import app.animation2.Keyframe

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

import loader.DelegatingLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import loader.ModelUrl

import me.ag2s.epublib.domain.EpubBook
import me.ag2s.epublib.domain.LazyResource
import me.ag2s.epublib.domain.MediaTypes
import me.ag2s.epublib.domain.Resource
import me.ag2s.epublib.domain.Resources
import me.ag2s.epublib.domain.TableOfContents

import org.json.JSONObject
import org.w3c.dom.Element

import provider.ZipResourceProvider

import settings.FeatureFlags
import settings.SessionSettings
import settings.Settings
import settings.SettingsParser

import supply.ValueProvider

import time.TimeProvider

import zip.ArchiveEntry
import zip.EntryWrapper
import zip.IteratorEnumeration
import zip.ZipArchive

class EpubBookLoader(val kind: Int) :
    ValueProvider,
    SettingsParser,
    SuccessContinuation<Void, Boolean>,
    FadeEvaluator,
    O0oo0o0o_2,
    o00OG_2,
    KeyframesWrapper,
    LoaderFactory,
    JsonValueCheck {

    /**
     * Ignores the incoming value and always continues with an already completed task holding true.
     */
    override fun then(p: Void?): Task<Boolean> = Tasks.forResult(true)

    override fun getMinValue(): Float = 0f

    override fun getMaxValue(): Float = 1f

    override fun isOutOfRange(v: Float): Boolean = false

    override fun isEmpty(): Boolean = true

    fun getScale(p0: Float, p1: Float): Float = 1f

    /**
     * Only kind 1 yields a new SharedFactory(1) on each call; every other kind, for example 0 or
     * 2, returns the shared Defaults.DEFAULT.
     */
    override fun get(): Any = when (kind) {
        1 -> SharedFactory(1)
        else -> Defaults.DEFAULT
    }

    override fun createColorScheme(
        onSurface: Float,
        surface: Float,
        primary: Float
    ): FadeResult {
        // tertiary is computed first because both lerps below depend on it, so the two output
        // values stay tied to the same blend of primary and surface.
        val tertiary = StringHelper.interpolate(primary, surface, 0.35f, surface)
        val surfaceInverse = FadeMath.lerp(255, surface, tertiary, 0, onSurface)
        val onSurfaceInverse = FadeMath.lerp(0, tertiary, primary, 255, onSurface)
        // The flag is always false here, whatever colours are passed in.
        return FadeResult(surfaceInverse, onSurfaceInverse, false)
    }

    override fun o0oOoOOo0(
        view: View,
        windowInsets: WindowInsetsCompat,
        initialPadding: OOoOoo0_2
    ): WindowInsetsCompat {
        // The bottom value is read before the inset is added so the new bottom is the inset plus
        // the existing padding, e.g. a 48 inset over 16 gives 64.
        val bottom = initialPadding.oooo0O00o0
        // initialPadding is updated in place, and the sums written into it are the values applied
        // to the view below.
        initialPadding.oooo0O00o0 = windowInsets.getSystemWindowInsetBottom() + bottom
        val isRtl = androidx.core.view.ViewCompat.getLayoutDirection(view) == androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL
        val left = windowInsets.getSystemWindowInsetLeft()
        val right = windowInsets.getSystemWindowInsetRight()
        // In RTL the right inset belongs to the start side and the left inset to the end side, so
        // the two insets are swapped before being added to the relative start and end fields.
        if (isRtl) {
            initialPadding.Ooo000OoO += right
            initialPadding.Oo00 += left
        } else {
            initialPadding.Ooo000OoO += left
            initialPadding.Oo00 += right
        }
        // setPaddingRelative takes start, top, end and bottom, which is why the horizontal fields
        // were filled by layout direction rather than by screen side.
        androidx.core.view.ViewCompat.setPaddingRelative(view, initialPadding.Ooo000OoO, initialPadding.Oo000oo0, initialPadding.Oo00, initialPadding.oooo0O00o0)
        // The insets are returned unchanged, so they are not consumed and later listeners still
        // see them.
        return windowInsets
    }

    override fun getDefaultOptions(): Keyframe = throw IllegalStateException("not implemented")

    override fun createLoader(registry: LoaderRegistry): ModelLoader {
        // Builds the registry's ModelUrl-to-InputStream loader and wraps it in a DelegatingLoader
        // with 1 as its second argument.
        return DelegatingLoader(registry.build(ModelUrl::class.java, InputStream::class.java), 1)
    }

    override fun supportsFloat(a: Float): Boolean = throw IllegalStateException("not implemented")

    /**
     * The JSON object is not read; the result depends only on createThrottler, so it is rebuilt
     * from the current clock on every call.
     */
    override fun parseFromJson(p: TimeProvider, json: JSONObject): Settings {
        return createThrottler(p)
    }

    @Throws(IOException::class)
    override fun Goo0O(extractor: MediaExtractor, obj: Any?) {
        // obj must be a ByteBuffer; anything else, including null, fails this cast with an
        // exception before the extractor is touched.
        val buffer = obj as ByteBuffer
        extractor.setDataSource(O0oOO0_2(buffer))
    }

    /**
     * Feeds the retriever from the same ByteBuffer wrapping as the extractor method above, with
     * the same cast requirement on obj.
     */
    override fun o0oOooO(retriever: MediaMetadataRetriever, obj: Any?) {
        val buffer = obj as ByteBuffer
        retriever.setDataSource(O0oOO0_2(buffer))
    }

    @Synchronized
    fun updateLocalBook(book: Book): LocalBookHolder {
        LocalBookHolder.instance?.let {
            // When the stored book has the same bookUrl, that holder is kept and only its book is
            // replaced. Two null bookUrls also count as equal here.
            if (it.book?.bookUrl == book.bookUrl) {
                it.book = book
                return LocalBookHolder.instance!!
            }
        }
        // A different or missing book replaces the shared holder with a new one, dropping whatever
        // the old holder held.
        LocalBookHolder.instance = LocalBookHolder().also { it.book = book }
        return LocalBookHolder.instance!!
    }

    override fun isLooseJson(value: String?): Boolean {
        // Null is the only input answered false immediately; an empty string is answered true on
        // the next line.
        val text = value ?: return false
        val length = text.length
        if (length == 0) return true
        // Any leading or trailing character at or below a space marks the text as loose, e.g. " a"
        // or "a\n".
        if (text.trim { it <= ' ' } != text) return true
        val first = text[0]
        if (JsonChars.isLeadingSpecial(first) || JsonChars.isSpecial(first)) return true
        // Starts at 1 because the first character was already checked with the stricter leading
        // test.
        for (i in 1 until length) {
            val c = text[i]
            if (c == '}' || c == ']' || c == ',' || c == ':') return true
            if (JsonChars.isSpecial(c)) return true
        }
        if (JsonChars.isReserved(text)) return true
        // Text starting with a digit or '-' is answered by a number scan: digits, an optional '.'
        // and digits, then an optional exponent. It is true only if the scan reaches the end.
        // "12.5e+3" is consumed fully and gives true, while "1x" stops at 'x' and gives false.
        if ((text[0] in '0'..'9') || text[0] == '-') {
            var i = 1
            while (i < length && text[i] in '0'..'9') i++
            if (i != length) {
                if (text[i] == '.') i++
                while (i < length && text[i] in '0'..'9') i++
                if (i != length) {
                    if (text[i] == 'E' || text[i] == 'e') {
                        i++
                        if (i == length) return false
                        if (text[i] == '+' || text[i] == '-') i++
                        if (i == length) return false
                        while (i < length && text[i] in '0'..'9') i++
                    }
                    return i == length
                }
                return true
            }
            return true
        }
        // Text that passed every check above and does not start like a number, e.g. "abc", is not
        // loose.
        return false
    }

    companion object {
        @JvmField
        var instance: EpubBookLoader? = null

        @JvmStatic
        fun <T> execute(
            scope: CoroutineScope = Coroutine.DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            executeContext: CoroutineContext = Dispatchers.Main,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> {
            // Only forwards its arguments; by default the block runs on Dispatchers.IO and
            // Dispatchers.Main is passed as the execute context.
            return Coroutine(scope, context, start, executeContext, block)
        }

        // Default settings, valid for one hour from now
        @JvmStatic
        fun createThrottler(p: TimeProvider): Settings {
            // The constructor arguments are fixed values, so every call builds the same settings
            // apart from the timestamp.
            val retryDelay = SessionSettings(8)
            val backoffPolicy = FeatureFlags(true, false, false)
            val timeoutTimestamp: Long = System.currentTimeMillis() + 3600000
            return Settings(
                timeoutTimestamp,
                retryDelay, backoffPolicy, 10.0, 1.2, 60
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readEpub(input: ZipArchive): EpubBook {
            // Entries whose media type is in this list become lazy resources; all other files are
            // read eagerly through an input stream.
            val allowedMediatypes = Arrays.asList(*MediaTypes.mediaTypes)
            val zipFile = ZipReader(input)
            val resourceProvider = ZipResourceProvider(zipFile)
            val result = EpubBook()
            val resources = Resources()
            // The reader is prepared before any entry is opened, and both the eager streams and
            // the lazy provider go through it.
            zipFile.prepare()

            var iterator: Enumeration<*>? = IteratorEnumeration(input.entryMap().values.iterator())
            while (true) {
                val next: Boolean = iterator!!.hasMoreElements()
                if (!next) break
                val current = iterator.nextElement()
                val elementHolder = EntryWrapper(current)
                elementHolder.ensureOpen()
                var lazyLoad: Boolean = false
                val isZipEntry: Boolean = current is ZipEntry

                var isEntryDirectory: Boolean = false
                // A ZipEntry reports directories itself, and an ArchiveEntry counts as one when
                // its name ends in '/'. Any other entry type is treated as a directory and
                // skipped.
                if (isZipEntry) {
                    isEntryDirectory = (current as ZipEntry).isDirectory()
                } else if (current is ArchiveEntry) {
                    val entryName: String = current.name
                    isEntryDirectory = entryName.length > 0 && entryName[entryName.length - 1] == '/'
                } else {
                    isEntryDirectory = true
                }
                if (isEntryDirectory) continue
                elementHolder.ensureOpen()
                var href: String? = null
                if (current is ZipEntry) {
                    href = current.getName()
                } else if (current is ArchiveEntry) {
                    href = current.name
                }
                if (allowedMediatypes.isNotEmpty()) {
                    // With an empty allowed list, lazyLoad stays false, so every entry would be
                    // read eagerly.
                    lazyLoad = allowedMediatypes.contains(MediaTypes.determineMediaType(href))
                }
                val resource: Resource
                if (lazyLoad) {
                    elementHolder.ensureOpen()
                    var size: Long = -1L
                    if (current is ZipEntry) {
                        size = current.getSize()
                    } else if (current is ArchiveEntry) {
                        val entry = current
                        // The size is used only when bit 1 of the flags is set, otherwise it stays
                        // -1. The mask reads it as unsigned 32 bits, so a stored int of -1 becomes
                        // 4294967295.
                        if ((entry.flags and 1) != 0) {
                            size = (entry.size.toLong() and 0xffffffffL)
                        }
                    }
                    resource = LazyResource(resourceProvider, size, href)
                } else {
                    elementHolder.ensureOpen()
                    var resourceHref: String? = null
                    if (current is ZipEntry) {
                        resourceHref = current.getName()
                    } else if (current is ArchiveEntry) {
                        resourceHref = current.name
                    }
                    val content = zipFile.getInputStream(elementHolder)
                    resource = Resource(content, resourceHref)
                }
                // XHTML resources are given utf-8 as their input encoding so later parsing of the
                // text content does not rely on a default.
                if (resource.getMediaType() === MediaTypes.XHTML) {
                    resource.setInputEncoding("utf-8")
                }
                resources.add(resource)
            }

            // The mimetype file is removed so it does not stay among the book's content resources.
            resources.remove("mimetype")

            var ncxResource: Resource? = null
            var opfResourcePath: String = "OEBPS/content.opf"

            // 尝试使用标准 EPUB 结构查找 OPF 文件路径
            val containerResource = resources.remove("META-INF/container.xml")
            if (containerResource != null) {
                val opfPath: String = try {
                    val containerElement = com.bumptech.glide.AppHelpers.o0oOoOOo0(containerResource)
                    val documentNodeList = containerElement.documentElement.getElementsByTagName("rootfiles")
                    // Takes the first rootfile under the first rootfiles element. A missing
                    // element makes the cast or lookup throw, which lands in the fallback path.
                    val rootfilesElement = documentNodeList.item(0) as Element
                    val rootfileElement = rootfilesElement.getElementsByTagName("rootfile").item(0) as Element
                    rootfileElement.getAttribute("full-path")
                } catch (e: Exception) {
                    e.message
                    "OEBPS/content.opf"
                }
                // opfResourcePath keeps its default unless this check on the parsed path returns
                // false.
                if (!com.bumptech.glide.oooo0O00o0_2.o0O00o0(opfPath)) {
                    opfResourcePath = opfPath
                }
            }

            // The OPF is taken out of the set before the package reader runs, so it is only kept
            // through setOpfResource below.
            val opfResource = resources.remove(opfResourcePath)

            // 尝试读取包文档，但如果失败则继续
            try {
                // Failures are swallowed, so the book can be returned without spine or metadata,
                // and opfResource may be null here.
                PackageDocumentReader.read(opfResource, result, resources)
            } catch (e: Exception) {
                e.message
            }
            result.setOpfResource(opfResource)
            opfResource?.getHref()

            // An EPUB3 book without a spine TOC resource skips this whole branch and leaves
            // ncxResource null.
            if (result.isEpub3) {
                NavDocumentReader.navType
                if (result.getSpine().getTocResource() != null) {
                    var toc: Resource? = null
                    try {
                        toc = result.getSpine().getTocResource()
                        if (toc != null) {
                            // A TOC whose href ends in .ncx is resolved through the same helper
                            // used for non-EPUB3 books instead of being parsed as a nav document.
                            if (toc.getHref().endsWith(".ncx")) {
                                ncxResource = com.bumptech.glide.oooo0O00o0_2.O0oOO0(result)
                            } else {
                                toc.getHref()
                                val document = com.bumptech.glide.AppHelpers.o0oOoOOo0(toc)
                                document.getNodeName()

                                // Only the first nav element and its first ol are used. If there
                                // is no nav, the book falls back to the NCX helper.
                                val nav = document.getElementsByTagName("nav").item(0) as Element?
                                if (nav == null) {
                                    ncxResource = com.bumptech.glide.oooo0O00o0_2.O0oOO0(result)
                                } else {
                                    val ol = nav.getElementsByTagName("ol").item(0) as Element
                                    ol.getTagName()

                                    val toclist = NavDocumentReader.readTocReferences(ol.getChildNodes(), result)
                                    result.setTableOfContents(TableOfContents(toclist))
                                    // The nav document itself is stored as the NCX resource once
                                    // its list has been turned into the table of contents.
                                    ncxResource = toc
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // fall back to the declared TOC resource
                        ncxResource = toc
                        e.message
                    }
                }
            } else {
                // Books not flagged as EPUB3 get their NCX only from this helper. Unlike the EPUB3
                // branch, an exception here is not caught and leaves readEpub.
                ncxResource = com.bumptech.glide.oooo0O00o0_2.O0oOO0(result)
            }

            // Set last, after every branch has chosen an NCX resource or left it null.
            result.setNcxResource(ncxResource)
            return result
        }

        @JvmStatic
        fun showFileChooser(
            receiver: EpubBookLoader,
            manager: FragmentManager,
            mode: Int,
            allowedExtensions: Array<String>?,
            mask: Int
        ) {
            // Bit 0x20 of mask replaces the allowed extensions with null; any other mask, e.g.
            // 0x10, passes them through unchanged.
            val extensions = if ((mask and 0x20) != 0) null else allowedExtensions
            val pathPickerFragment = PathPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("mode", mode)
                    putString("title", null)
                    putBoolean("isShowHideDir", false)
                    putString("initPath", null)
                    putStringArray("allowExtensions", extensions)
                }
            }

            // The dialog is shown under the tag "FileChooserDialog" on the supplied manager, with
            // no title or initial path and with hidden directories off.
            pathPickerFragment.show(manager, "FileChooserDialog")
        }
    }
}
