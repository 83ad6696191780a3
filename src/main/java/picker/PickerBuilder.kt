package picker

/**
 * Settings of one pick ([app.picker.PickerContract]): [mode] 2 picks a folder, any other a file
 * (of [allowExtensions] when given); [title] heads the picker.
 */
class PickerBuilder {
    var mode: Int = 0
    var title: String? = null
    var allowExtensions: Array<String>? = null
}
