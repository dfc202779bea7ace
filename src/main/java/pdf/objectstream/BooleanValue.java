/*
 * The single method through which a boolean object's value is read.
 */
package pdf.objectstream;

/**
 * Boolean view of an object.
 */
public interface BooleanValue {
	boolean booleanValue();
}
