package app.contracts

import app.alert.AlertBuilder

/** The clear-history alert of [owner]: yes clears the history (DialogDismissLambda), no closes. */
class DrawAlertLambda(private val owner: SearchActivity) : (AlertBuilder) -> Unit {
    override fun invoke(builder: AlertBuilder) {
        builder.yesButton(DialogDismissLambda(owner))
        builder.noButton()
    }
}
