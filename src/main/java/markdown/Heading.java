/*
 * Block node whose level field stores the heading level; dispatched to visitors.
 */
package markdown;

import visitor.Visitor;

public final class Heading extends Block {

    public int level;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
