/*
 * Single-method contract mapping one byte array to another, possibly throwing IOException.
 */
package transform;

import java.io.IOException;

public interface ByteTransform {
    byte[] transform(byte[] data) throws IOException;
}
