/*
 * Clears each accepted value, which must be a Hashtable.Entry.
 */
package org.mozilla.javascript;

import java.util.function.Consumer;

public final class Oo00 implements Consumer {
  @Override
  public final void accept(Object value) {
    ((Hashtable.Entry)value).clear();
  }
}
