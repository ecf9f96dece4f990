/*
 * Base for a process whose subclasses give each state's successor distribution through getNext; it
 * stores a start state and numeric parameters that are read by index and converted on access, so
 * getBoolValue on a parameter of 0.5 gives false.
 */
package org.dalvofen.ml.sam.core;

public abstract class StochasticProcess<S extends StochasticState<S>> {
	
	protected Number[] parameters;
	private S start;
	
	public StochasticProcess(Number... parameters) {
		super();
		this.parameters = parameters;
	}

	public abstract ReachabilityDistribution<S> getNext(S state);
	
	public final S getStartState() {return this.start;}
	public final void setStartState(S s) {this.start=s;}

	public int getIntValue(int idx) {return this.parameters[idx].intValue();}
	public double getDoubleValue(int idx) {return this.parameters[idx].doubleValue();}
	public boolean getBoolValue(int idx) {
		if (this.parameters[idx].intValue()!=0)
			return true;
		else
			return false;
	}
}
