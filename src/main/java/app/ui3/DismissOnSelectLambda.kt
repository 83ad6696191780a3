package app.ui3

import app.util.ToastUtils

/**
 * lambda：提示传入的文本并关闭对话框
 */
class DismissOnSelectLambda(private val bookDetailDialog: BookDetailDialog) : (String) -> Unit {
    /**
     * Shows the given text as a toast from the book detail dialog, then dismisses that dialog.
     */
    override fun invoke(value: String) {
        ToastUtils.showToast(bookDetailDialog, value)
        bookDetailDialog.dismiss()
    }
}
