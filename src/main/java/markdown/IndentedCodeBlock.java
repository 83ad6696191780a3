/*
 * Field-less block node; accept calls the visitor's IndentedCodeBlock overload.
 */
package markdown;

import visitor.Visitor;

public final class IndentedCodeBlock extends Block {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
