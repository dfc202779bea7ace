/*
 * NumericBase subclass that adds no fields or behaviour of its own.
 */
package app.model;

public class EmptyRecord extends NumericBase
{
    public EmptyRecord()
    {
        super();
    }
}
