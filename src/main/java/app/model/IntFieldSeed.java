/*
 * Model subclass with no fields of its own. Construction only runs Model's constructor.
 */
package app.model;

public class IntFieldSeed extends Model
{
    public IntFieldSeed()
    {
        super();
    }
}
