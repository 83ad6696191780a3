/*
 * Two time bases, each carrying a string equal to its constant name, exposed by getValue.
 */
package app.model.ads;

public enum TimeBase {
    BASE("BASE"),
    REALTIME("REALTIME");

    private final String value;

    private TimeBase(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
