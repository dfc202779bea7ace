package app.tree.runtime.system.types;

import java.util.Random;

/** A pseudo-random number source. */
public class Encryption extends Random {
}
