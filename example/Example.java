import logic.Formula;
import model.TransitionSystem;

/** Ein Beispiel: erzeugt ein zufälliges Transitionssystem und eine zufällige Formel
 *  und gibt die Zustände aus, welche die Formel erfüllen. */
public class Example {

	/** Startet das Beispiel.
	 *  @param args die Zahl der Zustände und, optional, die Baumtiefe der Formel. */
	public static void main(String[] args) {
		// Without arguments only the usage line is printed. A non-numeric STATES or DEPTH makes
		// parseInt throw NumberFormatException.
		if (args.length == 0) {
			System.out.println("Aufruf: java -cp target/classes example/Example.java STATES [DEPTH]");
			return;
		}
		TransitionSystem system = TransitionSystem.random(Integer.parseInt(args[0]));
		// Without DEPTH the formula comes from the parameterless random().
		Formula formula = args.length > 1 ? Formula.random(Integer.parseInt(args[1])) : Formula.random();
		System.out.println(system);
		System.out.println(formula + ": " + formula.sat(system));
	}

}
