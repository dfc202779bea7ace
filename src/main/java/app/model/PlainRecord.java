/*
 * NumericBase subclass with no added fields, methods or constructor logic.
 */
package app.model;

public class PlainRecord extends NumericBase
{
    public PlainRecord()
    {
        super();
    }
}
