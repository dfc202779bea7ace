/*
 * NumericBase subclass with no added fields, methods or constructor logic.
 */
package app.model;

public class PlainRecordTwo extends NumericBase
{
    public PlainRecordTwo()
    {
        super();
    }
}
