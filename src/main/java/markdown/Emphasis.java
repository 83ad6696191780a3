/*
 * Non-block node without fields; accept calls the visitor's Emphasis overload.
 */
package markdown;

import visitor.Visitor;

public final class Emphasis extends Node2 {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
