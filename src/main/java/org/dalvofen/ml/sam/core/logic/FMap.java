/*
 * A state formula that moves the check to another state: the visitor applies the ProcessFunction
 * to the current state and evaluates the inner formula at the result.
 */
package org.dalvofen.ml.sam.core.logic;

/**
 * The formula is to hold at the state that the function maps the current state to.
 */
public class FMap<T> extends StateFormula<T> {

	private ProcessFunction<T> function;
	private StateFormula<T> formula;

	public FMap(ProcessFunction<T> function, StateFormula<T> formula) {
		this.function = function;
		this.formula = formula;
	}

	public ProcessFunction<T> getFunction() {return this.function;}
	public StateFormula<T> getFormula() {return this.formula;}

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitMap(this, state);}
	/**
	 * Combines the function and formula hashes as 31 times the first plus the second; unlike And
	 * and Or, no constant is added.
	 */
	protected int _hashCode() {return 31 * this.function.hashCode() + this.formula.hashCode();}
	protected boolean _equals(StateFormula<?> other) {
		return other instanceof FMap<?> && this.function.equals(((FMap<?>) other).function) && this.formula.equals(((FMap<?>) other).formula);
	}
}
