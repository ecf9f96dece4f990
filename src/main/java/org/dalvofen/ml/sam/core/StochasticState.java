/*
 * Comparable, copyable states that expand to successors and run boolean-valued random simulations.
 */
package org.dalvofen.ml.sam.core;

import java.util.Random;

public interface StochasticState<S extends StochasticState<S>> extends Comparable<S> {
	public ReachabilityDistribution<S> getNext();
	public boolean simulate(Random r, Predicate<S> safe, double stepLim, Predicate<S> target);
	public S copy();
}
