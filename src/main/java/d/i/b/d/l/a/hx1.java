/*
 * Abstract chained builder: the three setters return a builder so calls can be chained, and d()
 * yields the ix1.
 */
package d.i.b.d.l.a;

public abstract class hx1
{
    public hx1() {}
    
    public abstract hx1 a(String newPageTitleParsed);
    public abstract hx1 b(boolean isFixedWidth);
    public abstract hx1 c(boolean isExpanded);
    public abstract ix1 d();
}
