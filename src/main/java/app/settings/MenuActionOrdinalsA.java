/*
 * Builds a lookup table that turns each MenuAction constant into a small case number, so a switch
 * can branch on it by ordinal. It is filled once when the class loads and read through the static
 * array.
 */
package app.settings;

/** Maps MenuAction constants to switch case indexes. */
public abstract class MenuActionOrdinalsA {
    public static final int[] $SwitchMap$app$settings$MenuAction;

    static {
        // Sized to all constants so any ordinal is a valid index; constants not set below, such as
        // MenuAction.Default, keep 0 and match no case.
        int[] ordinals = new int[MenuAction.values().length];
        // If a listed constant is missing from MenuAction at run time, NoSuchFieldError is caught
        // and that slot stays 0 instead of failing class loading.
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
        // Assigned only after all slots are filled, so readers never see a partly built table.
        $SwitchMap$app$settings$MenuAction = ordinals;
    }
}
