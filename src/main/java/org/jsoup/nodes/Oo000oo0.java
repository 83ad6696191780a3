package org.jsoup.nodes;

import java.util.function.Consumer;

import org.jsoup.select.NodeVisitor;

/**
 * Visitor that hands each visited node and its depth, with the given Consumer, to an Element or Node callback.
 */
public final class Oo000oo0 implements NodeVisitor {
    public final int oooo0O00o0;
    public final Consumer ooo0O0000O00;

    public Oo000oo0(Consumer action, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = action;
    }

    @Override
    public final void head(Node source, int depth) {
        // Kind 0 selects the Element callback. Every other value, including negatives, goes to the
        // Node callback, so no kind is ever rejected.
        switch (oooo0O00o0) {
            case 0:
                Element.Oo000oo0(ooo0O0000O00, source, depth);
                break;
            default:
                Node.Ooo000OoO(ooo0O0000O00, source, depth);
        }
    }
}
