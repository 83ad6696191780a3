/*
 * Declares what the list expects of its host: a coroutine scope, a way to show messages, edit,
 * delete and menu actions on one source part, a save with three strings, and an integer selection
 * report.
 */
package app.source.ui;

import androidx.lifecycle.LifecycleCoroutineScope;

import torvomex.Ooc0o.cco0.data.entities.BookSourcePart;

/**
 * Callbacks from the book source list to its host.
 */
public interface BookSourceCallback {
    LifecycleCoroutineScope getScope();

    void showMessage(String message);

    void editSource(BookSourcePart source);

    void deleteSource(BookSourcePart source);

    void showSourceMenu(BookSourcePart source);

    void saveSource(String field, String exploreUrl, String findUrl);

    void onItemSelected(int found);
}
