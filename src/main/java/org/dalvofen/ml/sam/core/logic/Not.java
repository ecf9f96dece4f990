/*
 * Negates a state formula: visitNot receives this node and inverts the inner result, and two Not
 * nodes are equal when their inner formulas are equal.
 */
package org.dalvofen.ml.sam.core.logic;

public class Not<T> extends StateFormula<T> {

	private StateFormula<T> formula;

	public Not(StateFormula<T> formula) {this.formula = formula;}

	public StateFormula<T> getFormula() {return this.formula;}

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitNot(this, state);}
	protected int _hashCode() {return -this.formula.hashCode();}
	protected boolean _equals(StateFormula<?> other) {return other instanceof Not<?> && this.formula.equals(((Not<?>) other).formula);}
}
