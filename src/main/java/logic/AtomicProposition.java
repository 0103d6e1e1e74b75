package logic;

import java.util.BitSet;

import model.TransitionSystem;

/** Repräsentiert eine atomare Aussage, also einen einzelnen Buchstaben. */
public class AtomicProposition extends Formula {

	/** Der Name (Buchstabe) dieser atomaren Aussage. */
	private String name;

	/** Konstruiert eine neue atomare Aussage.
	 *  @param name der Buchstabe der atomaren Aussage. */
	public AtomicProposition(String name) {
		this.name = name;
	}

	@Override
	public int hashCode() {
		// The hash depends on name alone. A null name makes hashCode and equals throw.
		return 23 * name.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if(o==null || (this.getClass()!=o.getClass())) {
			return false;
		}
		AtomicProposition atomic = (AtomicProposition)o;
		return this.name.equals(atomic.name);
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public BitSet sat(TransitionSystem system) {
		// The set is returned without copying, so callers must not modify it. And clones before
		// narrowing.
		BitSet labelled = system.getStatesWithLabel(name);
		// ein Buchstabe ohne Label wird von keinem Zustand erfüllt
		return labelled == null ? new BitSet() : labelled;
	}

}
