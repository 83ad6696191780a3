/*
 * Drives the replace rules screen and its editor through Robolectric menu clicks and row clicks.
 * After each step it reads the stored rule back through the rule DAO. The list is a RecyclerView
 * that is measured and laid out by hand before a row's views can be reached. Import is called
 * directly with a JSON string, and its result is read from the latest toast.
 */
package com.talnodex.star.rules

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.adapter.ItemViewHolder
import app.result.ReplaceRuleActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemReplaceRuleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import reader.book.app.data.appDb
import rules.RuleEditActivity

/** The replace rules screen: a rule added in its editor is listed, switched off, edited, deleted; rules import from JSON. */
@RunWith(RobolectricTestRunner::class)
class ReplaceRuleTest {

    private fun open() = AppRunner.launch(Intent(RuntimeEnvironment.getApplication(), ReplaceRuleActivity::class.java)) as ReplaceRuleActivity

    private fun row(activity: ReplaceRuleActivity, position: Int): ItemReplaceRuleBinding {
        val list = activity.binding.stateView
        // An exact 720 by 1280 measure and layout; without it, findViewHolderForAdapterPosition
        // finds no holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Each holder carries its binding, so the row's buttons come from the item binding.
        return (list.findViewHolderForAdapterPosition(position) as ItemViewHolder).binding as ItemReplaceRuleBinding
    }

    @Test
    fun ruleAddedInItsEditorIsListedSwitchedEditedAndDeleted() {
        val activity = open()
        shadowOf(activity).clickMenuItem(R.id.menu_add_replace_rule)
        // The add menu starts the editor as an intent, which the test then launches itself.
        val edit = AppRunner.launch(shadowOf(activity).nextStartedActivity) as RuleEditActivity
        edit.binding.key1Button.setText("Names")
        edit.binding.key3Button.setText("林远")
        edit.binding.key4Button.setText("Lin Yuan")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        AppRunner.idle()
        assertTrue(edit.isFinishing)
        // The first idle lets the save finish the editor; this second one lets the list pick up
        // the new rule.
        AppRunner.idle()
        assertEquals(listOf("Names"), activity.adapter.getItems().map { it.name })
        val rule = activity.adapter.getItems().single()
        assertEquals("林远" to "Lin Yuan", rule.pattern to rule.replacement)
        // A rule saved from the editor is a regex here; the later edit turns this off through
        // nameField.
        assertTrue(rule.isRegex)

        // Tapping the rule's view switches it off, and the activity sets RESULT_OK.
        row(activity, 0).ruleView.performClick()
        AppRunner.idle()
        assertFalse(runBlocking(Dispatchers.IO) { appDb.replaceRuleDao.findById(rule.id) }.isEnabled)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        row(activity, 0).editIcon.performClick()
        val again = AppRunner.launch(shadowOf(activity).nextStartedActivity) as RuleEditActivity
        assertEquals("林远", again.binding.key3Button.text.toString())
        again.binding.nameField.isChecked = false
        shadowOf(again).clickMenuItem(R.id.menu_save)
        AppRunner.idle()
        assertFalse(runBlocking(Dispatchers.IO) { appDb.replaceRuleDao.findById(rule.id) }.isRegex)

        // Deleting asks first, and the positive button confirms.
        row(activity, 0).deleteIcon.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRunner.idle()
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun rulesImportFromTheirJsonAndAWrongFormatSaysSo() {
        val activity = open()
        // The escaped pattern is a regex for three literal dots; one imported rule gives the
        // import-count toast with 1.
        activity.importRules("[{\"id\": 7, \"name\": \"dots\", \"pattern\": \"\\\\.{3}\", \"replacement\": \"…\"}]")
        AppRunner.idle()
        assertEquals(listOf("dots"), activity.adapter.getItems().map { it.name })
        assertEquals(activity.getString(R.string.import_count, 1), ShadowToast.getTextOfLatestToast())

        // Text that is not JSON gives the wrong-format toast.
        activity.importRules("not a rule")
        AppRunner.idle()
        assertEquals(activity.getString(R.string.wrong_format), ShadowToast.getTextOfLatestToast())
    }
}
