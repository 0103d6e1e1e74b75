package model;

import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Ein (beschriftetes) Transitionssystem. */
public final class TransitionSystem {

	/** Die Zahl der Zustände dieses Transitionssystems. */
	private int states;
	
	/** Die Transitionen dieses Transitionssystems. */
	private Map<Integer, BitSet> transitions;
	
	/** Die Labels zu diesem Transitionssystem. */
	private Map<String, BitSet> labelling;
	
	/** Erzeugt ein neues Transitionssystem.
	 *  @param states die Zahl der Zustände.
	 *  @param transitions die Transitionen.
	 *  @param labelling die Labels. */
	private TransitionSystem(int states, Map<Integer, BitSet> transitions, Map<String, BitSet> labelling) {
		this.states = states;
		this.transitions = transitions;
		this.labelling = labelling;
	}
	

	private static Random random = new Random();

	/** Erzeugt ein zufälliges Transitionssystem mit der gegebenen Zahl von Zuständen.
	 *  Zustände ohne zufällige Nachfolger erhalten eine Schleife auf sich selbst. */
    public static TransitionSystem random(int states) {
        HashMap<Integer,BitSet> transitions = new HashMap<>();
		// The edge probability is 2 ln(n)/n, so 10 states give about 0.46. With one state it is 0,
		// so that state gets only its self-loop.
		double edgeProbability =2.0 * Math.log(states) / states;
        for(int m = 0; m < states; m++){
            BitSet t = new BitSet();
            transitions.put(m, t);
            boolean hasSuccessor = false;
            for(int n = 0; n < states; n++){
                if(random.nextDouble()<edgeProbability){
                    t.set(n);
                    hasSuccessor = true;
                }
            }
            // Every state ends with at least one successor, so post never returns an empty set for
            // a state in range.
            if(!hasSuccessor){
                t.set(m);
            }
        }
        HashMap<String,BitSet> labelling = new HashMap<>();
        for(char c = 'a'; c<='f';c++){
            BitSet t = new BitSet();
            labelling.put(""+c,t);
            for(int n = 0; n < states; n++){
                // Each of the labels a to f lands on each state independently with probability
                // 0.25.
                if(random.nextDouble()<0.25){
                    t.set(n);
                }
            }
        }

		return new TransitionSystem(states, transitions, labelling);
	}
	
	/** Liefert die Zahl der Zustände dieses Transitionssystems.
	 *  @return die Zahl der Zustände dieses Transitionssystems. */
	public int getStates() {
		return this.states;
	}

	@Override
	public boolean equals(Object o) {
		if ((o == null) || (!(o instanceof TransitionSystem))) {
			return false;
		}
		TransitionSystem other = (TransitionSystem)o;
		return (this.states == other.states) &&
				this.transitions.equals(other.transitions) &&
				this.labelling.equals(other.labelling);
	}
	
	@Override
	public int hashCode() {
		return this.states +37 * (this.transitions.hashCode() +
				37 * this.labelling.hashCode());
	}
	
	/** Gibt die Zeichenkettendarstellung dieses Transitionssystems zurück. */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("<{");
		// Transitionen
		Set<Integer> from = this.transitions.keySet();
		// States appear in HashMap iteration order, not necessarily sorted.
		for (Integer state : from) {
			BitSet targets = this.transitions.get(state);
			for (int target = targets.nextSetBit(0); target != -1;
					target = targets.nextSetBit(target+1)) {
				buf.append(String.format("(%d, %d), ", state, target));
			}
		}
		// letztes ", " abgeschnitten
		if (buf.length() > 2) {
			buf.delete(buf.length()-2, buf.length());
		}
		buf.append("}, ");
		// Labels
		Map<Integer, Set<String>> usedLabels = new HashMap<Integer, Set<String>>();
		Set<String> labels = this.labelling.keySet();
		for (String label : labels) {
			BitSet labeledStates = this.labelling.get(label);
			for (int state = labeledStates.nextSetBit(0); state != -1;
					state = labeledStates.nextSetBit(state+1)) {
				Set<String> labelsOfState;
				if (usedLabels.containsKey(state)) {
					labelsOfState = usedLabels.get(state);
				} else {
					labelsOfState = new HashSet<String>();
					usedLabels.put(state, labelsOfState);
				}
				labelsOfState.add(label);
			}
		}
		// A map like {0=[a, b]} becomes {0 |-> [a, b]}; states without labels are left out.
		String classicString = usedLabels.toString();
		buf.append(classicString.replaceAll("=", " |-> "));
		// ">" anhängen
		buf.append(">");
		return buf.toString();
	}
	
	/** Liefert die Nachfolgemenge eines Zustandes in diesem Transitionssystem.
	 *  @param state der Zustand, zu dem die Nachfolgemenge erfragt wird.
	 *  @return die Nachfolgemenge von {@code state}. */
	public BitSet post(int state) {
		// Returns the stored set itself, so changes by a caller alter this system; null for a
		// state without an entry.
		return this.transitions.get(state);
	}
	
	/** Liefert alle Zustände, die mit {@code label} beschriftet sind.
	 *  @param label das Label, für welches die Zustände gesucht werden.
	 *  @return die Zustände, die mit {@code label} beschriftet sind. */
	public BitSet getStatesWithLabel(String label) {
		// Returns the stored set itself; null for a label that is not a key.
		return this.labelling.get(label);
	}

}
