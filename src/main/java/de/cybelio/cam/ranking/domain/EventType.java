/*
 * Enumerates tracked user events, each with a fixed weight that scales its share of counts when
 * ranking. It also splits them into a consuming group (the three viewing events) and a producing
 * group (editing, competences, comments, tags, rating).
 */
package de.cybelio.cam.ranking.domain;

import java.util.HashSet;
import java.util.Set;

public enum EventType {

	/**
	 * The consuming weights sum to 0.99 and the producing weights to 1.0, so each group's weighted
	 * sum of shares stays comparable.
	 */
	GET_METADATA_FOR_CONTENT(0.33),
	GO_TO_PAGE(0.33),
	RESULT_VIEWED(0.33),
	UPDATE_METADATA_FOR_CONTENT(0.2),
	ADD_COMPETENCE(0.2),
	REMOVE_COMPETENCE(0.2),
	ADD_COMMENT(0.13),
	ADD_TAGS(0.1),
	DELETE_TAGS(0.1),
	RATE(0.07);

	private final double weight;
	private static Set<EventType> consumingEventTypes;
	private static Set<EventType> producingEventTypes;
	
	static {
		consumingEventTypes = new HashSet<EventType>();
		consumingEventTypes.add(GET_METADATA_FOR_CONTENT);
		consumingEventTypes.add(GO_TO_PAGE);
		consumingEventTypes.add(RESULT_VIEWED);
		
		producingEventTypes = new HashSet<EventType>();
		producingEventTypes.add(UPDATE_METADATA_FOR_CONTENT);
		producingEventTypes.add(ADD_COMPETENCE);
		producingEventTypes.add(REMOVE_COMPETENCE);
		producingEventTypes.add(ADD_COMMENT);
		producingEventTypes.add(ADD_TAGS);
		producingEventTypes.add(DELETE_TAGS);
		producingEventTypes.add(RATE);
	}
	
	EventType(double weight) {
		this.weight = weight;
	}

	public double getWeight() {
		return this.weight;
	}

	/**
	 * Callers receive the shared static set itself, so they must not modify it.
	 */
	public static Set<EventType> getConsumingEventTypesAsSet() {
		return consumingEventTypes;
	}

	public static Set<EventType> getProducingEventTypesAsSet() {
		return producingEventTypes;
	}
}
