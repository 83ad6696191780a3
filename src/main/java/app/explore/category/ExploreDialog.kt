/*
 * Shows a bottom-anchored dialog that lists book source parts in a RecyclerView. Callers set
 * sources before calling show(). On the first show, onCreate sizes the window, wires the buttons
 * and builds the adapter. Each show() then pushes sources into the adapter and scrolls to the part
 * whose name matches the configured default explore name.
 */
package app.explore.category

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnodex.star.R
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart
import book.reader.core.help.config.AppConfig2

class ExploreDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var selectedSourceName: String? = null

    var adapter: ExploreDialogAdapter? = null

    var exploreRecyclerView: RecyclerView? = null
    var selectedPosition = 0

    /**
     * Read on every show() and copied into the adapter; if it is null, the list is left as it was.
     */
    var sources: List<BookSourcePart>? = null

    var dialogListener: CategoryListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_category)
        // The dialog is anchored to the bottom and spans the full screen width. Its height is 65%
        // of screen height in portrait and 45% of screen width in landscape. For example, a
        // 1080x2340 screen gives 1521 px in portrait and 1053 px in landscape, where the width is
        // 2340.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.super_anim_dialog)
            val layoutParams = attributes
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.width = context.resources.displayMetrics.widthPixels
                layoutParams.height = (context.resources.displayMetrics.heightPixels * 0.65).toInt()
            } else {
                layoutParams.width = context.resources.displayMetrics.widthPixels
                layoutParams.height = (context.resources.displayMetrics.widthPixels * 0.45).toInt()
            }
            attributes = layoutParams
        }

        exploreRecyclerView = findViewById(R.id.explore_rv)
        // Close and confirm use the same listener class and are told apart only by the integer
        // passed with this dialog.
        findViewById<TextView>(R.id.tv_close).setOnClickListener(ExploreDialogClickListener(this, 0)                               )

        val confirmButton = findViewById<Button>(R.id.btn_sure)
        confirmButton.setOnClickListener(ExploreDialogClickListener(this, 1))
        confirmButton.background = ContextCompat.getDrawable(context, R.drawable.shap_change_select)
        exploreRecyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = ExploreDialogAdapter().apply {
            setOnItemClickListener(cn.hutool.core.io.SourcePickClickListener(this@ExploreDialog, 26))
        }
        exploreRecyclerView?.adapter= adapter
        // The adapter's keyword starts as the configured default explore name, the same value
        // show() uses to pick the scroll target.
        adapter?.keyword = AppConfig2.exploreDefaultName
    }

    override fun show() {
        // This must run first: on the first call it triggers onCreate, which creates
        // adapter; before that, the parts would be dropped.
        super.show()
        sources?.let {
            adapter?.setList(it)
        }
        // Each matching name triggers a scroll, so when names repeat the last match decides the
        // final position.
        sources?.forEachIndexed { index, bookSourcePart ->
            if (AppConfig2.exploreDefaultName == bookSourcePart.bookSourceName) {
                exploreRecyclerView?.scrollToPosition(index)
            }
        }
    }


}
