/*
 * Field-less block node; accept calls the visitor's Paragraph overload.
 */
package markdown;

import visitor.Visitor;

public final class Paragraph extends Block {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
