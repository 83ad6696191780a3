package app.prilatro

import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.PrilaTro

// Saves copies of the rules with the enabled flag set.
fun enableDictRules(rules: Array<PrilaTro>) {
    // Only the inserted copies carry the set flag; the passed rules keep theirs.
    appDb.prilaTroDao.insert(*rules.map { it.copy(enabled = true) }.toTypedArray())
}
