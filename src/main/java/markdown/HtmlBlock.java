/*
 * Block node holding raw text in literal; accept dispatches to visitors.
 */
package markdown;

import visitor.Visitor;

public final class HtmlBlock extends Block {

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
