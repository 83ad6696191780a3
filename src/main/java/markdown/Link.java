/*
 * Non-block node with destination and title; both appear in toString, e.g. Link{destination=a,
 * title=b}.
 */
package markdown;

import visitor.Visitor;

public final class Link extends Node2 {

    public String destination;

    public String title;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }
}
