/*
 * List block whose bulletMarker keeps the marker character; accept dispatches to visitors.
 */
package markdown;

import visitor.Visitor;

public final class BulletList extends ListBlock {

    public char bulletMarker;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
