package com.talnodex.star;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids of the committed R classes, pinned by res/values/public.xml, as the app's Resources resolve them. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {
    @Test
    public void pinnedIdsResolveThroughTheAppsResources() throws Exception {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        assertEquals(2131099673, R.color.accent);
        assertEquals(0xFF009688, r.getColor(2131099673, null));
        assertEquals("com.talnodex.star:id/CW270", r.getResourceName(2131361800));
        assertEquals("com.talnodex.star:dimen/activity_horizontal_margin", r.getResourceName(2131165265));
        XmlResourceParser x = r.getXml(2132148225);
        while (x.next() != XmlResourceParser.START_TAG) { }
        assertEquals("paths", x.getName());
        // a styleable keeps its committed attr ids and index constants
        assertEquals(19, R.styleable.TitleBar_title);
        assertArrayEquals(new int[] {2130969308, 2130969553, 2130970032}, R.styleable.DetailSeekBar);
    }
}
