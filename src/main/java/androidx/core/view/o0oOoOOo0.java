/*
 * One-call static helpers: wrap a map into an accessibility TouchDelegateInfo, and set the allowed
 * capture policy on an AudioAttributes.Builder.
 */
package androidx.core.view;

import android.media.AudioAttributes;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class o0oOoOOo0 {
    public static AccessibilityNodeInfo.TouchDelegateInfo OOGO(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void ccO0O0O(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }
}
