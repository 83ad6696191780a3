package common.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/** Shows [dialog] over the activity, tagged with its class name. */
fun AppCompatActivity.showDialog(dialog: DialogFragment) {
    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
}
