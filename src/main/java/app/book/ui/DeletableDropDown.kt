package app.book.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A text field with a history dropdown whose rows can be deleted (DeletableAdapter);
 * [delCallBack] gets each deleted entry, and the delete icons show only while it is set.
 */
class DeletableDropDown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    var delCallBack: ((String) -> Unit)? = null
}
