package app.ui3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import torvomex.Ooc0o.cco0.data.entities.ReplaceRule

/** The other name of [BookListViewModel] in the code. */
typealias BookSourceOnlineViewModel = BookListViewModel

/**
 * Default data of `assets/defaultJsonData/`[fileName] ([DefaultJsonReader]): [loadDefaultData]
 * looks each of [replaceRules] up in the database ([ReplaceRuleChecker]: [foundRules] and
 * [missingFlags] in the same order) and posts the size of [books] to [countLiveData].
 */
class BookListViewModel(application: Application) : BaseViewModel(application) {

    var fileName: String = ""

    val replaceRules = arrayListOf<ReplaceRule>()
    val foundRules = arrayListOf<ReplaceRule?>()
    val missingFlags = arrayListOf<Boolean>()

    val books = arrayListOf<Any>()
    val countLiveData = MutableLiveData<Int>()
}
