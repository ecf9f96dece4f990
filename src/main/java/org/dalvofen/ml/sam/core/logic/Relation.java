package org.dalvofen.ml.sam.core.logic;

public enum Relation {
	LT, LE, GT, GE;

	/**
	 * Whether the probability stands in this relation to the bound.
	 */
	public boolean holds(double probability, double bound) {
		switch (this) {
		case LT: return probability < bound;
		case LE: return probability <= bound;
		case GT: return probability > bound;
		// GE is the default, so any constant added without its own case is checked as >=.
		default: return probability >= bound;
		}
	}
}
