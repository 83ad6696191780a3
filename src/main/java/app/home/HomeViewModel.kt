/*
 * Holds the home feed as untyped LiveData, which HomeFragment observes and casts.
 */
package app.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class HomeViewModel(
    application: Application,
) : BaseViewModel(application) {
    val listLiveData: MutableLiveData<Any> = MutableLiveData()
}
