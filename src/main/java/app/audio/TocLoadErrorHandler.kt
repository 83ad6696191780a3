/*
 * Shows a fixed table-of-contents error toast using the view model's context, with no error
 * details.
 */
package app.audio

import app.util.ToastUtils
import com.talnodex.star.R

/* 載入目錄失敗時顯示錯誤訊息 */
fun tocLoadErrorHandler(viewModel: BookOpenViewModel) {
    ToastUtils.showToast(viewModel.context, R.string.error_load_toc)
}
