/*
 * Immutable hash set that keeps its items twice: in elements for iteration, copying and list
 * views, and in an open-addressed table that only contains probes. The hash code is supplied
 * precomputed and returned as is, so isHashCodeFast is always true. Both iterators go through
 * asList, which is built from the same elements array and size.
 */
package mlkit.internal;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashedImmutableSet<E> extends ImmutableCollection<E> {
    public final transient Object[] elements;

    public final transient Object[] table;
    public final transient int mask;
    public final transient int hashCodeValue;
    public final transient int size;

    public HashedImmutableSet(Object[] element, int hashCodeValue, Object[] table, int mask, int size) {
        this.elements = element;
        this.table = table;   // 資料與座標的對應
        this.mask = mask;     // 用來遮罩運算的掩碼
        this.hashCodeValue = hashCodeValue;
        this.size = size;     // 元素個數
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        Object[] objs = this.table;

        // A null argument or a null table, as in EMPTY, answers false; otherwise probing starts at
        // the smeared hash and steps by one, masked into the table, so mask 7 and smeared hash 13
        // visit slots 5, 6, 7, 0 and onward.
        if (obj != null && objs != null) {
            // 使用開放尋址法
            for (int i = Hashing.smear(obj.hashCode()); ; i++) {
                // 計算目標座標
                Object obj2 = objs[this.mask & i];
                // An empty slot ends the probe chain, so the table must keep at least one null
                // slot for a lookup of a missing item to stop.
                if (obj2 == null) {
                    return false;
                }
                // 判斷元素 equals()
                if (obj2.equals(obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] dest, int pos) {
        // 把原陣列的資料 copy 到新陣列
        System.arraycopy(this.elements, 0, dest, pos, this.size);
        // Returns the next free index; dest must have room up to pos + size.
        return pos + this.size;
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        // 轉換為不可變動清單
        return ImmutableList.fromArray(this.elements, this.size);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Iterator<E> iterator() {
        // 提供清單中要傳遞的元素的迭代器
        return asList().listIterator(0);
    }

    @Override
    public final boolean isHashCodeFast() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
    
    public static final HashedImmutableSet<Object> EMPTY = new HashedImmutableSet<>(new Object[0], 0, null, 0, 0);
}
