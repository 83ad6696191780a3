package callback

import AppHolder.AppContextHolder
import app.home.HomeViewModel
import app.util.AppUtils
import app.util.GsonHolder
import app.util.LocaleUtils
import io.novel.app.data.entities.HomeListData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * The home feed's OkHttp callback (the okhttp role, [kind] 5, of app.events.CompositeHandler, which
 * stays out of the build): posts the parsed HomeListData to the model's listLiveData, or null after
 * a network-error toast.
 */
class RequestCallback(val target: Any?, val kind: Int) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AppUtils.showNetworkError(AppContextHolder.getAppContext())
        (target as HomeViewModel).listLiveData.postValue(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val viewModel = target as HomeViewModel
        val data = runCatching {
            // Decrypted, decoded as UTF-8 and converted to traditional Chinese when the app shows it.
            val json = LocaleUtils.toTraditionalIfNeeded(String(AppUtils.decrypt(response.body!!.bytes()), Charsets.UTF_8))
            GsonHolder.getGson().fromJson(json, HomeListData::class.java)
        }.getOrNull()
        if (!response.isSuccessful || data == null) {
            AppUtils.showNetworkError(AppContextHolder.getAppContext())
            viewModel.listLiveData.postValue(null)
        } else {
            viewModel.listLiveData.postValue(data)
        }
    }
}
