/*
 * A state formula that compares the probability of a path formula with a bound. The checker asks
 * the path formula for a probability through a PathFormulaVisitor, and Relation.holds then
 * compares that number with the bound, so the result is a plain yes or no for the state.
 */
package org.dalvofen.ml.sam.core.logic;

/**
 * Holds when the probability of the path formula stands in the relation to the bound.
 */
public class PCheck<T> extends StateFormula<T> {

	private Relation relation;
	private double bound;
	private PathFormula<T> path;

	public PCheck(Relation relation, double bound, PathFormula<T> path) {
		this.relation = relation;
		this.bound = bound;
		this.path = path;
	}

	public Relation getRelation() {return this.relation;}
	public double getBound() {return this.bound;}
	public PathFormula<T> getPathFormula() {return this.path;}

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitPCheck(this, state);}
	/**
	 * Nests the 31 multiplier over three parts: relation first, then the bound through
	 * Double.hashCode, then the path formula.
	 */
	protected int _hashCode() {return 31 * (31 * this.relation.hashCode() + Double.hashCode(this.bound)) + this.path.hashCode();}
	protected boolean _equals(StateFormula<?> other) {
		if (!(other instanceof PCheck<?>))
			return false;
		PCheck<?> o = (PCheck<?>) other;
		// Relation is an enum, so == on it is exact; the bounds are compared with == on doubles,
		// so 0.9 and 0.8 differ.
		return this.relation == o.relation && this.bound == o.bound && this.path.equals(o.path);
	}
}
