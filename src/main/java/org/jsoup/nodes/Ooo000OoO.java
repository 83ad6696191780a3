package org.jsoup.nodes;

import org.jsoup.select.NodeVisitor;

/**
 * Visitor that hands each visited node and its depth, with the given StringBuilder, to an Element callback.
 */
public final class Ooo000OoO implements NodeVisitor {
    public final int oooo0O00o0;
    public final StringBuilder ooo0O0000O00;

    public Ooo000OoO(int kind, StringBuilder accum) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = accum;
    }

    @Override
    public final void head(Node source, int depth) {
        // Kind 0 picks the first Element callback and any other value picks the second. Both get
        // the same StringBuilder instance on every visit.
        switch (oooo0O00o0) {
            case 0:
                Element.oooo0O00o0(ooo0O0000O00, source, depth);
                break;
            default:
                Element.ooo0O0000O00(ooo0O0000O00, source, depth);
                break;
        }
    }
}
