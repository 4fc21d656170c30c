package app.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * A header with file version, flags and metadata.
 */
public final class FileHeader {
    
    /**
     * The file format version.
     */
    public final int version;
    
    /**
     * The file flags, defined by the format.
     */
    public final int flags;
    
    /**
     * The size of the file.
     */
    public final long size;
    
    /**
     * The time of the last modification of the file.
     */
    public final long modified;
    
    /**
     * @param version the file format version.
     * @param flags the file flags, defined by the format.
     * @param size the size of the file.
     * @param modified the time of the last modification of the file.
     */
    public FileHeader(final int version, final int flags, final long size, final long modified) {
        
        this.version = version;
        this.flags   = flags;
        this.size    = size;
        this.modified = modified;
    }
    
    /**
     * @param file the file to read a header from.
     * @return the header read from the start of the given file.
     * @throws IOException if an I/O error occurs.
     */
    public static FileHeader read(final File file) throws IOException {
        
        // Reads four big-endian fields in the order write uses: int, int, long, long, 24 bytes in
        // all. A file shorter than that ends in an EOFException.
        try(final var stream = new DataInputStream(new FileInputStream(file))) {
            
            return new FileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }
    
    /**
     * Deletes the given file, then writes this header to it.
     * @param file the file to write the header to.
     * @throws IOException if an I/O error occurs.
     */
    public final void write(final File file) throws IOException {
        
        // The result of delete is ignored. FileOutputStream then creates the file or truncates
        // what is left.
        file.delete();
        
        try(final var stream = new DataOutputStream(new FileOutputStream(file))) {
            
            // The order must match read: version, flags, size, modified (4 + 4 + 8 + 8 = 24
            // bytes).
            stream.writeInt(version);
            stream.writeInt(flags);
            stream.writeLong(size);
            stream.writeLong(modified);
        }
    }
    
    //region equals and hashCode
    
    @Override
    public final boolean equals(final Object object) {
        
        if(this == object) return true;
        if(object == null || !(object instanceof FileHeader)) return false;
        
        final var header = (FileHeader)object;
        
        if(this.flags    != header.flags)    return false;
        if(this.size     != header.size)     return false;
        if(this.version  != header.version)  return false;
        if(this.modified != header.modified) return false;
        
        return true;
    }
    
    @Override
    public final int hashCode() {
        
        // Hashes the same four fields equals compares, so equal headers get equal hashes.
        return Objects.hash(this.flags, this.size, this.version, this.modified);
    }
    
    //endregion
}
