/*
 * Runs the rule importer for the stored name when launched as a coroutine block.
 */
package app.main

import reader.app.core.help.RuleImporter

class NamedRuleImportCoroutine(private val name: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RuleImporter.importByName(this.name)
    }
}
