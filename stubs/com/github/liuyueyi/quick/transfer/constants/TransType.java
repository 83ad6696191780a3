// Stand-in for quick-transfer's TransType (not served): the conversion directions (ChineseUtils.s2t / t2s next to it
// does the work).
package com.github.liuyueyi.quick.transfer.constants;

public enum TransType {
    /** Simplified to traditional. */
    SIMPLE_TO_TRADITIONAL,
    /** Traditional to simplified. */
    TRADITIONAL_TO_SIMPLE
}
