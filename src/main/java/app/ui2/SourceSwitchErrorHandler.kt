/*
 * Reports an automatic source-switch failure twice, recording it in AppLog and passing it with the
 * view model's context to Ooo000OoO.o0O00o0.
 */
package app.ui2

import androidx.datastore.preferences.protobuf.Ooo000OoO
import app.location.AppLog

class SourceSwitchErrorHandler(private val viewModel: BookSourceViewModel) {
    suspend operator fun invoke(e: Throwable) {
        AppLog.INSTANCE.record("自动换源失败\n${e.localizedMessage}", e, false)
        Ooo000OoO.o0O00o0(viewModel.getContext(), "自动换源失败\n", e.localizedMessage)
    }
}
