/*
 * A Runnable that, when run, passes its stored ContentLoadingProgressBar to one of four static
 * methods on that class, picked by the kind given at construction.
 */
package androidx.core.widget;

public final class Ooo000OoO implements Runnable {
    public final int oooo0O00o0;
    public final ContentLoadingProgressBar ooo0O0000O00;

    public Ooo000OoO(ContentLoadingProgressBar contentLoadingProgressBar, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 2 each pick their own method; kind 3 and any other value fall to the default
        // branch, which calls Oo000oo0.
        switch (this.oooo0O00o0) {
            case 0:
                ContentLoadingProgressBar.oooo0O00o0(this.ooo0O0000O00);
                return;
            case 1:
                ContentLoadingProgressBar.Oo00(this.ooo0O0000O00);
                return;
            case 2:
                ContentLoadingProgressBar.Ooo000OoO(this.ooo0O0000O00);
                return;
            default:
                ContentLoadingProgressBar.Oo000oo0(this.ooo0O0000O00);
                return;
        }
    }
}
