/*
 * Non-block node with alt text, destination and title strings, dispatched to visitors.
 */
package markdown;

import visitor.Visitor;

public final class Image extends Node2 {

    public String altText;

    public String destination;

    public String title;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
