/*
 * Single-method callback that receives confirmed input text together with the id of its dialog.
 */
package app.widget.dialog;

public interface TextInputListener {

    void onInputConfirmed(String dialogId, String inputText);
}
