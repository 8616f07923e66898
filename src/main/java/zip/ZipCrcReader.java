package zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

import lombok.SneakyThrows;

/**
 * Computes a CRC32 over the central directory bytes of a zip file. The directory is located
 * through the End of Central Directory record.
 */
final class ZipCrcReader {

    // Zip file signatures
    private static final int SIG_EOCD = 0x06054b50; // End of Central Directory

    // Minimum size of the End of Central Directory record
    private static final long EOCD_MIN_SIZE = 22;
    // How far back from the end of the file the signature is searched for
    private static final long MAX_EOCD_SCAN = 65558;

    // Size of a two-byte field in the EOCD
    private static final int WORD = 2;


    // Buffer size for reading the central directory
    private static final int BUFFER_SIZE = 0x4000;

    static long computeCrc(RandomAccessFile raf, CentralDirectoryLocation cdLocation)
            throws IOException {
        CRC32 crc = new CRC32();

        final long originalOffset = cdLocation.offset;
        long remaining = cdLocation.size;

        raf.seek(originalOffset);

        // Reads are capped at the bytes still owed. A zero-size directory reads zero bytes and
        // breaks at once, returning the CRC of no data.
        int readSize = (int) Math.min(BUFFER_SIZE, remaining);

        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead = raf.read(buffer, 0, readSize);
        // A -1 means the file ended before size bytes were read. The CRC then covers only what was
        // read, with no error.
        while (bytesRead != -1) {
            crc.update(buffer, 0, bytesRead);
            remaining -= bytesRead;
            if (remaining == 0) {
                break;
            }
            bytesRead = raf.read(buffer, 0,
                    (int) Math.min(BUFFER_SIZE, remaining));
        }

        return crc.getValue();
    }

    static CentralDirectoryLocation findEndOfCentralDirectory(RandomAccessFile raf)
            throws IOException {
        long fileLength = raf.length();
        // This is the last position where a minimum-size record could start. The scan walks
        // backwards one byte at a time from here.
        long cdLocatorSignatureOffset = fileLength - EOCD_MIN_SIZE;
        long stopOffset = 0;
        if (cdLocatorSignatureOffset < 0) {
            throw new ZipException("File too short to be a zip file: "
                    + raf.length());
        }
        // For files shorter than the scan window, stopOffset stays 0 and the whole file is
        // scanned.
        final long scanOffset = fileLength - MAX_EOCD_SCAN;
        if (scanOffset >= 0) {
            stopOffset = scanOffset;
        }
        // readInt is big-endian, so the constant is byte-swapped once instead of swapping every
        // value read.
        final int eocdConst = Integer.reverseBytes(SIG_EOCD);
        do {
            raf.seek(cdLocatorSignatureOffset);
            // Check the signature in a little-endian manner.
            if (raf.readInt() == eocdConst) {
                // Signature matched. Skip the disk numbers and entry counts.
                raf.skipBytes(WORD);
                raf.skipBytes(WORD);
                raf.skipBytes(WORD);
                raf.skipBytes(WORD);
                // Read the Central Directory size and offset.
                CentralDirectoryLocation cdLocation = new CentralDirectoryLocation();
                // The fields are unsigned little-endian 32-bit values. The mask keeps large values
                // positive: ff ff ff ff gives 4294967295, not -1.
                cdLocation.size = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
                cdLocation.offset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
                return cdLocation;
            }
            cdLocatorSignatureOffset--;
        } while (cdLocatorSignatureOffset >= stopOffset);

        throw new ZipException("End Of Central Directory signature not"
                + " found");
    }

    /**
     * IOException and ZipException escape unchecked. The file is closed on every path.
     */
    @SneakyThrows
    static long computeFileCrc(File file) {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            CentralDirectoryLocation cdLocation;

            cdLocation = findEndOfCentralDirectory(raf);

            return computeCrc(raf, cdLocation);

        } finally {
            raf.close();
        }
    }

    static class CentralDirectoryLocation {
        long size;
        long offset;
    }

}
