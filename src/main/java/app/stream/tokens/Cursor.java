/*
 * Positioned access that Reader and Output both extend: seeking, position, length, end test,
 * closing, tag context and element.
 */
package app.stream.tokens;

import state.TagStack;

public interface Cursor 
{
     void seek(long offset, int origin);

     boolean atEnd();
    
     boolean isOpen();
    
     long getLength();
    
     void close();
    
     TagStack getContext();
    
     long getPosition();
    
     Chunk getElement();
}
