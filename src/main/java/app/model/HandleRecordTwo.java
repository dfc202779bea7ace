/*
 * HandleContainer subclass that adds nothing to the copied handle it inherits.
 */
package app.model;

public class HandleRecordTwo extends HandleContainer
{
    public HandleRecordTwo()
    {
        super();
    }
}
