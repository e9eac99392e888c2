package d.i.b.d.l.a;

import java.io.File;

/**
 * Single-method test that takes a File and answers with a boolean.
 */
public interface hz1
{
    public boolean a(File pathname);
}
