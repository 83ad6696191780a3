/*
 * Receives one book's exported chapter pairs, storing each pair's zero-based position as that
 * book's export progress, posting the book URL, then passing both strings to the callback.
 */
package app.readaloud

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.flow.FlowCollector

import torvomex.Ooc0o.cco0.data.entities.Book

class BookExportCollector(val book: Book, val callback: Function2<Any?, Any?, Any?>) : FlowCollector<Any?> {

	var index: Int = 0 

public override suspend fun emit(value: Any?) {
		val curIndex: Int
		var it:Int = index
		curIndex = it
		it++
		index = it
		// A negative position means the counter wrapped past Int.MAX_VALUE.
		if (curIndex < 0) {
			throw ArithmeticException("Index overflow has happened")
		}
		var pair = value as Pair<String, String>
		LiveEventBus.get<String>("exportBook").post(book.bookUrl)
		BookExportHelper.exportProgress.put(book.bookUrl, curIndex)
		callback.invoke(pair.first, pair.second)
	}
}
