package app.config

import android.os.Bundle
import base.ui.BaseActivity
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityConfigBinding

/**
 * Settings screen. The extra "configTag" picks the page its callers ask for: "otherConfig" (the
 * general settings) or "backupConfig" (WebDAV backup and restore); the page is a preference
 * fragment kept in the default preferences.
 */
class ConfigActivity : BaseActivity<ActivityConfigBinding>(false) {

    override val binding: ActivityConfigBinding by lazy { ActivityConfigBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val configTag = intent.getStringExtra("configTag")
        when (configTag) {
            "backupConfig" -> binding.titleBar.toolbar.setTitle(R.string.setting_web_dav)
            else -> binding.titleBar.toolbar.title = "Settings"
        }
        if (savedInstanceState == null) {
            val fragment = when (configTag) {
                "backupConfig" -> BackupConfigFragment()
                else -> OtherConfigFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.configFrameLayout, fragment, configTag)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
