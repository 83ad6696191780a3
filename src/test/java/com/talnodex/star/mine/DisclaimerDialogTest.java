/*
 * Holds two separate checks. The first reads disclaimer.md from the assets, shows it in a
 * TextDialog in Markdown mode, finds the dialog's text view by walking the window's views, and
 * checks that the heading was rendered without its marker. The second sorts three read records
 * with RecordComparator and checks that they come out b, c, a.
 */
package com.talnodex.star.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.widget.dialog.DialogType;
import app.widget.dialog.TextDialog;
import compare.RecordComparator;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow;

/** The "mine" tab's disclaimer (asset shown as Markdown in a TextDialog) and its record order. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerDialogTest {

    @Test
    public void disclaimerAssetShowsAsMarkdown() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String md;
        // Try-with-resources closes the asset stream; the bytes are decoded as UTF-8.
        try (InputStream in = activity.getAssets().open("disclaimer.md")) {
            md = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        TextDialog dialog = new TextDialog("Disclaimer", md, DialogType.MD);
        dialog.show(activity.getSupportFragmentManager(), "text");
        // DialogFragment.show commits the fragment asynchronously, so the main looper is idled
        // before getDialog() is read.
        ShadowLooper.idleMainLooper();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        TextView text = findText(shown.getWindow().getDecorView());
        String rendered = text.getText().toString();
        assertTrue(rendered, rendered.startsWith("Disclaimer\n"));   // "# Disclaimer" rendered, no '#'
        // No "# " anywhere means that no heading marker survived rendering, not only the first
        // one.
        assertTrue(rendered, !rendered.contains("# "));
    }

    /**
     * Depth-first search that takes the first child of the first ScrollView it meets as the text
     * view. It returns null if there is no ScrollView, and the cast throws if that child is not a
     * TextView.
     */
    private static TextView findText(android.view.View v) {
        if (v instanceof ScrollView) return (TextView) ((ScrollView) v).getChildAt(0);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void recordsLatestReadFirst() {
        // Only the third constructor argument differs in a way that orders the records: 10, 30 and
        // 20 are expected to sort to b, c, a.
        ReadRecordShow a = new ReadRecordShow("a", 0, 10, null, null, null);
        ReadRecordShow b = new ReadRecordShow("b", 0, 30, null, null, null);
        ReadRecordShow c = new ReadRecordShow("c", 0, 20, null, null, null);
        List<ReadRecordShow> list = new ArrayList<>(Arrays.asList(a, b, c));
        // List.sort is stable, so records the comparator ranks equal would keep their insertion
        // order.
        list.sort(new RecordComparator(12));
        assertEquals(Arrays.asList(b, c, a), list);
    }
}
