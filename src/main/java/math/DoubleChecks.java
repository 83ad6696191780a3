package math;

public abstract class DoubleChecks {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * @param x a double value
     * @return {@code true} if and only if {@code x} is finite and mathematically an integer
     */
    public static boolean isWholeNumber(double x) {
        int exponent = Math.getExponent(x);
        boolean whole = false;
        // NaN and infinities report MAX_EXPONENT + 1, so they fail here and return false.
        if (exponent <= Double.MAX_EXPONENT) {
            // Zero of either sign counts as whole without the bit test.
            if (x != 0.0) {
                com.google.common.base.Preconditions.checkArgument(
                        Math.getExponent(x) <= Double.MAX_EXPONENT,
                        "not a normal value");
                int significandExponent = Math.getExponent(x);
                long mantissaBits = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
                // normal values have an implicit leading 1 bit, subnormals are shifted instead
                long significand = significandExponent == Double.MIN_EXPONENT - 1
                        ? mantissaBits << 1
                        : mantissaBits | 0x10000000000000L;
                // Counts binary places after the point, e.g. 2.5 = 1.01b×2^1 gives 52-50=2 > 1, so
                // not whole.
                if (52 - Long.numberOfTrailingZeros(significand) > Math.getExponent(x)) {
                    return whole;
                }
            }
            whole = true;
        }
        return whole;
    }
}
