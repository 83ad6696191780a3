/*
 * Supplies a search scope and receives a search's start, result list, finish and cancellation
 * events.
 */
package app.search.webBook;

import java.util.List;

import scope.SearchScope;

public interface SearchListener {
    public SearchScope getSearchScope();

    void onSearchStart();

    void onSearchSuccess(List list);

    void onSearchFinish(boolean isEmpty);

    void onSearchCancel(Throwable exception);
}
