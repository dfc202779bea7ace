/*
 * Prints IntEnum02.THREE with its getValue result, then builds a StringIndexMap over four keywords
 * and prints the index it gives for "both".
 */
import app.copy.StringIndexMap;
import app.enums.IntEnum02;

/** A caller's first steps: a constant set looked up by value and name, and a keyword index table. */
public class Example {
    public static void main(String[] args) {
        System.out.println("IntEnum02.THREE = " + IntEnum02.THREE + " (" + IntEnum02.THREE.getValue() + ")");
        StringIndexMap modes = new StringIndexMap("none", "forwards", "backwards", "both");
        System.out.println("index of \"both\" = " + modes.indexOf("both"));
    }
}
