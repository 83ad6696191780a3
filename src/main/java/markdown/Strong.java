/*
 * Field-less non-block node; accept calls the visitor's Strong overload.
 */
package markdown;

import visitor.Visitor;

public final class Strong extends Node2 {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
