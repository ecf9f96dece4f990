/*
 * Base for logical formulas evaluated by visitors; equality and hashing go through subclass hooks.
 */
package org.dalvofen.ml.sam.core.logic;

public abstract class StateFormula<T> {
	
	private Integer hc;
	
	public abstract <R> R accept(FormulaVisitor<T, R> visitor, T state);

	protected abstract int _hashCode();
	protected abstract boolean _equals(StateFormula<?> other);

	public boolean equals(Object obj) {
		if (obj==this)
			return true;
		if (obj instanceof StateFormula<?>)
			return _equals((StateFormula<?>)obj);
		return false;
	}

	public int hashCode() {
		// The hash is cached on first use, so _hashCode must stay fixed for the object's life.
		if (hc==null)
			hc = _hashCode();
		return hc;
	}
	
	public String toString() {
		return super.toString();
	}
}
