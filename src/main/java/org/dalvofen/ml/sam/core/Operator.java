/*
 * Maps an S to a T; distribution apply drops null results.
 */
package org.dalvofen.ml.sam.core;

public interface Operator<S,T> {

	public T apply(S element);
}
