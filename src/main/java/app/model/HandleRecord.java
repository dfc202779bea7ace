/*
 * HandleContainer subclass that adds nothing to the copied handle it inherits.
 */
package app.model;

public class HandleRecord extends HandleContainer
{
    public HandleRecord()
    {
        super();
    }
}
