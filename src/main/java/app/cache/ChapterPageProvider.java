/*
 * Declares no members of its own; it only gives PageProvider a distinct type.
 */
package app.cache;

import app.reader.page.provider.PageProvider;

public interface ChapterPageProvider extends PageProvider {
}
