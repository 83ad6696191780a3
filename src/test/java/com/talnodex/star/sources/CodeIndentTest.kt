package com.talnodex.star.sources

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemViewHolder
import app.source.SourceEditActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.databinding.ItemSourceEditBinding
import com.talnodex.star.insertSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The source editor's code fields indent a new line typed after a block opener (OOGO.AutoIndentFilter). */
@RunWith(RobolectricTestRunner::class)
class CodeIndentTest {

    @Test
    fun aNewLineAfterABlockOpenerKeepsTheIndentAndAddsATab() {
        runBlocking(Dispatchers.IO) { insertSource("http://a.example", "Alpha") }
        val app = RuntimeEnvironment.getApplication()
        val edit = AppRunner.launch(Intent(app, SourceEditActivity::class.java).putExtra("sourceUrl", "http://a.example")) as SourceEditActivity
        val list: RecyclerView = edit.binding.optionRecycler
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val field = ((list.findViewHolderForAdapterPosition(0) as ItemViewHolder).binding as ItemSourceEditBinding).editText
        field.setText("x\n\tf {}")
        field.text!!.insert(6, "\n")
        assertEquals("x\n\tf {\n\t\t}", field.text.toString())
        // After a line that opens no block, the new line keeps the indent and adds no tab.
        field.setText("a\n\tb c")
        field.text!!.insert(5, "\n")
        assertEquals("a\n\tb \n\tc", field.text.toString())
    }
}
