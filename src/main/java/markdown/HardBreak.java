/*
 * Field-less non-block node; accept calls the visitor's HardBreak overload.
 */
package markdown;

import visitor.Visitor;

public final class HardBreak extends Node2 {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
