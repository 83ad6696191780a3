/*
 * Block node with no fields; accept calls the visitor's Document2 overload.
 */
package markdown;

import visitor.Visitor;

public final class Document2 extends Block {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
