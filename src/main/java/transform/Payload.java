/*
 * Mutable holder pairing a byte array with a compressed flag.
 */
package transform;

public final class Payload {
    public boolean compressed;
    public byte[] data;
}
