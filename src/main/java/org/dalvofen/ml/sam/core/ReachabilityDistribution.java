/*
 * Read view of weighted successors: indexed access, weighted selection, total weight, mapping and
 * filtering.
 */
package org.dalvofen.ml.sam.core;

public interface ReachabilityDistribution<T> extends Iterable<Weight<T>> {
	public int size();
	public Weight<T> get(int i);
	public T select(double p);
	public double getTotalWeight();
	public <S> ReachabilityDistribution<S> apply(Operator<T,S> op);
	public ReachabilityDistribution<T> filter(Filter<T> f);
}
