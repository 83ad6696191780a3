/*
 * Non-block node holding its text in literal, dispatched to visitors.
 */
package markdown;

import visitor.Visitor;

public final class Text extends Node2 {

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
