/*
 * Mutable state for one SVG load. prepare and validate are separate calls left to the caller, and
 * neither of them sets loaded or touches the source text.
 */
package com.lanvitec.lib.core.internal.runtime.context;

import com.lanvitec.lib.core.internal.runtime.exceptions.InvalidValueException;
import com.lanvitec.lib.core.io.Stream;

/**
 * The state of one SVG load: the source stream or text, whether it is loaded, and the load flags.
 */
public class LoaderContext
{
    private Stream stream;
    private boolean loaded;
    private String sourceText;
    private int flags;

    public Stream getStream() { return stream; }
    public void setStream(Stream stream) { this.stream = stream; }
    public boolean isLoaded() { return loaded; }
    public void setLoaded(boolean loaded) { this.loaded = loaded; }
    public String getSourceText() { return sourceText; }
    public void setSourceText(String sourceText) { this.sourceText = sourceText; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }

    /** Rewinds the source stream, so a loader reads it from the start. */
    public void prepare()
    {
        // With no stream set, nothing is rewound and no error is raised, so a load from source
        // text can call this too.
        if (stream != null)
            stream.setPosition(0);
    }

    public void validate()
    {
        // Only negative flags are rejected; zero and any positive combination of bits pass.
        if (flags < 0)
            throw new InvalidValueException("Loading flags must not be negative.");
    }
}
