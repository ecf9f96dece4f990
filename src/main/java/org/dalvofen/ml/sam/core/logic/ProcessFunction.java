/*
 * Maps a state to another value of the same type.
 */
package org.dalvofen.ml.sam.core.logic;

public interface ProcessFunction<T> {

	public T apply(T state);
}
