/*
 * List block storing the markers' start number and delimiter character; dispatched to visitors.
 */
package markdown;

import visitor.Visitor;

public final class OrderedList extends ListBlock {

    public int markerStartNumber;

    public char markerDelimiter;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
