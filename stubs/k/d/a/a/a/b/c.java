// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: SectionEntity under its minified name:
// a row of a sectioned list, either a header (isHeader, header) or an entry (t).
package k.d.a.a.a.b;

public abstract class c<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public c(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public c(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
