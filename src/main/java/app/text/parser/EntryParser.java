/*
 * Parses a compact text table into an immutable map from joined string keys to Separator values.
 * parse walks the table from the start, and parseEntry reads one segment, recurses into the
 * segments nested under it, and returns how many characters it consumed. The two share a prefix
 * list of reversed segments, so each key is the current segment followed by its ancestors.
 */
package app.text.parser;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;

@GwtCompatible
public final class EntryParser {
    public static final Joiner joiner = Joiner.on("");

    // Reads one entry up to the next delimiter, records the joined prefix and recurses into nested entries
    public static int parseEntry(List<CharSequence> prefix, CharSequence table, int offset, ImmutableMap.Builder<String, Separator> builder) {
        int length = table.length();
        char delimiter = 0;

        int i;
        for(i = offset; i < length; ++i) {
            delimiter = table.charAt(i);
            if(delimiter == '&' || delimiter == '?' || delimiter == '!' || delimiter == ':' || delimiter == ',') {
                break;
            }
        }

        // Prepending puts the innermost segment first: "ab!c?," gives key "ba", then child key
        // "c"+"ba" = "cba", both REGISTRY.
        prefix.add(0, reverse(table.subSequence(offset, i)));
        if(delimiter == '!' || delimiter == '?' || delimiter == ':' || delimiter == ',') {
            String joined = joiner.join(prefix);
            if(joined.length() > 0) {
                builder.put(joined, Separator.fromCode(delimiter));
            }
        }
     
        ++i;
        // '?' and ',' end an entry that has no children; other delimiters open a nested run that a
        // following '?' or ',' closes.
        if(delimiter != '?' && delimiter != ',') {
            while(i < length) {
                i += parseEntry(prefix, table, i, builder);
                if(table.charAt(i) == '?' || table.charAt(i) == ',') {
                    ++i;
                    break;
                }
            }
        }

        // Pops this entry's segment so the caller's prefix is back as it was.
        prefix.remove(0);
        return i - offset;
    }

    public static ImmutableMap<String, Separator> parse(CharSequence table) {
        ImmutableMap.Builder<String, Separator> builder = ImmutableMap.builder();

        int length = table.length();
        // Each top-level entry starts with an empty prefix; a duplicate key makes build throw.
        for(int i = 0; i < length; i += parseEntry(Lists.newLinkedList(), table, i, builder)) {
            ;
        }

        return builder.build();
    }

    public static CharSequence reverse(CharSequence sequence) {
        return (new StringBuilder(sequence)).reverse();
    }
}
