/*
 * Binds the like row of the home list. Each bind points the row's RecyclerView at one shared
 * LikeListAdapter and layout manager. It fills that adapter with the item's like entries in
 * shuffled order. It then registers this binder as the click listener, so tapping an entry shows
 * its title through the HomeFragment held as the adapter's callBack.
 */
package app.home

import app.util.showToast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemLikeClassifyBinding
import io.novel.app.data.entities.HomeListData
import com.chad.library.adapter.base.listener.OnItemClickListener

class LikeClassifyBinder(private val homeAdapter: HomeAdapter) : QuickViewBindingItemBinder<Any, ViewBinding>(),
    OnItemClickListener {
    private val likeAdapter: LikeListAdapter by lazy {
        LikeListAdapter(R.layout.item_like_list, null)
    }
    /**
     * Created from the binder's context on first use, once per binder, and reused on every bind.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemLikeClassifyBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>, data: Any) {
        val binding = (holder as QuickViewBindingItemBinder.BinderVBHolder<*>).viewBinding
        val lData = data as HomeListData.HomeListDataItem
        val rvGuess = (binding as ItemLikeClassifyBinding).rvGuessYouLike
        rvGuess.layoutManager = layoutManager
        rvGuess.adapter = likeAdapter
        // shuffled gives a new random order on every bind; a null like list is passed to setList
        // unchanged.
        likeAdapter.setList(lData.like?.shuffled())
        likeAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes likeAdapter's data, and each entry is cast to Like.
        val title = (likeAdapter.data[position] as HomeListData.HomeListDataItem.Like).title
        (homeAdapter.callBack as HomeFragment).showToast(title)
    }
}
