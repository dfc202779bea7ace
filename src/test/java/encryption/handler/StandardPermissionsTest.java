/*
 * Checks that a permission set grants a request only when every requested bit is present. -4 has
 * the bit of value 4 set in two's complement, 4 alone lacks 8, and an empty request passes even
 * for an empty set.
 */
package encryption.handler;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StandardPermissionsTest
{
    @Test
    void permissionNeedsEveryBitOfTheRequest()
    {
        assertTrue(new StandardPermissions(-4).hasPermission(4));
        assertFalse(new StandardPermissions(0).hasPermission(4));
        assertFalse(new StandardPermissions(4).hasPermission(4 | 8));
        assertTrue(new StandardPermissions(0).hasPermission(0));
    }
}
