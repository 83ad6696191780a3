/*
 * Adapts Gson deserialization to six rule classes: the integer fixed at construction picks one,
 * and each call passes the JSON element, target type and context unchanged to that class's static
 * deserialize method.
 */
package app.rule.adapter;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializationContext;

import java.lang.reflect.Type;

import torvomex.Ooc0o.cco0.data.entities.rule.BookInfoRule;
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule;
import torvomex.Ooc0o.cco0.data.entities.rule.ExploreRule;
import torvomex.Ooc0o.cco0.data.entities.rule.ReviewRule;
import torvomex.Ooc0o.cco0.data.entities.rule.SearchRule;
import torvomex.Ooc0o.cco0.data.entities.rule.TocRule;

public final class RuleDeserializer implements JsonDeserializer {

	// Selects which rule class the JSON is deserialized into
	public final int ruleType;
	/**
	 * No range check happens here; any int is accepted and the switch decides what it means.
	 */
	public RuleDeserializer(int ruleType) {
		this.ruleType = ruleType;
	}
	@Override
	public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
		switch (ruleType) {
			case 0:
				return BookInfoRule.deserialize(json, type, context);
			case 1:
				return ContentRule.deserialize(json, type, context);
			case 2:
				return ExploreRule.deserialize(json, type, context);
			case 3:
				return ReviewRule.deserialize(json, type, context);
			case 4:
				return SearchRule.deserialize(json, type, context);
			// Every value outside 0 to 4, such as 5 or -1, falls through to the TOC rule.
			default:
				return TocRule.deserialize(json, type, context);
		}
    }
    
}
