package com.lanvitec.lib.core.io;

/**
 * A stream over a file; its name is the file path.
 */
public class FileStream extends Stream
{
    private final app.asyncstream.FileStream file;

    public FileStream(String path, int mode)
    {
        this(new app.asyncstream.FileStream(path, mode));
    }

    private FileStream(app.asyncstream.FileStream file)
    {
        super(file);
        this.file = file;
    }

    public String getName() { return file.getName(); }
}
