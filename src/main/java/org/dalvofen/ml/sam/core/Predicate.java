/*
 * Yes/no test on a state, used as simulation safe/target conditions.
 */
package org.dalvofen.ml.sam.core;

public interface Predicate<T> {
	public boolean sat(T state);
}
