/*
 * Double dispatch over state formulas: each kind's accept calls its matching visit method with the
 * state, returning R.
 */
package org.dalvofen.ml.sam.core.logic;

public interface FormulaVisitor<T,R> {
	public R visitTrue(T state);
	public R visitAnd(And<T> formula, T state);
	public R visitOr(Or<T> formula, T state);
	public R visitFalse(T state);
	public R visitNot(Not<T> formula, T state);
	public R visitAtomic(Atomic<T> formula, T state);
	public R visitPCheck(PCheck<T> formula, T state);
	public R visitMap(FMap<T> formula, T state);
}
