/*
 * Runs the example checker: the until property above 0.9 passes for x = 10 and fails for x = 50,
 * and Next and FMap are checked from the start state and from the state next to success.
 */
package org.dalvofen.ml.sam.examples;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.dalvofen.ml.sam.core.logic.*;
import org.dalvofen.ml.sam.examples.SuccessFailReset.*;
import org.junit.Test;

public class SuccessFailResetTest {

	private Checker checker = new Checker();

	/**
	 * Each call builds a new model with the example parameters; the checker's fixed seed makes the
	 * outcome repeatable.
	 */
	private boolean reachesSuccess(int x) {
		Model model = new Model(x, 0.7999, 0.0001, 0.2);
		Until<State> until = new Until<State>(new Not<State>(new Atomic<State>(SuccessFailReset.FAIL)), new Atomic<State>(SuccessFailReset.SUCCESS));
		return new PCheck<State>(Relation.GT, 0.9, until).accept(this.checker, model.getStartState());
	}

	@Test
	public void untilHoldsForShortChainsOnly() {
		assertTrue(reachesSuccess(10));
		assertFalse(reachesSuccess(50));
	}

	@Test
	public void nextChecksTheSuccessorsAndMapMovesTheState() {
		Model model = new Model(10, 0.7999, 0.0001, 0.2);
		State last = new State(model, 10);
		PCheck<State> next = new PCheck<State>(Relation.GE, 0.5, new Next<State>(new Atomic<State>(SuccessFailReset.SUCCESS)));
		// From state 10, success 11 carries 0.7999 of the weight, which is at least 0.5.
		assertTrue(next.accept(this.checker, last));
		// From state 1 the successors are 1, 2 and 12, none of them success, so the probability is
		// 0.
		assertFalse(next.accept(this.checker, model.getStartState()));
		// The function maps any state to state 10, so the Next check passes even when it starts
		// from state 1.
		assertTrue(new FMap<State>(s -> last, next).accept(this.checker, model.getStartState()));
	}
}
