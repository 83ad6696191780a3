/*
 * Declares one no-argument execute method returning nothing, for implementers to define.
 */
package app.reader.dialog;

public interface Task2 { void execute(); }
