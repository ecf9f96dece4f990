/*
 * A state formula that holds where either sub-formula holds; accept hands it to a FormulaVisitor,
 * and equality compares both sides in order.
 */
package org.dalvofen.ml.sam.core.logic;

public class Or<T> extends StateFormula<T> {

	private StateFormula<T> left;
	private StateFormula<T> right;

	public Or(StateFormula<T> left, StateFormula<T> right) {
		this.left = left;
		this.right = right;
	}

	public StateFormula<T> getLeft() {return this.left;}
	public StateFormula<T> getRight() {return this.right;}

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitOr(this, state);}
	/**
	 * The added 3 separates Or from And, which adds 2 to the same combination of side hashes.
	 */
	protected int _hashCode() {return 31 * this.left.hashCode() + this.right.hashCode() + 3;}
	protected boolean _equals(StateFormula<?> other) {
		return other instanceof Or<?> && this.left.equals(((Or<?>) other).left) && this.right.equals(((Or<?>) other).right);
	}
}
