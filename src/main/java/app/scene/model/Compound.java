/*
 * Abstract Dimensions subtype with no members, extended by ArrayBlock, Bundle, MaskData and
 * TextData.
 */
package app.scene.model;

public abstract class Compound extends Dimensions
{
}
