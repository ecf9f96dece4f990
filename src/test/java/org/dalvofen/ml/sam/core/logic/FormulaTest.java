/*
 * Tests that formula trees compare by structure, and that Relation separates strict from inclusive
 * bounds.
 */
package org.dalvofen.ml.sam.core.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.dalvofen.ml.sam.core.Predicate;
import org.junit.Test;

public class FormulaTest {

	/**
	 * The predicates are fields, so every call to property reuses the same predicate objects.
	 */
	private Predicate<Integer> fail = s -> s == 4, success = s -> s == 3;

	private PCheck<Integer> property(Relation rel, double bound, Predicate<Integer> target) {
		// Builds P rel bound [ !fail U target ] over integer states.
		return new PCheck<Integer>(rel, bound, new Until<Integer>(new Not<Integer>(new Atomic<Integer>(this.fail)), new Atomic<Integer>(target)));
	}

	@Test
	public void formulasCompareByStructure() {
		PCheck<Integer> p = property(Relation.GT, 0.9, this.success);
		// Two trees built separately are equal and hash alike, because comparison walks the
		// structure.
		assertEquals(property(Relation.GT, 0.9, this.success), p);
		assertEquals(property(Relation.GT, 0.9, this.success).hashCode(), p.hashCode());
		// Changing only the relation, the bound, the target or the kind of path formula breaks
		// equality.
		assertNotEquals(property(Relation.GE, 0.9, this.success), p);
		assertNotEquals(property(Relation.GT, 0.8, this.success), p);
		assertNotEquals(property(Relation.GT, 0.9, this.fail), p);
		assertNotEquals(new PCheck<Integer>(Relation.GT, 0.9, new Next<Integer>(new Atomic<Integer>(this.success))), p);
	}

	@Test
	public void relationsSeparateStrictFromInclusiveBounds() {
		assertTrue(Relation.LT.holds(0.4, 0.5) && !Relation.LT.holds(0.5, 0.5) && Relation.LE.holds(0.5, 0.5));
		// At the bound itself, 0.5 against 0.5, only LE and GE hold.
		assertTrue(!Relation.GT.holds(0.5, 0.5) && Relation.GE.holds(0.5, 0.5) && !Relation.GE.holds(0.4, 0.5));
	}
}
