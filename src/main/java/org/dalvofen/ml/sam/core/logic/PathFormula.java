/*
 * Base for formulas judged over runs; a PathFormulaVisitor turns one into a result, such as a
 * probability, for a given state.
 */
package org.dalvofen.ml.sam.core.logic;

public abstract class PathFormula<T> {

	public abstract <R> R accept(PathFormulaVisitor<T, R> visitor, T state);
}
