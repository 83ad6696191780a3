/*
 * Non-block node holding the string given at construction; toString shows it, e.g.
 * Literal{literal=abc}.
 */
package markdown;

import visitor.Visitor;

public final class Literal extends Node2 {

    public String literal;

    public Literal(String literal) {
        this.literal = literal;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toStringAttributes() {
        return "literal=" + literal;
    }

}
