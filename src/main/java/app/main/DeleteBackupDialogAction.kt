/*
 * Dialog button callback that asks the audio player's view model to run a WebDAV delete for the
 * captured backup file's name.
 */
package app.main

import android.content.DialogInterface
import reader.book.app.lib.webdav.BackupFile
import reader.book.app.lib.webdav.deleteWebDav

class DeleteBackupDialogAction(val audioPlayer: AudioPlayer, val lastBackupFile: BackupFile):
    (DialogInterface)->Unit {
    override fun invoke(it: DialogInterface) {
        val name = lastBackupFile.name
        audioPlayer.viewModel.execute { deleteWebDav(name) }
    }

}
