/*
 * A path formula pairing a guard formula with a target formula; visitUntil turns it into the
 * probability that a run reaches the target while the guard holds.
 */
package org.dalvofen.ml.sam.core.logic;

/**
 * The left formula holds until the right one does.
 */
public class Until<T> extends PathFormula<T> {

	private StateFormula<T> left;
	private StateFormula<T> right;

	public Until(StateFormula<T> left, StateFormula<T> right) {
		this.left = left;
		this.right = right;
	}

	public StateFormula<T> getLeft() {return this.left;}
	public StateFormula<T> getRight() {return this.right;}

	public <R> R accept(PathFormulaVisitor<T, R> visitor, T state) {return visitor.visitUntil(this, state);}
	/**
	 * Order matters: Until(a, b) and Until(b, a) are not equal, because equals compares left with
	 * left and right with right.
	 */
	public int hashCode() {return 31 * this.left.hashCode() + this.right.hashCode();}
	public boolean equals(Object obj) {
		return obj instanceof Until<?> && this.left.equals(((Until<?>) obj).left) && this.right.equals(((Until<?>) obj).right);
	}
}
