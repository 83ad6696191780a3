/*
 * Abstract node base; its final accept always calls the visitor's Leaf overload.
 */
package markdown;

import visitor.Visitor;

public abstract class Leaf extends Node2 {

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
