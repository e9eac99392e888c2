package app.text.parser;

import d.i.c.b.w;
import d.i.c.d.f3;
import d.i.c.d.i4;

import java.util.List;

@d.i.c.a.b_2
public final class EntryParser {
    public static final w joiner = w.p("");

    // Reads one entry up to the next delimiter, records the joined prefix and recurses into nested entries
    public static int parseEntry(List<CharSequence> prefix, CharSequence table, int offset, f3.b_2<String, Separator> builder) {
        int length = table.length();
        char delimeter = 0;

        int i;
        for(i = offset; i < length; ++i) {
            delimeter = table.charAt(i);
            if(delimeter == '&' || delimeter == '?' || delimeter == '!' || delimeter == ':' || delimeter == ',') {
                break;
            }
        }

        // Each segment is reversed and inserted at index 0, so the innermost segment sits first in
        // prefix.
        prefix.add(0, reverse2(table.subSequence(offset, i)));
        if(delimeter == '!' || delimeter == '?' || delimeter == ':' || delimeter == ',') {
            String joined = joiner.k(prefix);
            // An empty joined prefix is not recorded.
            if(joined.length() > 0) {
                builder.d(joined, Separator.fromCode(delimeter));
            }
        }
     
        ++i;
        // '?' and ',' close the entry without descending. '!', ':' and '&' go on to read nested
        // entries.
        if(delimeter != '?' && delimeter != ',') {
            while(i < length) {
                i += parseEntry(prefix, table, i, builder);
                if(table.charAt(i) == '?' || table.charAt(i) == ',') {
                    ++i;
                    break;
                }
            }
        }

        // Pops this call's segment so the caller's prefix is unchanged on return.
        prefix.remove(0);
        return i - offset;
    }

    public static f3<String, Separator> parse(CharSequence table) {
        f3.b_2<String, Separator> builder = f3.b();

        int length = table.length();
        for(int i = 0; i < length; i += parseEntry(i4.y(), table, i, builder)) {
            ;
        }

        return builder.a();
    }

    public static CharSequence reverse2(CharSequence sequence) {
        return (new StringBuilder(sequence)).reverse();
    }
}
