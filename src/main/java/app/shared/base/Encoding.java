/*
 * Immutable value type for an encoding name: the constructor rejects null, equality and hashing
 * depend only on name, and toString wraps the name in quotes.
 */
package app.shared.base;

import app.text.util.StringHelper;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String name = ((Encoding) obj).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, matching equals; e.g. two instances named "utf" share one
        // hash.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        builder = new StringBuilder("Encoding{name=\"");

        // Passes the prefix builder, the name and the closing text to StringHelper to build the
        // result.
        return StringHelper.appendTwoStrings(builder, name, "\"}");
    }
}
