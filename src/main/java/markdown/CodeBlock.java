/*
 * Block node carrying its code text in literal, dispatched to visitors.
 */
package markdown;

import visitor.Visitor;

public final class CodeBlock extends Block {

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
