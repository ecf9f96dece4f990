/*
 * Pairs an element with a mutable double weight; renormalize divides the weight in place, so every
 * holder of this object sees the new value.
 */
package org.dalvofen.ml.sam.core;

public class Weight<T> {

	private T element;
	private double value;
	
	public Weight(T element, double value) {
		super();
		this.element = element;
		this.value = value;
	}

	public T getElement() {return element;}
	public double getWeight() {return value;}
	public void renormalize(double total) {this.value/=total;}
	
	@Override
	public String toString() {
		return this.element + ":" + this.value;
	}
}
