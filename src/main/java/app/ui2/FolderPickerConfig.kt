/*
 * Sets a picker builder to mode 2, with a title asking the user to choose the folder that holds
 * the books.
 */
package app.ui2

import picker.PickerBuilder

object FolderPickerConfig : Function1<PickerBuilder, Unit> {
    override fun invoke(builder: PickerBuilder) {
        with(builder) {
            mode = 2
            title = "选择书籍所在文件夹"
        }
    }
}
