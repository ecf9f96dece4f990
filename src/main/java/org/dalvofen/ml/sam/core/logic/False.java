/*
 * The constant false formula; any two instances are equal, and the hash is 0.
 */
package org.dalvofen.ml.sam.core.logic;

public class False<T> extends StateFormula<T> {

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitFalse(state);}
	protected int _hashCode() {return 0;}
	protected boolean _equals(StateFormula<?> other) {return other instanceof False<?>;}
}
