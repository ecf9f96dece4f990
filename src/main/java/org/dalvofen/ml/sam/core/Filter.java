/*
 * Yes/no test on an element; filter keeps the entries it accepts.
 */
package org.dalvofen.ml.sam.core;

public interface Filter<T> {
	public boolean eval(T element);
}
