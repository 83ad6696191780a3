/*
 * Node whose destination and title are final, set once by the constructor and never changed
 * afterwards; accept dispatches to visitors and toString prints both, e.g.
 * LinkDefinition{destination=a, title=null}.
 */
package markdown;

import visitor.Visitor;

public final class LinkDefinition extends Node2 {

    public final String destination;

    public final String title;

    public LinkDefinition(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }

}
