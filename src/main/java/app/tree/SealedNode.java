/*
 * Node whose constructor runs the Node constructor, then always throws EncryptionException.
 */
package app.tree;

import app.tree.runtime.system.types.EncryptionException;
import pdf.objectstream.Path;

public final class SealedNode extends Node
{
  SealedNode(Path context, Root root)
  {
    super(context, root);
    throw new EncryptionException();
  }
}
