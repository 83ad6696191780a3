/*
 * Runnable that recycles the recorders of at most one page of ReaderState's current chapter,
 * picking the page from the turn direction between fromIndex and toIndex.
 */
package app.cache;

import app.reader.page.entities.TextChapter;
import app.reader.page.entities.TextPage;

public final class PageRecycleTask implements Runnable {
    public final int fromIndex;
    public final int toIndex;

    public PageRecycleTask(int i, int i2) {
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override
    public final void run() {
        TextChapter chapter;
        chapter = ReaderState.currentChapter;
        // With no current chapter loaded, nothing is recycled.
        if (chapter != null) {
            TextPage textPage;
            // A backward move, for example from 5 to 4, recycles page 3, two before fromIndex.
            if (this.fromIndex > this.toIndex) {
                textPage = chapter.getPage(this.fromIndex - 2);
                if (textPage != null) {
                    textPage.recycleRecorders();
                }
            }

            // A forward move, for example from 5 to 6, recycles page 8; equal indices recycle
            // nothing.
            if (this.fromIndex < this.toIndex) {
                textPage = chapter.getPage(this.fromIndex + 3);
                if (textPage != null) {
                    textPage.recycleRecorders();
                }
            }
        }
    }
}
