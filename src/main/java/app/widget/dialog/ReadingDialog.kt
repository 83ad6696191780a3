package app.widget.dialog

/** The loading dialog the audio player shows while a book opens: the app's [WaitDialog]. */
typealias ReadingDialog = WaitDialog
