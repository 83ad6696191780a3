/*
 * Holds a static EnumEntries view of every TransType constant, built once when the class
 * initializes.
 */
package app.reader.dialog;

import com.github.liuyueyi.quick.transfer.constants.TransType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class TransTypes {
   public static final EnumEntries transTypes = EnumEntriesKt.enumEntries(TransType.values());
}
