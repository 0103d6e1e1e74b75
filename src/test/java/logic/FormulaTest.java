package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.BitSet;

import org.junit.Test;

import model.TransitionSystem;

/** Tests für Formeln und die Zustände, die sie erfüllen. */
public class FormulaTest {

	/** Die atomaren Aussagen a und b. */
	private static final Formula A = new AtomicProposition("a"), B = new AtomicProposition("b");

	/** sat stimmt mit den Labels des Systems überein und lässt diese unverändert. */
	@Test
	public void satisfyingStates() {
		TransitionSystem system = TransitionSystem.random(12);
		// The labels are cloned so the later checks can detect whether sat changed the system's
		// own sets.
		BitSet a = (BitSet)system.getStatesWithLabel("a").clone();
		BitSet b = (BitSet)system.getStatesWithLabel("b").clone();
		BitSet all = new BitSet();
		all.set(0, 12);
		BitSet notA = (BitSet)all.clone();
		notA.andNot(a);
		BitSet aNotB = (BitSet)a.clone();
		aNotB.andNot(b);
		assertEquals(all, new True().sat(system));
		assertEquals(a, A.sat(system));
		assertEquals(notA, new Not(A).sat(system));
		assertEquals(aNotB, new And(A, new Not(B)).sat(system));
		// a && !a must be empty in every system, which shows And intersects rather than unites.
		assertEquals(new BitSet(), new And(A, new Not(A)).sat(system));
		assertEquals(a, system.getStatesWithLabel("a"));
		assertEquals(b, system.getStatesWithLabel("b"));
		// z is not expected as a label, so it holds nowhere and its negation holds in all twelve
		// states.
		Formula z = new AtomicProposition("z");
		assertEquals(new BitSet(), z.sat(system));
		assertEquals(all, new Not(z).sat(system));
	}

	/** Formeln werden geklammert ausgegeben und syntaktisch verglichen. */
	@Test
	public void printingAndComparing() {
		assertEquals("! (a && b)", new Not(new And(A, B)).toString());
		assertEquals(new And(A, B), new And(A, B));
		assertEquals(new And(A, B).hashCode(), new And(A, B).hashCode());
		// Equality is syntactic, so swapped operands are unequal even though they hold in the same
		// states.
		assertNotEquals(new And(A, B), new And(B, A));
		assertEquals(new True(), new True());
		assertNotEquals(A, B);
		assertNotEquals(new Not(A), A);
	}

	/** Zufällige Formeln haben die richtigen Blätter und Zustände des Systems. */
	@Test
	public void randomFormulas() {
		for (int i = 0; i < 50; i++) {
			// Depth 0 yields only leaves: true or one of the letters a to e.
			String leaf = Formula.random(0).toString();
			assertTrue(leaf, leaf.matches("true|[a-e]"));
		}
		TransitionSystem system = TransitionSystem.random(12);
		// length() is the highest set index plus one, so at most 12 means no state outside 0 to
		// 11.
		assertTrue(Formula.random(3).sat(system).length() <= 12);
		assertTrue(Formula.random().sat(system).length() <= 12);
	}

}
