/*
 * Checks that a new Flagged built from null reports not flagged, and that constructing a
 * SealedNode over a Root built from null throws EncryptionException.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.tree.runtime.system.types.EncryptionException;
import org.junit.jupiter.api.Test;

class SkeletonTest
{
    @Test
    void nodesHoldWhatTheyAreGiven()
    {
        Flagged flagged = new Flagged(null);
        assertFalse(flagged.isFlagged());
        assertThrows(EncryptionException.class, () -> new SealedNode(null, new Root(null)));
    }
}
