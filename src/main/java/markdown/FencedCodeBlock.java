/*
 * Block node recording fence character, length and indent, plus info and literal strings; accept
 * dispatches to visitors.
 */
package markdown;

import visitor.Visitor;

public final class FencedCodeBlock extends Block {

    public char fenceChar;

    public int fenceLength;

    public int fenceIndent;

    public String info;

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
