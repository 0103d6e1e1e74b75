/*
 * Checks a random ten-state system: the state count, that every state has a successor within
 * range, that labels a to f stay in range, the toString shape, and equals against itself and null.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.BitSet;

import org.junit.Test;

/** Tests für zufällige Transitionssysteme. */
public class TransitionSystemTest {

	/** Ein zufälliges System hat seine Zustände, Nachfolger und Labels, eine Darstellung und Gleichheit. */
	@Test
	public void randomSystem() {
		TransitionSystem system = TransitionSystem.random(10);
		assertEquals(10, system.getStates());
		for (int state = 0; state < 10; state++) {
			BitSet post = system.post(state);
			assertFalse(post.isEmpty());
			// length() is the highest set bit plus one, so at most 10 means every successor lies
			// in 0 to 9.
			assertTrue(post.length() <= 10);
		}
		for (char c = 'a'; c <= 'f'; c++) {
			assertTrue(system.getStatesWithLabel("" + c).length() <= 10);
		}
		String text = system.toString();
		assertTrue(text, text.startsWith("<{") && text.endsWith(">"));
		assertEquals(system, system);
		assertNotEquals(system, null);
	}

}
