/*
 * Models a chain of states 1 to x, where each step resets to 1, advances by one or jumps to the
 * absorbing fail state x+2; the absorbing state x+1 is success. Model builds each state's
 * successor distribution from its four parameters, and State walks the chain at random by drawing
 * from those distributions. Checker evaluates state formulas exactly, computes Next from the
 * successor weights and estimates Until by repeated simulation with a fixed seed. main checks
 * whether a run reaches success without failing with probability above 0.9.
 */
package org.dalvofen.ml.sam.examples;

import java.util.Random;

import org.dalvofen.ml.sam.core.Predicate;
import org.dalvofen.ml.sam.core.Probability;
import org.dalvofen.ml.sam.core.ReachabilityDistribution;
import org.dalvofen.ml.sam.core.StochasticProcess;
import org.dalvofen.ml.sam.core.StochasticState;
import org.dalvofen.ml.sam.core.Weight;
import org.dalvofen.ml.sam.core.logic.*;

/**
 * The success/fail/reset chain that ModelGenerator writes, simulated and checked through sam.core.
 */
public class SuccessFailReset {

	/**
	 * Success is state x+1, reached only by advancing from state x; x is read from the model the
	 * state belongs to.
	 */
	public static final Predicate<State> SUCCESS = s -> s.number == s.model.getIntValue(0) + 1;
	/**
	 * Fail is state x+2, entered from any chain state with weight pFail.
	 */
	public static final Predicate<State> FAIL = s -> s.number == s.model.getIntValue(0) + 2;

	/**
	 * The parameters are (x, pNext, pFail, pReset); the start state is state 1.
	 */
	public static class Model extends StochasticProcess<State> {

		public Model(int x, double pNext, double pFail, double pReset) {
			// The parameters are read back by index below: 0 as x, 1 as pNext, 2 as pFail and 3 as
			// pReset.
			super(x, pNext, pFail, pReset);
			this.setStartState(new State(this, 1));
		}

		@Override
		public ReachabilityDistribution<State> getNext(State state) {
			int x = this.getIntValue(0);
			Probability<State> p = new Probability<State>();
			// States above x, which are success x+1 and fail x+2, loop to themselves with weight
			// 1, so a run that enters either stays there.
			if (state.number > x) {
				p.set(state, 1d);
			} else {
				// From chain state n the successors are 1, n+1 and x+2. With x = 10 and n = 10,
				// advancing gives 11, the success state.
				p.set(new State(this, 1), this.getDoubleValue(3));
				p.set(new State(this, state.number + 1), this.getDoubleValue(1));
				p.set(new State(this, x + 2), this.getDoubleValue(2));
			}
			return p;
		}
	}

	public static class State implements StochasticState<State> {

		private Model model;
		/**
		 * State number, from 1 up to x+2.
		 */
		private int number;

		public State(Model model, int number) {
			this.model = model;
			this.number = number;
		}

		public ReachabilityDistribution<State> getNext() {return this.model.getNext(this);}
		public State copy() {return new State(this.model, this.number);}
		/**
		 * Orders states by number alone; the model is ignored.
		 */
		public int compareTo(State o) {return Integer.compare(this.number, o.number);}

		/**
		 * True as soon as target holds, false when safe fails first or after stepLim steps.
		 */
		public boolean simulate(Random r, Predicate<State> safe, double stepLim, Predicate<State> target) {
			State s = this;
			// The target is tested before the guard, so a state that meets both counts as reached;
			// step counts the transitions taken so far.
			for (int step = 0; !target.sat(s); step++) {
				if (!safe.sat(s) || step >= stepLim)
					return false;
				// select scales the draw by the total weight, so the successor weights need not
				// sum to 1.
				s = s.getNext().select(r.nextDouble());
			}
			return true;
		}
	}

	/**
	 * Checks state formulas exactly and estimates until by simulation.
	 */
	public static class Checker implements FormulaVisitor<State, Boolean>, PathFormulaVisitor<State, Double> {

		/**
		 * Until estimates come in steps of 1/RUNS, that is 0.001.
		 */
		public static final int RUNS = 1000;
		/**
		 * Caps the transitions in one simulated run; a run that hits the cap counts as not
		 * reached.
		 */
		public static final int STEPS = 100000;

		public Boolean visitTrue(State state) {return true;}
		public Boolean visitFalse(State state) {return false;}
		/**
		 * && and || short-circuit, so the right side is not evaluated when the left side already
		 * decides.
		 */
		public Boolean visitAnd(And<State> f, State state) {return f.getLeft().accept(this, state) && f.getRight().accept(this, state);}
		public Boolean visitOr(Or<State> f, State state) {return f.getLeft().accept(this, state) || f.getRight().accept(this, state);}
		public Boolean visitNot(Not<State> f, State state) {return !f.getFormula().accept(this, state);}
		public Boolean visitAtomic(Atomic<State> f, State state) {return f.getPredicate().sat(state);}
		public Boolean visitMap(FMap<State> f, State state) {return f.getFormula().accept(this, f.getFunction().apply(state));}
		public Boolean visitPCheck(PCheck<State> f, State state) {
			// The path formula yields a Double probability, which is unboxed and tested against
			// the bound.
			return f.getRelation().holds(f.getPathFormula().accept(this, state), f.getBound());
		}

		public Double visitNext(Next<State> f, State state) {
			ReachabilityDistribution<State> next = state.getNext();
			double sat = 0d;
			// Adds the weight of each successor where the formula holds; from state 10 with x =
			// 10, only success 11 holds, giving 0.7999 out of 1.0.
			for (Weight<State> w : next) {
				if (f.getFormula().accept(this, w.getElement()))
					sat += w.getWeight();
			}
			// Dividing by the total weight makes the result a probability even if the weights are
			// not normalised.
			return sat / next.getTotalWeight();
		}

		public Double visitUntil(Until<State> f, State state) {
			// A new generator with the same seed on each call replays the same sequence of draws,
			// so every estimate from a given state can be repeated.
			Random r = new Random(1);
			int reached = 0;
			for (int i = 0; i < RUNS; i++) {
				// The left formula becomes the guard and the right one the target, each evaluated
				// by this checker, so nested formulas work inside them.
				if (state.simulate(r, s -> f.getLeft().accept(this, s), STEPS, s -> f.getRight().accept(this, s)))
					reached++;
			}
			// The fraction of runs that reach the target; for example, 950 of 1000 gives 0.95.
			return (double) reached / RUNS;
		}
	}

	public static void main(String[] args) {
		// x defaults to 10; pNext, pFail and pReset sum to 1.
		Model model = new Model(args.length > 0 ? Integer.parseInt(args[0]) : 10, 0.7999, 0.0001, 0.2);
		Until<State> until = new Until<State>(new Not<State>(new Atomic<State>(FAIL)), new Atomic<State>(SUCCESS));
		// Holds only when the estimate is strictly above 0.9.
		PCheck<State> property = new PCheck<State>(Relation.GT, 0.9, until);
		Checker checker = new Checker();
		System.out.println("P[ !fail U success ] = " + until.accept(checker, model.getStartState()));
		// The check runs the same seeded simulation again, so it judges the same estimate that was
		// printed above.
		System.out.println("P{>0.9}[ !fail U success ] holds: " + property.accept(checker, model.getStartState()));
	}
}
