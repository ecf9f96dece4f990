/*
 * A path formula whose probability is the share of successor weight that satisfies the inner
 * formula; it overrides equals and hashCode itself rather than through _equals and _hashCode.
 */
package org.dalvofen.ml.sam.core.logic;

/**
 * The formula holds at the next state.
 */
public class Next<T> extends PathFormula<T> {

	private StateFormula<T> formula;

	public Next(StateFormula<T> formula) {this.formula = formula;}

	public StateFormula<T> getFormula() {return this.formula;}

	public <R> R accept(PathFormulaVisitor<T, R> visitor, T state) {return visitor.visitNext(this, state);}
	public int hashCode() {return 7 * this.formula.hashCode();}
	public boolean equals(Object obj) {return obj instanceof Next<?> && this.formula.equals(((Next<?>) obj).formula);}
}
