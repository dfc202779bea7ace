/*
 * Wraps a RandomAccessFile as an AsyncStream. The constructor turns the mode and access numbers
 * into existence checks, the open call, and an initial truncation or seek to the end. After that
 * every read, write, seek and length call goes straight to the file, and each IOException is
 * rethrown as IoException with its message and cause. closeStream closes the base stream first and
 * then the file.
 */
package app.asyncstream;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * File-backed stream. Modes: 1 create new, 2 create (truncating), 3 open, 4 open or create,
 * 5 truncate, 6 append. Access: 1 read, 2 write, 3 read and write. The JVM cannot deny other
 * openers, so the share argument is accepted as the callers pass it and not enforced.
 */
public class FileStream extends AsyncStream {

    private final RandomAccessFile file;
    private final boolean readable;
    private final boolean writable;
    private final String name;

    /**
     * Read and write access, or write-only for append.
     */
    public FileStream(String path, int mode) {
        // Mode 6 gets access 2 and every other mode gets access 3; share is passed as 0.
        this(path, mode, mode == 6 ? 2 : 3, 0);
    }

    public FileStream(String path, int mode, int access, int share) {
        FileEntry.validatePath(path);
        File f = new File(path);
        // A missing parent directory is reported before any file check, so a path in a nonexistent
        // folder fails with DirectoryNotFoundError even in mode 1.
        String dir = PathUtil.getDirectoryName(f.getAbsolutePath());
        if (dir != null && !FileCheck.directoryExists(dir)) {
            throw new DirectoryNotFoundError("Could not find a part of the path \"" + path + "\".");
        }
        // isFile is false for a directory, so a directory path counts as a missing file in the
        // mode checks below.
        boolean exists = f.isFile();
        if (mode == 1 && exists) {
            throw new IoException("The file \"" + path + "\" already exists.");
        }
        if ((mode == 3 || mode == 5) && !exists) {
            throw new IoException("Could not find file \"" + path + "\".");
        }
        readable = (access & 1) != 0;
        writable = (access & 2) != 0;
        name = f.getAbsolutePath();
        try {
            // Mode rw creates the file when it is missing, which is how modes 2, 4 and 6 create
            // it; with read-only access a missing file makes the open throw, and that surfaces as
            // IoException.
            file = new RandomAccessFile(f, writable ? "rw" : "r");
            // Truncation and the seek to the end happen once, at open; a later seek can still move
            // an append stream away from the end.
            if (mode == 2 || mode == 5) {
                file.setLength(0);
            } else if (mode == 6) {
                file.seek(file.length());
            }
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean canRead() {
        return readable;
    }

    @Override
    public boolean canSeek() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return writable;
    }

    @Override
    public int readInto(byte[] data, int offset, int count) {
        try {
            int n = file.read(data, offset, count);
            // RandomAccessFile reports end of file as -1; it becomes 0 here, the value
            // ByteArrayStream and DefaultStream also return at the end.
            return n < 0 ? 0 : n;
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        try {
            file.write(data, offset, count);
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    @Override
    public void flushBuffers() {
        // RandomAccessFile writes go straight to the file; there is no buffer to flush.
    }

    @Override
    public long seek(long offset, int origin) {
        try {
            // Origin 0 is the start, 1 the current pointer and 2 the file length, as in
            // ByteArrayStream.seek; seeking past the end is allowed and only a negative target
            // throws.
            long base = origin == 0 ? 0 : origin == 1 ? file.getFilePointer() : file.length();
            if (base + offset < 0) {
                throw new IoException("An attempt was made to move the position before the beginning of the stream.");
            }
            file.seek(base + offset);
            return base + offset;
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    @Override
    public long getLength() {
        try {
            return file.length();
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    @Override
    public long getPosition() {
        try {
            return file.getFilePointer();
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    @Override
    public void setPosition(long value) {
        seek(value, 0);
    }

    @Override
    public void setLength(long value) {
        try {
            // As in ByteArrayStream, shrinking below the current pointer makes RandomAccessFile
            // move the pointer back to the new end.
            file.setLength(value);
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }

    @Override
    public void closeStream() {
        // The base stream is closed before the file, so its close has already run even when
        // closing the file throws.
        super.closeStream();
        try {
            file.close();
        } catch (IOException e) {
            throw new IoException(e.getMessage(), e);
        }
    }
}
