/*
 * Field-less non-block node; accept calls the visitor's SoftBreak overload.
 */
package markdown;

import visitor.Visitor;

public final class SoftBreak extends Node2 {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
