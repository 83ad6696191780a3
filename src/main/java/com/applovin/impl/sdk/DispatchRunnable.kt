/*
 * Runs one of twenty-six small tasks on the UI or worker side, chosen by caseIndex, with target as
 * the receiver and argument as the single input. Cases 0 to 14 forward both values to a static
 * helper on the receiver's type. The later cases run inline: a date-format error message, a stored
 * preference refresh, search result updates, a LiveData write, one-shot and set-based provider
 * registration, an app-open ad timeout, lazy shared-preferences setup, a job completion and, in
 * the else branch, a full Markdown parse and render into a dialog's text view. Each branch casts
 * with as, so a target or argument of the wrong type throws ClassCastException.
 */
package com.applovin.impl.sdk

import common.utils.getPrefString
import common.utils.putPrefBoolean
import common.utils.putPrefLong
import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import ads.AppOpenAdListener
import ads.AppOpenAdManager

import app.widget.dialog.TextDialog

import blocks.BlockParser

import builders.MapBuilder

import com.applovin.impl.n9
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.bumptech.glide.o0oOoOOo0
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.OOo0Oo0oO_2
import com.google.android.material.textfield.TextInputLayout

import app.util.DebugLogger

import components.LateProvider
import components.ProviderSet

import app.base.BaseViewModel

import extension.ExtensionPlugin

import handlers.DefaultHandler

import image.ImageResolver

import imageload.RemoteImageStore

import inject.Provider
import inject.ProviderHandler

import java.util.Collections
import java.util.Date

import links.LinkResolver

import markdown.MarkdownConfig
import markdown.MarkdownPlugin
import markdown.MarkdownVisitor
import markdown.RenderProps
import markdown.SpanCollector
import markdown.SpannableText

import nodes.DocumentNode

import parser.DocumentParser
import parser.InlineParser

import parsing.ParserBuilder

import perf.PerfPrefsHolder

import app.reader.main.ReaderCallbacks

import registry.SpanFactoryLookup

import richtext.BuiltInPlugin
import richtext.MarkdownTheme

import AppHolder.AppContextHolder

import screens.RefreshTask
import screens.ValueHost
import screens.ValueViewModel

import search.SearchResult
import search.SearchScreen

import spans.RenderHandler

import callbacks.AdResultHandler

import app.welcome.WelcomeActivity
import app.welcome.WelcomeActivity.Companion.openNextScreen

/**
 * Runs one of several small tasks, chosen by [caseIndex], on [target] with [argument].
 */
class DispatchRunnable(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                // The nullable casts in cases 0 to 14 let a null target or argument pass through
                // to the helper, while a value of another type throws before the helper runs.
                AppLovinAdServiceImpl.Ooo000OoO(
                    target as AppLovinAdServiceImpl?,
                    argument as n9?
                )
                return
            }
            1 ->
                g.Oo00(
                    target as g?,
                    argument as View?
                )
            2 -> {
                j.oooo0O00o0(
                    target as j?,
                    argument as Activity?
                )
                return
            }
            3 -> {
                j.Oo00(
                    target as j?,
                    argument as String?
                )
                return
            }
            4 -> {
                k.Goo0O(
                    target as k?,
                    argument as AppLovinSdkInitializationConfiguration?
                )
                return
            }
            5 ->
                l.Ooo000OoO(
                    target as l?,
                    argument as AppLovinBidTokenCollectionListener?
                )
            6 ->
                m.Ooo000OoO(
                    target as m?,
                    argument as AppLovinBidTokenCollectionListener?
                )
            7 -> {
                com.applovin.impl.sdk.nativeAd.b.Oo000oo0(
                    target as com.applovin.impl.sdk.nativeAd.b?,
                    argument as AppLovinNativeAdImpl?
                )
                return
            }
            8 -> {
                q.Ooo000OoO(target as q?, argument as Long?)
                return
            }
            9 ->
                ImageViewUtils.Ooo000OoO(target as ImageView?, argument as Bitmap?)
            10 -> {
                w.ooo0O0000O00(target as w?, argument as GetTopicsRequest?)
                return
            }
            11 -> {
                w.Oo00(
                    target as w?,
                    argument as String?
                )
                return
            }
            12 -> {
                w.oooo0O00o0(target as w?, argument as List<*>?)
                return
            }
            13 -> {
                AppLovinAdapterAdViewListener.Ooo000OoO(
                    target as AppLovinAdapterAdViewListener?,
                    argument as AppLovinAd?
                )
                return
            }
            14 -> {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.Ooo000OoO(
                    target as NimbusMediationAdapter.NimbusAdapterAdViewListener?,
                    argument as AppLovinAd?
                )
                return
            }
            15 -> {
                // Builds a three-line error on the text field: the invalid-format message, the
                // expected pattern, and an example formatted from the current time.
                val holder = target as com.google.android.material.datepicker.ooGo0
                val textInputLayout: TextInputLayout = holder.oooo0O00o0
                val context = textInputLayout.context
                val invalidFormat =
                    context.getString(R.string.mtrl_picker_invalid_format)
                val useLine = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', '\u00A0')
                )
                val exampleFormat =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                val timeInMillis = OOo0Oo0oO_2.ooo0O0oOooO().timeInMillis
                val time = Date(timeInMillis)
                // The example uses holder's own formatter, so it always matches the pattern shown
                // in the line above it.
                val example = holder.ooo0O0oOooO.format(time).replace(' ', '\u00A0')
                textInputLayout.error =
                    invalidFormat + "\n" + useLine + "\n" + String.format(exampleFormat, example)
                holder.Ooo000OoO()
                return
            }
            16 -> {
                val holder = target as ValueHost
                val context = AppContextHolder.getAppContext()
                val key = argument as String
                // The stored string for key is read with a null default, so a key that was never
                // saved pushes null into the holder.
                holder.setItemValue(key, context.getPrefString(key, null))
                val viewModel = holder.viewModelDelegate.value as ValueViewModel
                // A refresh is queued only after the new value is set, so the task runs against
                // the updated holder.
                viewModel.execute(block = RefreshTask(null))
                return
            }
            17 -> {
                val holder = target as SearchScreen
                // The count line is the resource label, ": " and the total from the search info; a
                // total of 12 gives "<label>: 12".
                holder.getBinding().resultCountText.text =
                    holder.getString(com.talnodex.star.R.string.search_content_size) + ": " +
                        holder.getSearchInfo().total
                holder.getAdapter()
                    .setItems(argument as List<*>)
            }
            // Adds one result to the existing list rather than replacing it as case 17 does.
            18 -> {
                (target as SearchScreen)
                    .getAdapter().addItem(argument as SearchResult)
            }
            // LiveData.setValue must run on the main thread, so this case is only valid when the
            // runnable is posted there.
            19 -> {
                (target as MutableLiveData<Any?>)
                    .value = argument
            }
            20 -> {
                val holder = target as LateProvider
                val provider = argument as Provider<Any>
                // delegate starts as LateProvider.EMPTY, and any other value means a provider was
                // already supplied, so a second call throws IllegalStateException.
                if (holder.delegate !== LateProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                var handler: ProviderHandler<Any>?
                synchronized(holder) {
                    handler = holder.handler
                    holder.handler = null
                    holder.delegate = provider
                }
                // The handler captured under the lock is invoked after the lock is released, so
                // its callback does not run while holder is locked.
                handler!!.handle(provider)
                return
            }
            21 -> {
                val holder = target as ProviderSet
                val provider = argument as Provider<Any>
                // While actualSet is null, providers are queued unresolved; once it exists,
                // provider.get() runs at once and its value joins the live set.
                synchronized(holder) {
                    if (holder.actualSet == null) {
                        holder.providers.add(provider)
                    } else {
                        holder.actualSet!!.add(provider.get())
                    }
                }
            }
            22 -> {
                val timer = target as AppOpenAdManager
                val listener = argument as AppOpenAdListener
                // enabled works as a one-shot flag: the first run clears it and continues, and any
                // later run with it false returns without effect.
                if (timer.enabled) {
                    timer.timeoutTask = null
                    DebugLogger.log("novel_", "time out")
                    timer.enabled = false
                    // Passing null removes every pending callback and message on the main handler,
                    // not only the timeout.
                    timer.mainHandler.value.removeCallbacksAndMessages(null)
                    val welcomeListener = listener as AdResultHandler
                    // The success flag and last-show time are written before navigating, so the
                    // next launch can read them even if the screen change is interrupted.
                    AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", true)
                    val currentTimeMillis = System.currentTimeMillis()
                    AppContextHolder.getAppContext().putPrefLong("oALastShowTime", currentTimeMillis)
                    (welcomeListener.activity as WelcomeActivity).openNextScreen()
                    return
                }
                return
            }
            23 -> {
                val prefsHolder = target as PerfPrefsHolder
                val context = argument as Context?
                if (prefsHolder.sharedPreferences == null && context != null) {
                    prefsHolder.sharedPreferences = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                    return
                }
                return
            }
            24 ->
                (target as JobInfoSchedulerService)
                    .jobFinished(argument as JobParameters?, false)
            else -> {
                // Renders argument as Markdown into the dialog's content view: it collects
                // plugins, orders them, lets each configure the parser, config, visitors and
                // spans, parses the text line by line, renders it to spans and sets the result on
                // the text view.
                val textDialog = target as TextDialog
                val input = argument as String
                val context = textDialog.requireContext()
                val plugins = ArrayList<MarkdownPlugin>(3)

                val type: TextView.BufferType = TextView.BufferType.SPANNABLE

                plugins.add(BuiltInPlugin())
                val requestManager: o0oOoOOo0 = com.bumptech.glide.Oo000oo0.oooo0O00o0(textDialog.requireContext())
                val imageStore = RemoteImageStore(requestManager)
                plugins.add(BuiltInPlugin(imageStore))
                plugins.add(ExtensionPlugin())
                val density =
                    textDialog.requireContext().resources.displayMetrics
                        .density
                val imageProps = com.caverock.androidsvg.oooo0O00o0_2()
                imageProps.Oo000oo0 = -1
                // Sizes convert dp to pixels with rounding by adding 0.5 before truncating; at
                // density 2.75, 4 dp gives 4 × 2.75 + 0.5 = 11.5, truncated to 11.
                imageProps.Ooo000OoO = (4 * density + 0.5f).toInt()
                imageProps.Oo000oo0 = (1 * density + 0.5f).toInt()
                // Only the two size fields are copied into the instance handed to the plugin.
                val imagePropsCopy = com.caverock.androidsvg.oooo0O00o0_2()
                imagePropsCopy.Ooo000OoO = imageProps.Ooo000OoO
                imagePropsCopy.Oo000oo0 = imageProps.Oo000oo0
                plugins.add(BuiltInPlugin(imagePropsCopy))
                if (plugins.isEmpty()) {
                    throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
                }
                val count = plugins.size
                val orderedPlugins = ArrayList<MarkdownPlugin>(count)
                val visiting = HashSet<MarkdownPlugin>(3)
                // contains uses equals, so a plugin equal to one already placed is skipped rather
                // than added twice.
                for (plugin in plugins) {
                    if (!orderedPlugins.contains(plugin)) {
                        if (visiting.contains(plugin)) {
                            throw IllegalStateException("Cyclic dependency chain found: $visiting")
                        }
                        visiting.add(plugin)
                        visiting.remove(plugin)
                        if (!orderedPlugins.contains(plugin)) {
                            // Built-in plugins always go first
                            if (BuiltInPlugin::class.java.isAssignableFrom(plugin.javaClass)) {
                                // Every BuiltInPlugin is inserted at index 0, so built-ins end up
                                // in reverse order of addition; built-ins A, B and C added around
                                // another plugin E, if E is not a BuiltInPlugin subtype, give C,
                                // B, A, E.
                                orderedPlugins.add(0, plugin)
                                continue
                            }
                            orderedPlugins.add(plugin)
                        }
                    }
                }
                val parserBuilder = ParserBuilder(1)
                val density1 = context.resources.displayMetrics.density
                val themeBuilder = MarkdownTheme()
                themeBuilder.dividerHeight = -1
                themeBuilder.bulletWidth = -1
                // At density 3, 8 dp becomes 24.5 and truncates to 24, and 24 dp becomes 72.5 and
                // truncates to 72.
                themeBuilder.codeMargin = (8 * density1 + 0.5f).toInt()
                themeBuilder.blockMargin = (24 * density1 + 0.5f).toInt()
                themeBuilder.quoteWidth = (4 * density1 + 0.5f).toInt()
                themeBuilder.breakHeight = (1 * density1 + 0.5f).toInt()
                themeBuilder.dividerHeight = (1 * density1 + 0.5f).toInt()
                themeBuilder.bulletWidth = (4 * density1 + 0.5f).toInt()
                val configBuilder = MarkdownConfig()
                val visitorEntries = MapBuilder(2)
                val spanEntries = MapBuilder(1)
                // Each hook runs on every plugin in the sorted order, so built-ins configure
                // before the other plugins do.
                for (plugin in orderedPlugins) {
                    plugin.configureParser(parserBuilder)
                    plugin.configure(configBuilder)
                    plugin.configureVisitor(visitorEntries)
                    plugin.configureSpans(spanEntries)
                }
                // The final theme receives only these six sizes from the builder.
                val theme = MarkdownTheme()
                theme.blockMargin = themeBuilder.blockMargin
                theme.quoteWidth = themeBuilder.quoteWidth
                theme.breakHeight = themeBuilder.breakHeight
                theme.codeMargin = themeBuilder.codeMargin
                theme.dividerHeight = themeBuilder.dividerHeight
                theme.bulletWidth = themeBuilder.bulletWidth
                val spanMap = Collections.unmodifiableMap(spanEntries.entries)
                val spanFactory = SpanFactoryLookup(spanMap, 11)
                configBuilder.theme = theme
                configBuilder.spanFactory = spanFactory
                // Defaults are filled in only where no plugin has supplied a value.
                if (configBuilder.imageResolver == null) {
                    configBuilder.imageResolver = ImageResolver()
                }
                if (configBuilder.defaultHandler == null) {
                    configBuilder.defaultHandler = DefaultHandler(8)
                }
                if (configBuilder.linkResolver == null) {
                    configBuilder.linkResolver = LinkResolver()
                }
                if (configBuilder.callbacks == null) {
                    configBuilder.callbacks = ReaderCallbacks(24)
                }
                if (configBuilder.renderHandler == null) {
                    configBuilder.renderHandler = RenderHandler()
                }
                val config = MarkdownConfig()
                config.theme = configBuilder.theme
                config.imageResolver = configBuilder.imageResolver
                config.defaultHandler = configBuilder.defaultHandler
                config.linkResolver = configBuilder.linkResolver
                config.callbacks = configBuilder.callbacks
                config.renderHandler = configBuilder.renderHandler
                config.spanFactory = configBuilder.spanFactory
                val customBlockParsers = parserBuilder.customBlockParsers
                val enabledBlockTypes = parserBuilder.enabledBlockTypes
                val blockFactories = ArrayList<Any?>()
                // Custom block parsers come first, followed by the default factory for each
                // enabled block type in the builder's order.
                blockFactories.addAll(customBlockParsers)
                for (blockType in enabledBlockTypes) {
                    blockFactories.add(DocumentParser.defaultFactories[blockType])
                }
                val readerCallbacks = ReaderCallbacks(8)
                val postProcessors = parserBuilder.postProcessors
                val delimiterProcessors = parserBuilder.delimiterProcessors
                val emptyDefinitions: Map<Any?, Any?> = Collections.emptyMap()
                val initialContext = fi.iki.elonen.ooGo0(6, delimiterProcessors, emptyDefinitions)
                InlineParser(initialContext)
                val readyPlugins =
                    Collections.unmodifiableList(orderedPlugins)
                val textView =
                    textDialog.getBinding().contentText
                if (input == null) {
                    throw NullPointerException("input must not be null")
                }
                // The document parser takes the block factories, a fresh callbacks object and the
                // builder's delimiter processors.
                val parser = DocumentParser(
                    blockFactories, readerCallbacks,
                    delimiterProcessors
                )
                // Splits input on \n, \r or \r\n; "a\r\nb" parses "a", skips both break characters
                // to reach index 3, and then parses "b" as the final segment.
                var start = 0
                while (true) {
                    val length = input.length
                    var next: Int
                    next = start
                    while (true) {
                        // The scan stops at the next line-break character, or sets next to -1 when
                        // no break remains in the text.
                        if (next >= length) {
                            next = -1
                            break
                        }
                        val c = input[next]
                        if (c == '\n' || c == '\r') {
                            break
                        }
                        next++
                    }

                    if (next == -1) {
                        // The final segment is parsed only when text remains after the last break,
                        // so "a\n" parses just "a" and empty input parses no lines.
                        if (input.length > 0 && (start == 0 || start < input.length)) {
                            parser.parseLine(input.substring(start))
                        }
                        // Block parsing ends with the open block finalized, and only then are
                        // inlines parsed for each block, using the definitions gathered during
                        // block parsing.
                        parser.finalizeBlock(parser.openBlock)
                        val definitions = parser.definitions
                        val parserDelimiters = parser.delimiterProcessors
                        val inlineContext = fi.iki.elonen.ooGo0(6, parserDelimiters, definitions)
                        val inlineParser = InlineParser(inlineContext)
                        val it = parser.allBlockParsers.iterator()
                        while (it.hasNext()) {
                            (it.next() as BlockParser).parseInlines(inlineParser)
                        }
                        val document = parser.documentBlockParser.node as DocumentNode
                        val it2 = postProcessors.iterator()
                        // No post-processor is expected; any entry fails here
                        if (it2.hasNext()) {
                            com.airbnb.lottie.oooo0O00o0_2.o0oo00(it2.next())
                            throw NullPointerException()
                        }
                        // Plugin hooks run in a fixed sequence: beforeRender, the visit,
                        // afterRender, beforeSetText, setting the text, and then afterSetText.
                        for (plugin in readyPlugins) {
                            plugin.beforeRender()
                        }
                        val props = RenderProps(0)
                        val renderHandler = RenderHandler()
                        val collector = SpanCollector()
                        val visitorMap = Collections.unmodifiableMap(visitorEntries.entries)
                        // A new render handler and span collector are created here, so each run
                        // renders from empty state.
                        val visitor = MarkdownVisitor(config, props, collector, visitorMap, renderHandler)
                        visitor.visit(document)
                        for (plugin in readyPlugins) {
                            plugin.afterRender(visitor)
                        }
                        val output = visitor.output as SpanCollector
                        val text = output.text
                        var builder: SpannableStringBuilder = SpannableText(text)
                        // Each collected span is applied with its own start, end and flags onto a
                        // builder that holds the rendered text.
                        for (span in output.spans) {
                            builder.setSpan(
                                span.what,
                                span.start,
                                span.end,
                                span.flags
                            )
                        }
                        // When rendering yields no text but the input was not empty, the raw input
                        // is shown instead so the view is not left blank.
                        if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(input)) {
                            builder = SpannableStringBuilder(input)
                        }
                        for (plugin in readyPlugins) {
                            plugin.beforeSetText(textView, builder)
                        }
                        // The SPANNABLE buffer type lets plugins keep changing spans on the text
                        // after it has been set.
                        textView.setText(builder, type)
                        for (plugin in readyPlugins) {
                            plugin.afterSetText(textView)
                        }
                        return
                    } else {
                        parser.parseLine(input.substring(start, next))
                        start = next + 1
                        // After a \r, a directly following \n is skipped as well, so a \r\n pair
                        // counts as one break and does not produce an empty line between the two
                        // segments.
                        if (start < input.length && input[next] == '\r' && input[start] == '\n'
                        ) {
                            start = next + 2
                        }
                    }
                }
            }
        }
    }
}
