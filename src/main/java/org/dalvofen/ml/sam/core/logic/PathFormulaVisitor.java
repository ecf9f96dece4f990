/*
 * Visitor over Next and Until path formulas, evaluated at a state.
 */
package org.dalvofen.ml.sam.core.logic;

public interface PathFormulaVisitor<T,R> {
	public R visitNext(Next<T> formula, T state);
	public R visitUntil(Until<T> formula, T state);
}
