package logic;

import java.util.BitSet;
import java.util.Random;

import model.TransitionSystem;

/** Eine Formel, deren erfüllende Zustände in einem Transitionssystem berechnet werden können.
 *  Die atomaren Aussagen sind einzelne Buchstaben.
 */
public abstract class Formula {

	/** Der "Zufallsgenerator" für zufällige Formeln. */
	private static final Random RANDOM = new Random();

	/** Die Baumtiefe bei zufällig generierten Formeln. */
	private static final int DEFAULT_DEPTH = 5;

	/** Erzeugt eine zufällige Formel. */
	public static Formula random(int depth) {
		// At depth 0 only leaves are built, so a tree never gets deeper than depth.
		if (depth == 0) {
			switch (RANDOM.nextInt(2)) {
			case 0:
				return new True();
			case 1:
				// Atoms are single letters from a to e; random transition systems label a to f, so
				// each such atom has a label set there.
				return new AtomicProposition(""+(char)('a'+RANDOM.nextInt(5)));
			default:
				// Unreachable, since nextInt(2) yields only 0 or 1.
				throw new IllegalArgumentException("Illegal argument for switch in base case");
			}
		} else {
			// Half of the choices are leaves, so trees are often shallower than depth.
			switch (RANDOM.nextInt(4)) {
			case 0:
				return new True();
            case 1:
                return new AtomicProposition(""+(char)('a'+RANDOM.nextInt(5)));
            case 2:
				return new Not(Formula.random(depth-1));
			case 3:
				return new And(Formula.random(depth-1), Formula.random(depth-1));
			default:
				throw new IllegalArgumentException("Illegal argument for switch in inductive case");
			}
		}
	}
	
	/** Erzeugt eine zufällige Formel mit der Standard-Baumtiefe. */
	public static Formula random() {
		return random(DEFAULT_DEPTH);
	}
	
	/** Liefert einen Hashwert für diese Formel. */
	@Override
	public abstract int hashCode();
	
	/** Vergleicht dieses Objekt mit einem anderen auf (syntaktische) Gleichheit. */
	@Override
	public abstract boolean equals(Object o);
	
	/** Gibt eine Zeichenkettendarstellung dieses Objekts zurück.
	 *  @return Eine Zeichenkette, welche diese Formel darstellt. */
	@Override
	public abstract String toString();
	
	/** Berechnet die von dieser Formel erfüllten Zustände zu einem Transitionssystem.
	 *  @param system Das Transitionssystem.
	 *  @return Die Menge der von dieser Formel in {@code system} erfüllten Zustände. */
	public abstract BitSet sat(TransitionSystem system);

}
