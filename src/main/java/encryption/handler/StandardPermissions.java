/*
 * Holds a permission bit set; hasPermission is true only when every bit of the requested mask is
 * set.
 */
package encryption.handler;

public class StandardPermissions implements Permissions
{
    private int bits = 0;

    public StandardPermissions()
    {
    }

    public StandardPermissions(int bits)
    {this();

        this.bits = bits;
    }


    public boolean hasPermission(int permission)
    {
        return (bits & permission) == permission;
    }
}
