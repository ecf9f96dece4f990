/*
 * Tests Probability as a weighted list: select takes a fraction of the total weight, renormalize
 * scales the weights to sum to 1, apply maps elements and drops null results, and filter keeps the
 * matches.
 */
package org.dalvofen.ml.sam.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProbabilityTest {

	private Probability<String> abc() {
		Probability<String> p = new Probability<String>();
		p.set("a", 1d);
		p.set("b", 2d);
		p.set(new Weight<String>("c", 1d));
		return p;
	}

	@Test
	public void selectLandsOnEachElementByWeight() {
		Probability<String> p = abc();
		assertEquals(4d, p.getTotalWeight(), 0d);
		// With weights 1, 2 and 1 over a total of 4, a covers fractions from 0 up to 0.25, b from
		// 0.25 up to 0.75 and c from 0.75 up to 1.
		assertEquals("a", p.select(0d));
		assertEquals("b", p.select(0.25));
		assertEquals("c", p.select(0.75));
		// 1.25 lies past the whole weight, so no element is selected and the result is null.
		assertNull(p.select(1.25));
	}

	@Test
	public void renormalizeDividesByTheTotal() {
		Probability<String> p = abc();
		p.renormalize();
		assertEquals(1d, p.getTotalWeight(), 0d);
		// b's weight of 2 out of 4 becomes 0.5.
		assertEquals(0.5, p.get(1).getWeight(), 1e-12);
		assertEquals("c", p.select(0.8));
	}

	@Test
	public void applyDropsNullResultsAndFilterKeepsMatches() {
		// b maps to null and is dropped, leaving the images of a and c with weight 1 each.
		ReachabilityDistribution<Integer> mapped = abc().apply(s -> s.equals("b") ? null : (int) s.charAt(0));
		assertEquals(2, mapped.size());
		assertEquals(2d, mapped.getTotalWeight(), 0d);
		assertEquals(Integer.valueOf('c'), mapped.get(1).getElement());
		ReachabilityDistribution<String> kept = abc().filter(s -> !s.equals("a"));
		assertEquals(2, kept.size());
		assertEquals(3d, kept.getTotalWeight(), 0d);
		// 0.5 of the total 3 is 1.5, which falls inside b's weight of 2, the first one kept.
		assertEquals("b", kept.select(0.5));
	}
}
