/*
 * Field-less block node; accept calls the visitor's ThematicBreak overload.
 */
package markdown;

import visitor.Visitor;

public final class ThematicBreak extends Block {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
