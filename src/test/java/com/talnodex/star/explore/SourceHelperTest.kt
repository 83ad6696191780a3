/*
 * Checks SourceHelper.loadKinds on both rule forms it accepts, plain text split by lines and &&
 * and a JSON array of title and url objects, and on a missing or blank rule.
 */
package com.talnodex.star.explore

import app.shared.core.data.entities.rule.ExploreKind
import org.junit.Assert.assertEquals
import org.junit.Test
import reader.book.app.help.source.SourceHelper
import torvomex.Ooc0o.cco0.data.entities.BookSource

/** Explore kinds read from a source's exploreUrl rule. */
class SourceHelperTest {

    /**
     * Builds a source with only exploreUrl set, so the rule is the sole input to loadKinds.
     */
    private fun kinds(rule: String?) = SourceHelper.loadKinds(BookSource(exploreUrl = rule))

    @Test
    fun linesAndAmpersandsGiveKindsAndHeaders() {
        // Newlines and && both separate kinds, the trailing newline adds no empty kind, and
        // "Male::" with nothing after :: gives a null url, which marks a header.
        assertEquals(
            listOf(ExploreKind("Male", null), ExploreKind("Hot", "/hot?page={{page}}"), ExploreKind("New", "/new")),
            kinds("Male::\nHot::/hot?page={{page}}&&New::/new\n")
        )
    }

    @Test
    fun jsonArrayGivesKinds() {
        // A JSON object without "url" gives a null url, the same header form as the text rule.
        assertEquals(
            listOf(ExploreKind("Top", "/top"), ExploreKind("Header", null)),
            kinds("""[{"title":"Top","url":"/top"},{"title":"Header"}]""")
        )
    }

    @Test
    fun noRuleGivesNoKinds() {
        assertEquals(emptyList<ExploreKind>(), kinds(null))
        // A whitespace-only rule counts as no rule.
        assertEquals(emptyList<ExploreKind>(), kinds("  "))
    }
}
