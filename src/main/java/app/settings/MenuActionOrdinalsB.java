/*
 * Holds its own MenuAction-to-case table with the same six entries as MenuActionOrdinalsA, filled
 * once when this class loads. The two arrays are separate, so changing one leaves the other
 * untouched.
 */
package app.settings;

/** Maps MenuAction constants to switch case indexes. */
public abstract class MenuActionOrdinalsB {
    public static final int[] $SwitchMap$app$settings$MenuAction;

    static {
        // Each ordinal indexes this array; for example MenuAction.Url maps to 3 and any constant
        // not listed maps to 0.
        int[] ordinals = new int[MenuAction.values().length];
        // A constant absent at run time raises NoSuchFieldError here, which is swallowed so the
        // remaining entries still get set.
        try {
            ordinals[MenuAction.Weight.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuAction.Name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuAction.Url.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuAction.Update.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuAction.Respond.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuAction.Enable.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Published after the last entry, keeping the table complete whenever it is read.
        $SwitchMap$app$settings$MenuAction = ordinals;
    }
}
