/*
 * Rectangle boundary read as four separate double coordinates.
 */
package app.bucketlist;

import pdf.objectstream.Boundary;

/**
 * A rectangle array [lowerX lowerY upperX upperY].
 */
public interface Layer extends Boundary {
	double getLowerX();

	double getLowerY();

	double getUpperX();

	double getUpperY();
}
