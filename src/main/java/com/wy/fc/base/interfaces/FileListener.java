package com.wy.fc.base.interfaces;

/**
 * Result of a file operation (for example an image compression): the path of the file written,
 * or null when nothing could be written, and whether the operation succeeded.
 */
public interface FileListener {
    void complete(String path, boolean is);
}
