/*
 * Comparator for SearchBook items that first asks the wrapped base comparator. Only on a tie does
 * it fall back to the chapter word counts, which it parses through the view model.
 */
package app.book.changesource;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import torvomex.Ooc0o.cco0.data.entities.SearchBook;

public final class ChapterWordCountComparator implements Comparator {

    public final Comparator baseComparator;
    public final ChangeBookSourceViewModel viewModel;

    public ChapterWordCountComparator(SearchBookComparator baseComparator, ChangeBookSourceViewModel viewModel) {
        this.baseComparator = baseComparator;
        this.viewModel = viewModel;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int defComp = baseComparator.compare(o1, o2);

        if (defComp == 0) {
            // 相同时按章节字数倒序
            String chapter1 = ((SearchBook) (o2)).getChapterWordCountText();
            ChangeBookSourceViewModel viewModel = this.viewModel;
            defComp = ComparisonsKt.compareValues(ChangeBookSourceViewModel.parseWordCount(viewModel, chapter1), ChangeBookSourceViewModel.parseWordCount(viewModel, ((SearchBook) (o1)).getChapterWordCountText()));
        }

        return defComp;
    }
}
