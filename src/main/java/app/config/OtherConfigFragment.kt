package app.config

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.billing.help.config.ThemeConfig
import com.talnodex.star.R
import common.utils.defaultSharedPreferences
import torvomex.Ooc0o.cco0.web.WebService

/**
 * The general settings ("otherConfig"): the preferences the code reads, in the default
 * preferences under the keys it reads. Night mode is applied at once; the others are read where
 * the code uses them (some once a run, e.g. the language and the log switch). The web-service
 * switch starts and stops the local web service (WebService).
 */
class OtherConfigFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.preferenceDataStore = PrefsStore(requireContext().defaultSharedPreferences)
        setPreferencesFromResource(R.xml.pref_config_other, rootKey)
    }

    override fun onResume() {
        super.onResume()
        upWebService(WebService.isRun)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference.key == "webService") {
            val on = (preference as SwitchPreferenceCompat).isChecked
            if (on) WebService.start(requireContext()) else WebService.stop(requireContext())
            upWebService(on)
            return true
        }
        return super.onPreferenceTreeClick(preference)
    }

    /** The web-service switch shows whether it runs, and where. */
    private fun upWebService(on: Boolean) {
        findPreference<SwitchPreferenceCompat>("webService")?.let {
            it.isChecked = on
            it.summary = if (on) WebService.hostAddress else null
        }
    }

    /**
     * The default preferences, with "bookshelfLayout" and "bookshelfStyle" kept as Ints (the code reads it with
     * getPrefInt) while its list shows it as text.
     */
    private inner class PrefsStore(private val prefs: SharedPreferences) : PreferenceDataStore() {
        private val intKeys = setOf("bookshelfLayout", "bookshelfStyle")

        override fun getString(key: String, defValue: String?): String? =
            if (key in intKeys) {
                if (prefs.contains(key)) prefs.getInt(key, 0).toString() else defValue
            } else {
                prefs.getString(key, defValue)
            }

        override fun putString(key: String, value: String?) {
            if (key in intKeys) {
                prefs.edit().putInt(key, value?.toIntOrNull() ?: 0).apply()
            } else {
                prefs.edit().putString(key, value).apply()
            }
        }

        override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        override fun putBoolean(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
            if (key == "isNightMode") ThemeConfig.applyDayNight(requireContext())
        }
    }
}
