/*
 * Declares one contract: implementers supply a no-argument finish that returns nothing.
 */
package app.reader.dialog;

public interface Finishable { void finish(); }
