/*
 * Block-level quote node; accept dispatches to the visitor's BlockQuote overload.
 */
package markdown;

import visitor.Visitor;

public final class BlockQuote extends Block {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
