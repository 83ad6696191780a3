/*
 * Wraps an upstream flow so that collecting it sends each upstream emission through a
 * HomeHeaderHolder. That holder is built from the downstream collector plus the book source, book,
 * content rule, chapter and text given at construction. Nothing runs until collect is called, and
 * each collect builds a fresh HomeHeaderHolder and collects factory into it.
 */
package app.search.webBook;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import torvomex.Ooc0o.cco0.data.entities.Book;
import torvomex.Ooc0o.cco0.data.entities.BookChapter;
import torvomex.Ooc0o.cco0.data.entities.BookSource;
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule;

public final class ChapterContentFlow implements Flow {

    public final Flow factory;
    public final BookSource source;
    public final Book book;
    public final ContentRule contentRule;
    public final BookChapter chapter;
    public final String string;

    public ChapterContentFlow(Flow flow,
                              BookSource bookSource,
                              Book currentBook,
                              ContentRule rule,
                              BookChapter bookChapter,
                              String text) {
        this.factory = flow;
        this.source = bookSource;
        this.book = currentBook;
        this.contentRule = rule;
        this.chapter = bookChapter;
        this.string = text;
    }

    @Override
    public Object collect(FlowCollector downstream, Continuation continuation) {
       BookChapter bookChapter = chapter;
       String text = string;
       BookSource bookSource = source;
       Book currentBook = book;
       ContentRule rule = contentRule;
        HomeHeaderHolder collector = new HomeHeaderHolder(downstream, bookSource, currentBook, rule, bookChapter, text);
        Object collect = this.factory.collect(collector, continuation);
        // If the upstream collect suspended, its suspension marker must be handed back unchanged
        // so the coroutine machinery can resume later; only a collect that finished yields Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
