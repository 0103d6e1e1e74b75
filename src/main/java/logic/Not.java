package logic;

import java.util.BitSet;

import model.TransitionSystem;

/** Repräsentiert die Negation einer Formel. */
public class Not extends Formula{
	
	/** Die Formel, welche hier negiert wird. */
	private Formula formula; 
	
	/** Konstruiert eine neue Not-Formel.
	 *  @param formula die zu negierende Formel. */
	public Not(Formula formula) {
		this.formula = formula;
	}
	
	@Override
	public int hashCode() {
		return 19 * formula.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if(o==null || (this.getClass()!=o.getClass())) {
			return false;
		}
		Not not = (Not)o;
		return this.formula.equals(not.formula);
	}
	
	@Override
	public String toString() {
		return "! " + formula;
	}

	@Override
	public BitSet sat(TransitionSystem system) {
		// Cloned so that flipping does not alter the set the subformula returned.
		BitSet notSat = (BitSet)formula.sat(system).clone();
		// Flip only within 0 to getStates()-1; with 4 states, {1} becomes {0, 2, 3}.
		notSat.flip(0, system.getStates());
		return notSat;
	}

}
