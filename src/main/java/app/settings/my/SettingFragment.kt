/*
 * Runs a settings screen. The options menu switches day/night mode or opens ConfigActivity, and a
 * single onClick handler routes clicks by view id to activities, dialogs, mail, Telegram, sharing,
 * and a five-click restore gesture. Setup happens in onResume behind the initialized flag, which
 * onDestroyView clears, so each new view binds its listeners, record list and two LiveEventBus
 * observers once. Records load through RecordLoadTask on first setup, and again on later resumes
 * while pendingRefresh is set. A delayed SignatureCheckLambda is posted on first setup and removed
 * in onPause.
 */
package app.settings.my

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentSettingBinding

import app.source.ui.ApplicationViewModel
import app.settings.BookSourceActivity
import app.result.ReplaceRuleActivity
import app.config.ConfigActivity
import app.bookmark.BookmarkActivity
import app.download.DownloadActivity
import app.history.HistoryActivity

import app.location.AnalyticsReporter
import app.location.AppInfoStore
import app.common.InitDataManager
import app.billing.gp.PurchaseDialog
import app.widget.dialog.TextDialog
import app.widget.dialog.DialogType
import ads.AdPolicy
import AppHolder.AppContextHolder
import app.base.VMBaseFragment
import app.theme.DivDrawables
import app.utils.backupDisabled
import app.utils.bindDecoration
import common.utils.getPrefBoolean
import common.utils.getPrefString
import app.util.gone
import app.utils.openTelegram
import app.utils.putInt
import common.utils.putPrefBoolean
import app.utils.showDialog
import app.util.showToast
import app.util.ConfigDefaults
import app.util.visible

import app.cache.AppConfig
import app.billing.help.config.LocalConfig
import app.billing.help.config.ThemeConfig

import java.io.InputStream
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so every view that receives setOnClickListener(this) in
 * onResume is routed through the single onClick below.
 */
class SettingFragment : VMBaseFragment<ApplicationViewModel>(R.layout.fragment_setting),
    View.OnClickListener {

    override val viewModel by viewModels<ApplicationViewModel>()

    internal val binding by AppHelpers.fragmentViewBinding(this) { fragment: SettingFragment ->
        FragmentSettingBinding.bind(fragment.requireView())
    }
    /**
     * Time of the previous restore click, in milliseconds since the epoch. Its starting value of 0
     * makes the very first click fall into the reset branch.
     */
    private var lastClickTime: Long = 0
    /**
     * Counts restore clicks whose gap from the previous click is under 2000 ms. The restart fires
     * when this count reaches exactly 5.
     */
    private var clickCount = 0
    /**
     * Created on first access because requireContext() is only valid once the fragment is
     * attached. onClick also reads its itemCount to decide whether history can be opened.
     */
    internal val recordAdapter by lazy {
        SettingRecordAdapter(requireContext())
    }
    /**
     * Kept after menu inflation so the theme toggle can swap the icon later. The !! uses below
     * assume onCreateOptionsMenu has already run.
     */
    private var themeMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.theme_menu, menu)
        themeMenuItem = menu.findItem(R.id.menu_theme)

        // The icon shows the mode the user would switch to: a sun while night mode is on, a moon
        // otherwise.
        if (AppConfig.isNightMode) {
            themeMenuItem!!.setIcon(R.drawable.ic_sun)
        } else {
            themeMenuItem!!.setIcon(R.drawable.ic_night)
        }
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        super.onCompatOptionsItemSelected(item)
        when (item.itemId) {
            R.id.menu_theme -> {
                // Flips the stored flag first, so applyDayNight and the icon choice below both see
                // the new mode.
                AppConfig.isNightMode = !AppConfig.isNightMode
                ThemeConfig.applyDayNight(requireContext())
                if (AppConfig.isNightMode) {
                    themeMenuItem!!.setIcon(R.drawable.ic_sun)
                } else {
                    themeMenuItem!!.setIcon(R.drawable.ic_night)
                }
            }

            R.id.menu_setting -> {
                val intent = Intent(requireContext(), ConfigActivity::class.java)
                // The "configTag" extra selects which section ConfigActivity opens. The web-dav
                // click passes "backupConfig" through the same extra.
                intent.putExtra("configTag", "otherConfig")
                startActivity(intent)
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.toolbarBinding.toolbar)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.setting_web_dav -> {
                // When backup is disabled, the click is ignored silently.
                if (backupDisabled)
                    return
                val intent = Intent(requireContext(), ConfigActivity::class.java)
                intent.putExtra("configTag", "backupConfig")
                startActivity(intent)
            }

            R.id.setting_history_layout -> {
                // History opens only when the record list has at least one item. Otherwise the
                // click does nothing.
                if (recordAdapter.itemCount > 0)
                    startActivity(Intent(requireContext(), HistoryActivity::class.java))
            }

            R.id.setting_open_vip -> {
                // Falls back to the application context if the fragment is no longer attached.
                showDialog(PurchaseDialog(context ?: AppContextHolder.getAppContext()))
            }

            R.id.setting_mz_tv -> {
                val asset: InputStream = requireContext().assets.open("disclaimer.md")
                // use closes the asset stream after the whole file is read and decoded as UTF-8.
                val markDown = asset.use { it.readBytes().toString(Charsets.UTF_8) }
                showDialog(
                    TextDialog(
                        getString(R.string.disclaimer),
                        markDown,
                        DialogType.MD
                    )
                )
            }

            R.id.setting_book_source_tv -> {
                startActivity(Intent(requireContext(), BookSourceActivity::class.java))
            }

            R.id.setting_book_clean_tv -> {
                // Asks for confirmation first. What happens on confirm is handled by
                // CacheClearDialogConfigurer, which receives this fragment.
                AppHelpers.alert(
                    requireContext(),
                    R.string.clear_cache,
                    R.string.sure_del,
                    CacheClearDialogConfigurer(this)
                )
            }

            R.id.setting_restore -> {
                // The gesture only works while the "simpNotImp" preference is true (default true).
                // Once it fires it sets the preference to false, so it cannot trigger again.
                if (!AppContextHolder.getAppContext().getPrefBoolean("simpNotImp", true))
                    return

                // 两秒内连续点击五次：关闭该开关、回退导入版本并重启应用
                val currentTime = System.currentTimeMillis()
                // The 2000 ms window is measured between consecutive clicks, not across all five.
                // Clicks at 0, 1.5, 3, 4.5 and 6 s give counts 1 through 5 and trigger the
                // restart. A gap of 2 s or more resets the count to 1.
                if (currentTime - lastClickTime < 2000) {
                    clickCount++
                    if (clickCount == 5) {
                        AppContextHolder.getAppContext().putPrefBoolean("simpNotImp", false)
                        showToast("即将重启更新：V " + AppInfoStore.getAppInfo().versionName)
                        val localConfig = LocalConfig

                        //  切换版本导入，重新执行导入
                        localConfig.putInt(
                            "impLocalBookV",
                            localConfig.preferences.getInt("impLocalBookV", 0) - 1
                        )
                        // Like impLocalBookV above, each stored version drops by one. For example,
                        // importV 7 becomes 6, and a missing key becomes -1, because the default
                        // is 0.
                        localConfig.putInt(
                            "importV",
                            localConfig.preferences.getInt("importV", 0) - 1
                        )
                        localConfig.putInt(
                            "importAV",
                            localConfig.preferences.getInt("importAV", 0) - 1
                        )
                        // Builds this app's own launch intent. CLEAR_TOP plus finishing the
                        // current activity restarts the app from its entry screen.
                        val intent =
                            requireActivity().packageManager.getLaunchIntentForPackage(
                                requireContext().packageName
                            )
                        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent!!)
                        requireActivity().finish()
                    }
                } else {
                    clickCount = 1
                }
                lastClickTime = currentTime
            }

            R.id.setting_bookmark_tv -> {
                startActivity(Intent(requireContext(), BookmarkActivity::class.java))
            }

            R.id.setting_download_tv -> {
                startActivity(Intent(requireContext(), DownloadActivity::class.java))
            }

            R.id.setting_replace_tv -> {
                startActivity(Intent(requireContext(), ReplaceRuleActivity::class.java))
            }

            R.id.setting_version_tv -> {
                // Does nothing if initBean or its version is null. Both values are compared as
                // integers: a remote "120" against a versionCode of 118 opens the download page,
                // while 118 or lower shows the up-to-date toast.
                InitDataManager.getInstance().initBean?.version?.let {
                    if (it.toInt() > AppInfoStore.getAppInfo().versionCode.toInt()) {
                        AppHelpers.openDownloadPage()
                    } else {
                        showToast(getString(R.string.latest_verision))
                    }
                }
            }

            R.id.setting_common_tv -> {
                AppHelpers.openDownloadPage()
            }

            R.id.setting_contact_tv -> {
                val context = requireContext()
                val mailTo = getString(R.string.email)
                // startActivity can throw, for example ActivityNotFoundException when no app
                // handles mailto. The catch turns that into a toast instead of a crash.
                try {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:${mailTo}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Prefers the exception's message. If that message is null, the toast falls
                    // back to a fixed prefix plus the support address.
                    val tip = e.localizedMessage ?: ("错误请联系: " + context.getString(R.string.email))
                    context.showToast(tip)
                }
            }

            R.id.setting_telegram_tv -> {
                val context = requireContext()
                val id = getString(R.string.telegram)
                context.openTelegram(id)
            }

            R.id.setting_share_tv -> {
                // Any exception while building or starting the share intent is swallowed by
                // runCatching. The analytics event is reported only when no exception occurred.
                runCatching {
                    val appName = getString(R.string.app_name)
                    // A null or empty "downloadLink" preference falls back to the store page URL
                    // built from this app's package name.
                    val downloadUrl =
                        AppContextHolder.getAppContext().getPrefString("downloadLink", null).orEmpty()
                            .ifEmpty {
                                "https://play.google.com/store/apps/details?id=" + AppContextHolder.getAppContext().packageName
                            }

                    val shareContent = getString(R.string.share_text, appName, downloadUrl)

                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareContent)
                        startActivity(
                            Intent.createChooser(this, getString(R.string.share))
                        )
                    }

                }.onSuccess {
                    AnalyticsReporter.reportEventWithTag(
                        "share_app",
                        ConfigDefaults.systemConfiguration.locales[0].toLanguageTag()
                    )
                }
            }
        }
    }

    /**
     * Internal so other classes in the module can refresh the label. It is also called during
     * first setup in onResume.
     */
    internal fun updateSubscribeText() {
        binding.brightnessText.text = if (AdPolicy.isPromoActive()) {
            getString(R.string.vip_subscribed)
        } else {
            getString(R.string.setting_subscribe_click)
        }
    }

    /**
     * True once the current view has been set up. onDestroyView resets it so the next view gets
     * listeners and observers again.
     */
    private var initialized: Boolean = false
    /**
     * Read only on later resumes. When true, the record list is reloaded without redoing setup.
     */
    internal var pendingRefresh = false
    /**
     * Stored in one field so onPause can remove the exact Runnable that onResume posted.
     */
    private val signatureCheckLambda = Runnable(SignatureCheckLambda(this))

    override fun onPause() {
        super.onPause()
        binding.rootLayout.removeCallbacks(signatureCheckLambda)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a recreated view would keep the same fragment's initialized = true
        // and never receive listeners, adapter or observers.
        initialized = false
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the fragment, but views, listeners and bus observers
        // must be set up only once per view. Later resumes reload records only when pendingRefresh is set.
        if (!initialized) {
            // This is only posted on the first resume of each view. onPause removes it, so a pause within 1.5 s
            // cancels it and it is not posted again.
            binding.rootLayout.postDelayed(signatureCheckLambda, 1500L)
            binding.aboutText.text = "V: " + AppInfoStore.getAppInfo().versionName
            // The spacing decoration uses a setting_space_bg color as its divider and 10 as its
            // size, and leaves no space after the last item.
            val spaceItem = ItemDecorationSpaceUtil(context)
            spaceItem.includeLast = false
            val drawable = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.setting_space_bg))
            spaceItem.divider = drawable
            spaceItem.spaceSize = 10
            val settingList = binding.settingRecordRv
            settingList.bindDecoration(DivDrawables.recordDrawable(this@SettingFragment))
            binding.settingRecordRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The spacing decoration is added only if no decoration is attached at this point.
            if (binding.settingRecordRv.itemDecorationCount == 0) {
                binding.settingRecordRv.addItemDecoration(spaceItem)
            }
            binding.subtitleText.setOnClickListener(this)
            binding.cacheText.setOnClickListener(this)
            binding.titleText.setOnClickListener(this)
            binding.syncText.setOnClickListener(this)
            binding.logoutText.setOnClickListener(this)
            binding.accountText.setOnClickListener(this)
            binding.feedbackText.setOnClickListener(this)
            binding.syncLayout.setOnClickListener(this)
            binding.cardView.setOnClickListener(this)
            binding.themeLayout.setOnClickListener(this)
            binding.fontText.setOnClickListener(this)
            binding.themeText.setOnClickListener(this)
            binding.brightnessText.setOnClickListener(this)
            binding.logText.setOnClickListener(this)
            binding.shareText.setOnClickListener(this)
            // The settingVgLinear block shows only when bookVersion is above 20: a value of 21
            // shows it, while 20 hides it.
            if (LocalConfig.bookVersion > 20) {
                binding.settingVgLinear.visible()
            } else {
                binding.settingVgLinear.gone()
            }

            updateSubscribeText()

            binding.fontText.setOnLongClickListener(SettingLongClickListener())

            binding.settingRecordRv.adapter = recordAdapter
            recordAdapter.setOnItemClickListener(RecordClickLambda(this))
            // Launched in the fragment's lifecycleScope with an empty string argument. The same
            // call runs again on later resumes when pendingRefresh is set.
            lifecycleScope.launch(block = RecordLoadTask(this, ""))

            val recordPages = arrayOf("settingRecordUpdate")
            val recordListener = SettingToggleListener(this)
            val recordObserver = Observer<Boolean> { recordListener(it) }
            // Boolean::class.javaObjectType gives the boxed java.lang.Boolean class.
            // Boolean::class.java would give the primitive boolean class, which would not match
            // the boxed values on the bus.
            val recordEvent: Observable<Boolean> =
                LiveEventBus.get(recordPages[0], Boolean::class.javaObjectType)
            // observe(viewLifecycleOwner) ties the observer to the view's lifecycle. The initialized flag
            // keeps it from being registered more than once per view.
            recordEvent.observe(viewLifecycleOwner, recordObserver)

            val subscriptionPages = arrayOf("subscription")
            val subscriptionListener = SettingFragmentStringLambda(this)
            val subscriptionObserver = Observer<String> { subscriptionListener(it) }
            val subscriptionEvent: Observable<String> =
                LiveEventBus.get(subscriptionPages[0], String::class.java)
            // Also bound to viewLifecycleOwner. Each "subscription" event is passed to
            // SettingFragmentStringLambda with this fragment.
            subscriptionEvent.observe(viewLifecycleOwner, subscriptionObserver)

            initialized = true
        } else if (pendingRefresh) {
            lifecycleScope.launch(block = RecordLoadTask(this, ""))
        }
    }

}
