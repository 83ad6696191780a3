/*
 * Builds ReadUriFileAction for a file URI and runs it at once with (). The callback then receives
 * the file's name, size and last-modified time, plus a stream of its contents. For a content URI
 * with nothing behind it the callback never runs, so info stays null.
 */
package com.talnodex.star.util

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.util.DocumentInfo
import app.util.ReadUriFileAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Reading a picked file: its details and contents reach the callback; a uri with no file behind it reaches nothing. */
@RunWith(RobolectricTestRunner::class)
class ReadUriFileActionTest {

    @Test
    fun fileUriGivesItsDetailsAndContents() {
        // The activity is only built, with no lifecycle step run, and serves as the context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val file = File.createTempFile("book", ".txt").apply {
            writeText("hello")
            // A fixed timestamp makes the lastModified check exact. The size is 5, the byte count
            // of hello.
            setLastModified(1_700_000_000_000L)
        }
        var info: DocumentInfo? = null
        var text: String? = null
        // The callback stores what it gets into local vars, and the trailing () invokes the
        // action.
        ReadUriFileAction(activity, Uri.fromFile(file)) { doc, input ->
            info = doc
            text = input.reader().readText()
        }()

        assertEquals("hello", text)
        assertEquals(file.name, info!!.name)
        assertEquals(5L, info!!.size)
        assertEquals(1_700_000_000_000L, info!!.lastModified)

        // info is reset so that a null afterwards proves the second callback never ran.
        info = null
        ReadUriFileAction(activity, Uri.parse("content://nobody.test/doc/1")) { doc, _ -> info = doc }()
        assertNull(info)
    }
}
