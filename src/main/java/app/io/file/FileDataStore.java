/*
 * Opens a file read-write and wraps its descriptor in a buffered output stream; close shuts that
 * stream first, flushing buffered bytes, before releasing the file.
 */
package app.io.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.io.tag.Tag;

public class FileDataStore implements DataStore {
    public final RandomAccessFile file;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream output;

    public FileDataStore(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.file.getFD();
        // Buffered bytes reach the file only on flush or close.
        this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    public void close() throws IOException {
        output.close();
        file.close();
    }

    public static class Handle implements Tag {
    }
}
