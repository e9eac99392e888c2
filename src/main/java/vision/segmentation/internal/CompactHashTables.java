/*
 * Static helpers for a compact hash index stored in the smallest primitive array that fits its
 * size. createTable picks byte, short or int storage, and getEntry and setEntry read and write any
 * of them as unsigned ints through one Object handle. Each table slot holds a 1-based index of a
 * bucket's first entry, and each entries element packs hash-prefix bits above tableMask with the
 * 1-based index of the next entry below it, 0 ending the chain. findInTable walks one chain using
 * that layout and unlinks the match.
 */
package vision.segmentation.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashTables {

  private static final int MIN_TABLE_SIZE = 2;
  private static final int MAX_TABLE_SIZE = 1 << 30;

  public static Object createTable(int size) {
    // highestOneBit(size) equals size only for powers of two, e.g. 8 passes while 12 yields 8 and
    // is rejected, as are 1 and anything above 2^30.
    if (size < MIN_TABLE_SIZE || size > MAX_TABLE_SIZE || Integer.highestOneBit(size) != size) {
      throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
    }
    // Sizes up to 2^8 get byte storage, up to 2^16 short, larger ones int, e.g. 512 gives a
    // short[512].
    if (size <= (1 << Byte.SIZE)) {
      return new byte[size];
    } else if (size <= (1 << Short.SIZE)) {
      return new short[size];
    } else {
      return new int[size];
    }
  }

  public static int getEntry(Object table, int i) {
    if (table instanceof byte[]) {
      // Masking reads stored values unsigned, so a byte holding 200 comes back as 200 rather than
      // -56.
      return ((byte[]) table)[i] & 0xFF;
    } else if (table instanceof short[]) {
      return ((short[]) table)[i] & 0xFFFF;
    } else {
      return ((int[]) table)[i];
    }
  }

  public static void setEntry(Object table, int i, int value) {
    // Narrowing casts keep only the low 8 or 16 bits, which getEntry masks back to unsigned.
    if (table instanceof byte[]) {
      ((byte[]) table)[i] = (byte) value;
    } else if (table instanceof short[]) {
      ((short[]) table)[i] = (short) value;
    } else {
      ((int[]) table)[i] = value;
    }
  }

  /**
   * Unlinks the entry matching the key (and the value, when values are given) from its bucket
   * chain and returns its index, or -1 if there is none.
   */
  public static int findInTable(@NullableDecl Object key, @NullableDecl Object value, int tableMask, Object table, int[] entries, Object[] keys, @NullableDecl Object[] values) {
    int smearedHash = HashHelper.smearedHash(key);
    int tableIndex = tableMask & smearedHash;
    int nextEntryIndex = getEntry(table, tableIndex);
    if (nextEntryIndex != 0) {
      // Low bits pick the bucket and the remaining high bits are compared first as a cheap filter,
      // e.g. with tableMask 0x7 a smeared hash of 0x2B selects bucket 3 with prefix 0x28.
      int hashPrefix = ~tableMask & smearedHash;
      int lastEntryIndex = -1;
      do {
        // Links are stored 1-based so that 0 can mean an empty bucket or the end of a chain.
        int entryIndex = nextEntryIndex - 1;
        int entry = entries[entryIndex];
        if ((entry & ~tableMask) == hashPrefix
            && EqualityHelper.equal(key, keys[entryIndex])
            && (values == null || EqualityHelper.equal(value, values[entryIndex]))) {
          int nextEntryValue = entry & tableMask;
          // A match at the head rewrites the bucket slot; otherwise the predecessor keeps its
          // prefix bits and takes over the matched entry's next link.
          if (lastEntryIndex == -1) {
            setEntry(table, tableIndex, nextEntryValue);
          } else {
            entries[lastEntryIndex] =
                (entries[lastEntryIndex] & ~tableMask) | (nextEntryValue & tableMask);
          }
          return entryIndex;
        }
        lastEntryIndex = entryIndex;
        nextEntryIndex = entry & tableMask;
      } while (nextEntryIndex != 0);
    }
    return -1;
  }

  public static int computeTableSize(int expectedSize) {
    // Allows four slots per expected entry plus one below 32 and two at 32 or more, e.g. 10 gives
    // 44 and 40 gives 82.
    return (expectedSize + 1) * (expectedSize < 32 ? 4 : 2);
  }
}
