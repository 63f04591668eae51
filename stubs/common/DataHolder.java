// Stand-in for a short-named holder of one value: an ad request builder's data (kind 22) or a billing answer's product list.
package common;

public final class DataHolder {
    public final int kind;
    public final Object data;

    public DataHolder(int kind) {
        this(kind, null);
    }

    public DataHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
