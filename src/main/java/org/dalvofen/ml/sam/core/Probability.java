/*
 * Holds weighted elements in insertion order with a running total, samples an element in
 * proportion to its weight, and builds new distributions by mapping or filtering. Weights need not
 * sum to 1; renormalize scales them so they do.
 */
package org.dalvofen.ml.sam.core;

import java.util.Iterator;
import java.util.LinkedList;

public class Probability<T> implements Iterable<Weight<T>>, ReachabilityDistribution<T> {
	
	private LinkedList<Weight<T>> data;
	private double total;
	
	public Probability() {
		this.data = new LinkedList<Weight<T>>();
		this.total = 0.0d;
	}
	
	/**
	 * Appends without merging, so adding the same element twice gives two entries.
	 */
	public void set(T t, double d) {
		this.data.add(new Weight<T>(t, d));
		this.total += d;
	}
	
	public void set(Weight<T> t) {
		this.set(t.getElement(), t.getWeight());
	}

	@Override
	public int size() {
		return this.data.size();
	}

	@Override
	public Iterator<Weight<T>> iterator() {
		return this.data.iterator();
	}

	public void renormalize() {
		if (this.total!=1d) {
			for (Weight<T> w : this.data) {
				w.renormalize(this.total);
			}
			this.total = 1d;
		}
	}

	@Override
	public T select(double p) {
		// p is a fraction of the total; e.g. weights 0.2, 0.5, 0.3 and p=0.5 give value 0.5, which
		// falls in [0.2, 0.7) and selects the second element; the result is null when value passes
		// every entry, as with p>=1 or an empty list.
		double value = this.total * p;
		
		double tot = 0d; 
		for (Weight<T> t : this) {
			if (tot <= value && value < tot + t.getWeight())
				return t.getElement();
			else {
				tot+=t.getWeight();
			}
		}
		
		return null;
	}
	
	@Override
	public String toString() {
		String toReturn = "[ ";
		boolean flag = false;
		
		for (Weight<T> p : this.data) {
			if (flag)
				toReturn+=" , "+p;
			else {
				toReturn+=p;
				flag = true;
			}
		}
		
		toReturn+=" ]";
		return toReturn;
	}

	@Override
	public double getTotalWeight() {
		return this.total;
	}

	@Override
	public <S> ReachabilityDistribution<S> apply(Operator<T, S> op) {
		Probability<S> result = new Probability<S>();
		
		for (Weight<T> w : this.data) {
			S q = op.apply(w.getElement());
			if (q!=null) result.set(q, w.getWeight());
		}
		
		return result;
	}

	@Override
	public ReachabilityDistribution<T> filter(Filter<T> f) {
		Probability<T> result = new Probability<T>();
		
		for (Weight<T> w : this.data) {
			if (f.eval(w.getElement())) result.set(w);
		}
		
		return result;
	}

	@Override
	public Weight<T> get(int i) {
		return this.data.get(i);
	} 
}
