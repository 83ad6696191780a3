/*
 * Declares a single callback that receives the chosen table-of-contents rule.
 */
package app.rules;

import torvomex.Ooc0o.cco0.data.entities.TxtTocRule;

public interface TocRuleCallback {
    void onRuleSelected(TxtTocRule rule);
}
