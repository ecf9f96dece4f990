/*
 * Wraps a Predicate as a state formula: a visitor decides it by testing the predicate on the
 * state, and two atomics are equal when their predicates are equal.
 */
package org.dalvofen.ml.sam.core.logic;

import org.dalvofen.ml.sam.core.Predicate;

public class Atomic<T> extends StateFormula<T> {

	private Predicate<T> predicate;

	public Atomic(Predicate<T> predicate) {this.predicate = predicate;}

	public Predicate<T> getPredicate() {return this.predicate;}

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitAtomic(this, state);}
	protected int _hashCode() {return this.predicate.hashCode();}
	protected boolean _equals(StateFormula<?> other) {return other instanceof Atomic<?> && this.predicate.equals(((Atomic<?>) other).predicate);}
}
