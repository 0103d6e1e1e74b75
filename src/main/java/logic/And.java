package logic;

import java.util.BitSet;

import model.TransitionSystem;

/** Repräsentiert die Konjunktion zweier Formeln. */
public class And extends Formula {

	/** Die linke Formel der Konjunktion. */
	private Formula left;

	/** Die rechte Formel der Konjunktion. */
	private Formula right;

	/** Konstruiert eine neue And-Formel.
	 *  @param left die linke Formel.
	 *  @param right die rechte Formel. */
	public And(Formula left, Formula right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public int hashCode() {
		// The left hash is weighted by 29, so (a && b) and (b && a) usually hash apart, matching
		// the order-sensitive equals.
		return 29 * left.hashCode() + right.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if(o==null || (this.getClass()!=o.getClass())) {
			return false;
		}
		And and = (And)o;
		return this.left.equals(and.left) && this.right.equals(and.right);
	}

	@Override
	public String toString() {
		return "(" + left + " && " + right + ")";
	}

	@Override
	public BitSet sat(TransitionSystem system) {
		// The left result is cloned before narrowing it with and(), because sat may hand back a
		// set held by the system, such as a label set.
		BitSet andSat = (BitSet)left.sat(system).clone();
		andSat.and(right.sat(system));
		return andSat;
	}

}
