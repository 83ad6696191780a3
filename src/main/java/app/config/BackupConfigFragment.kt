/*
 * Lets the user set the WebDAV server, back up to it, and pick one of its backups to restore or
 * delete. Only the first row of serverDao is used; its config is a JSON string with the keys url,
 * username and password, and the server preference's summary shows its url. Backup, listing,
 * restore and delete run through launchShowingError, so an exception ends that action with a toast
 * instead of escaping the coroutine. Each new dialog replaces the one held in dialog.
 */
package app.config

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.util.showToast
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogWebdavServerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import reader.book.app.data.appDb
import reader.book.app.lib.webdav.AppWebDav
import reader.book.app.lib.webdav.BackupFile
import reader.book.app.lib.webdav.deleteWebDav
import torvomex.Ooc0o.cco0.data.entities.Server
import widget.EditFieldView

/**
 * WebDAV backup ("backupConfig"): the backup server (kept by ServerDao), backing up, and the list
 * of the server's backups, each of which can be restored or deleted. A failure shows its message.
 */
class BackupConfigFragment : PreferenceFragmentCompat() {

    /** The last shown dialog (the server, the backup list or a backup's actions). */
    internal var dialog: AlertDialog? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_config_backup, rootKey)
        // The summary is filled in later, from a coroutine, after the preference hierarchy exists,
        // because findPreference needs the inflated hierarchy.
        upServerSummary()
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // The three keys handled here consume the click by returning true; every other key goes to
        // the default handling.
        when (preference.key) {
            "webDavServer" -> showServerDialog()
            "web_dav_backup" -> launchShowingError {
                // The toast shows the name that backup returns.
                val name = AppWebDav.backup()
                showToast(name)
            }
            "web_dav_restore" -> launchShowingError {
                // The dialog opens only after the listing returns; if the listing throws, only the
                // error toast shows.
                showBackups(AppWebDav.listBackups())
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
        return true
    }

    /** Runs [block] in the fragment's scope; an error is shown as a toast. */
    private fun launchShowingError(block: suspend () -> Unit) {
        // This runs in the view's lifecycle scope, so the work ends when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                block()
            } catch (e: Exception) {
                showToast(getString(R.string.error) + ": " + (e.localizedMessage ?: e.javaClass.simpleName))
            }
        }
    }

    private fun upServerSummary() {
        lifecycleScope.launch {
            // With no stored server the summary becomes null, which clears it.
            val server = withContext(Dispatchers.IO) { appDb.serverDao.all.firstOrNull() }
            // optString gives "" when the key is missing, so a config of {} shows an empty
            // summary.
            findPreference<Preference>("webDavServer")?.summary =
                server?.config?.let { JSONObject(it).optString("url") }
        }
    }

    /** The server dialog: its name, type and config fields (url, username, password). */
    private fun showServerDialog() {
        lifecycleScope.launch {
            // With no stored server a new one named "WebDAV" is edited, and the insert on OK
            // stores it.
            val server = withContext(Dispatchers.IO) { appDb.serverDao.all.firstOrNull() } ?: Server(name = "WebDAV")
            // A null config is read as an empty object, so every field starts as "".
            val config = JSONObject(server.config ?: "{}")
            val binding = DialogWebdavServerBinding.inflate(layoutInflater)
            binding.toolbar.title = getString(R.string.setting_web_dav)
            binding.editField.setText(server.name)
            binding.spinner.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, Server.TYPE.values().map { it.name }
            )
            // The spinner's items are built from TYPE.values() in order, so an ordinal equals its
            // position; OK maps the position back the same way.
            binding.spinner.setSelection(server.type.ordinal)
            // Builds one edit field per config key, added to the tag layout in this order; the map
            // keeps each key with its field for saving.
            val fields = listOf("url", "username", "password").associateWith { key ->
                EditFieldView(requireContext()).apply {
                    hint = key
                    setText(config.optString(key))
                    binding.tagLayout.addView(this)
                }
            }
            dialog = AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val newConfig = JSONObject()
                    // The config is rebuilt from these three fields only, so any other key in the
                    // old config is dropped. Every value is trimmed, including the password.
                    fields.forEach { (key, field) -> newConfig.put(key, field.text.toString().trim()) }
                    server.name = binding.editField.text.toString()
                    // coerceAtLeast(0) turns a missing selection (-1) into the first type.
                    server.type = Server.TYPE.values()[binding.spinner.selectedItemPosition.coerceAtLeast(0)]
                    server.config = newConfig.toString()
                    lifecycleScope.launch {
                        // The insert runs on the IO dispatcher, and the summary is read again
                        // afterwards so it shows the saved url.
                        withContext(Dispatchers.IO) { appDb.serverDao.insert(server) }
                        upServerSummary()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /** The server's backups; a chosen one can be restored or deleted. */
    private fun showBackups(backups: List<BackupFile>) {
        // An empty list gives a titled dialog with no items.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.setting_restore)
            .setItems(backups.map { it.name }.toTypedArray()) { _, which -> showBackupActions(backups[which]) }
            .show()
    }

    private fun showBackupActions(backup: BackupFile) {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(backup.name)
            .setPositiveButton(R.string.setting_restore) { _, _ ->
                launchShowingError {
                    AppWebDav.restore(backup.name)
                    showToast(getString(R.string.setting_restore) + ": " + backup.name)
                }
            }
            .setNegativeButton(R.string.delete) { _, _ ->
                launchShowingError {
                    // The toast after a delete shows only the backup's name.
                    deleteWebDav(backup.name)
                    showToast(backup.name)
                }
            }
            .setNeutralButton(R.string.cancel, null)
            .show()
    }
}
