/*
 * Single-method callback that receives a log message with an integer level.
 */
package app.cache;

public interface LogPrinter {

    void printLog(int level, String msg);
}
