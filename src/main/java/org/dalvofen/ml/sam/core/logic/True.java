/*
 * The constant true formula; any two instances are equal, and the hash is 1.
 */
package org.dalvofen.ml.sam.core.logic;

public class True<T> extends StateFormula<T> {

	public <R> R accept(FormulaVisitor<T, R> visitor, T state) {return visitor.visitTrue(state);}
	protected int _hashCode() {return 1;}
	protected boolean _equals(StateFormula<?> other) {return other instanceof True<?>;}
}
