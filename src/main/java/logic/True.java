/*
 * Models the formula every state satisfies: sat builds a new set covering all states, and all
 * instances compare equal.
 */
package logic;

import java.util.BitSet;

import model.TransitionSystem;

/** Repräsentiert die Formel, die von jedem Zustand erfüllt wird. */
public class True extends Formula {

	@Override
	public int hashCode() {
		return 17;
	}

	@Override
	public boolean equals(Object o) {
		return o!=null && this.getClass()==o.getClass();
	}

	@Override
	public String toString() {
		return "true";
	}

	@Override
	public BitSet sat(TransitionSystem system) {
		BitSet trueSat = new BitSet(system.getStates());
		// The upper bound is exclusive, so 12 states set bits 0 through 11.
		trueSat.set(0, system.getStates());
		return trueSat;
	}

}
