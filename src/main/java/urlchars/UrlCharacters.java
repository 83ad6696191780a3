/*
 * Builds once, at class load, a 256-bit set indexed by character code that marks ASCII letters,
 * digits, the marks -_.!~*'() and the reserved characters ;/?:@&=+$,#.
 */
package urlchars;

import java.util.BitSet;

public abstract class UrlCharacters {

    /**
     * The set is mutable and shared by every user of the class; test with allowedChars.get(c),
     * e.g. get('#') is true and get(' ') is false.
     */
    public static final BitSet allowedChars;

    static {
        allowedChars = new BitSet(256);

        for (int i = 'a'; i <= 'z'; i++) {
            allowedChars.set(i);
        }

        for (int i = 'A'; i <= 'Z'; i++) {
            allowedChars.set(i);
        }

        for (int i = '0'; i <= '9'; i++) {
            allowedChars.set(i);
        }

        String alphaMark = "-_.!~*'()";
        for (int i = 0; i < alphaMark.length(); i++) {
            allowedChars.set(alphaMark.charAt(i));
        }

        String reserved = ";/?:@&=+$,#";
        for (int i = 0; i < reserved.length(); i++) {
            allowedChars.set(reserved.charAt(i));
        }
    }

}
