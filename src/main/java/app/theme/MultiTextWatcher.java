/*
 * Serves as the text watcher for three kinds of view, chosen by kind. Kind 0 updates an
 * AddThemeActivity character counter, kind 1 toggles the visibility of a SearchView child, and any
 * other kind drives TextInputLayout updates. holdingThis_ is cast to the matching view type when a
 * callback acts, so a mismatched pairing throws ClassCastException. beforeTextChanged does nothing
 * for any kind.
 */
package app.theme;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;

public final class MultiTextWatcher implements TextWatcher {
    // selects which view holdingThis_ is and how it reacts to text changes
    public final int kind;
    public final KeyEvent.Callback holdingThis_;

    public MultiTextWatcher(KeyEvent.Callback keyEventCallback, int i) {
        this.kind = i;
        this.holdingThis_ = keyEventCallback;
    }

    private void ignoreTextEvent1(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreTextEvent2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreEditable(Editable editable) {
    }

    private void ignoreTextEvent3(int i, int i2, int i3, CharSequence charSequence) {
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                boolean z = editable != null;
                // A null editable leaves the counter unchanged; otherwise its length is shown
                // against ten, so four characters give 4/10.
                if (z) {
                    ((AddThemeActivity) holdingThis_).getBinding().countView.setText(editable.length() + "/10");
                }
                break;
            case 1:
                break;

            default:
                TextInputLayout textInputLayout = (TextInputLayout) holdingThis_;
                // Calls o0O00o0 with the negation of OO00Ooo0 and false, then hands the new text
                // to Goo0O and o0oOOOOo00OOo only when the same-named flag is set.
                textInputLayout.o0O00o0(!textInputLayout.OO00Ooo0, false);
                if (textInputLayout.Goo0O) {
                    textInputLayout.Goo0O(editable);
                }
                boolean z2 = textInputLayout.o0oOOOOo00OOo;
                if (z2) {
                    textInputLayout.o0oOOOOo00OOo(editable);
                }

        }
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            default:
        }

    }

    private void ignoreTextEvent4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreTextEvent5(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // Non-empty text gives View.VISIBLE (0) and empty text gives View.GONE (8), so the
                // child shows only while something is typed.
                boolean z = charSequence.length() > 0;
                ((SearchView) holdingThis_).Goo0O.setVisibility(z ? 0 : 8);
                break;
            default:
        }
    }
}
