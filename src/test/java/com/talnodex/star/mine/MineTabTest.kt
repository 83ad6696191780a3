/*
 * Hosts SettingFragment in a bare activity for three checks. Read records written with raw SQL are
 * expected in the record list with the newest first. Tapping the subscribe item is expected to
 * open a PurchaseDialog whose billing client becomes ready with no products listed, leaving the
 * promo flags off and the label unchanged. SignatureCheckLambda is run on its own thread with a qm
 * list present and with it null, and each case is judged by whether the thread is still alive
 * after a one-second join.
 */
package com.talnodex.star.mine

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.AdPolicy
import app.billing.gp.PurchaseDialog
import app.common.InitDataManager
import app.settings.my.SettingFragment
import app.settings.my.SignatureCheckLambda
import com.google.gson.Gson
import com.talnodex.star.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import reader.book.app.data.initAppDb
import torvomex.Ooc0o.cco0.data.entities.InitBean

/** The "mine" tab in an activity: its items, the reading records, the VIP dialog (unpaid) and the signature check. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    /**
     * Opens the app database before any insert or fragment uses appDb.
     */
    @Before
    fun openDb() = initAppDb(RuntimeEnvironment.getApplication())

    /**
     * Idles the main looper and sleeps 20 ms, up to 200 times (about 4 s), and returns quietly on
     * timeout.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun showTab(): SettingFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsItemsAndReadingRecords() {
        // lastRead is 100 for Old Book and 200 for New Book, so New Book is expected first.
        runBlocking(Dispatchers.IO) {
            val db = appDb.openHelper.writableDatabase
            db.execSQL("insert into readRecord (bookName, readTime, lastRead) values (?, ?, ?)", arrayOf<Any?>("Old Book", 10L, 100L))
            db.execSQL("insert into readRecord (bookName, readTime, lastRead) values (?, ?, ?)", arrayOf<Any?>("New Book", 20L, 200L))
        }
        val fragment = showTab()
        waitFor { fragment.recordAdapter.itemCount == 2 }

        assertEquals(listOf("New Book", "Old Book"), fragment.recordAdapter.getItems().map { it.bookName })
        assertTrue(fragment.binding.settingRecordRv.isShown)
        // With no purchase, the subscribe item is expected to keep its default prompt text.
        assertEquals(fragment.getString(R.string.setting_subscribe_click), fragment.binding.brightnessText.text.toString())
        assertTrue(fragment.binding.aboutText.text.startsWith("V: "))
    }

    @Test
    fun purchaseDialogFromTabAnswersUnpaid() {
        val fragment = showTab()
        // The dialog may be added to the fragment's child manager or to its parent's, so both are
        // searched, the child manager first.
        fragment.binding.brightnessText.performClick()
        var dialog: PurchaseDialog? = null
        waitFor {
            dialog = fragment.childFragmentManager.fragments.filterIsInstance<PurchaseDialog>().firstOrNull()
                ?: fragment.parentFragmentManager.fragments.filterIsInstance<PurchaseDialog>().firstOrNull()
            dialog?.billingClient?.isReady == true && AdPolicy.promoActive
        }
        // The check is never true, so it runs all 200 rounds, which is at least 4 s of sleeping.
        waitFor { false } // lets the stand-in's product and subscription answers arrive

        assertTrue(dialog!!.billingClient!!.isReady)
        // The billing client is ready but no product rows were added.
        assertEquals(0, dialog!!.adapter.itemCount)
        assertFalse(AdPolicy.hasPromo)
        assertFalse(AdPolicy.isPromoActive())
        assertEquals(fragment.getString(R.string.setting_subscribe_click), fragment.binding.brightnessText.text.toString())
    }

    @Test
    fun signatureCheckRefusesWhenQmLacksThisBuildsHash() {
        val fragment = showTab()
        val app = RuntimeEnvironment.getApplication()
        // The shadow package manager's package info is given one signature, so the check has a
        // signature to read; the next line confirms that it is visible through getPackageInfo.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("0123456789abcdef"))
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES).signatures!!.isNotEmpty())

        // Refusing branch: the check waits (15 min) instead of returning.
        InitDataManager.getInstance().initBean = Gson().fromJson("""{"qm":["00000000000000000000000000000000"]}""", InitBean::class.java)
        // Runs on its own thread because the refusing branch blocks; a thread still alive after
        // join(1000) shows the check did not return within 1 s.
        val refused = Thread { SignatureCheckLambda(fragment).invoke() }.apply { start() }
        refused.join(1000)
        assertTrue(refused.isAlive)
        // Interrupting ends the wait, and the thread is expected to exit within the next second.
        refused.interrupt()
        refused.join(1000)
        assertFalse(refused.isAlive)

        // Without a qm list the check is skipped and returns at once.
        InitDataManager.getInstance().initBean = Gson().fromJson("""{"qm":null}""", InitBean::class.java)
        // With qm null, the thread is expected to finish within the 1 s join.
        val skipped = Thread { SignatureCheckLambda(fragment).invoke() }.apply { start() }
        skipped.join(1000)
        assertFalse(skipped.isAlive)
    }
}
