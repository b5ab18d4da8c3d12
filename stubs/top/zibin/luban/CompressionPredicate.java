// Part of the Luban stand-in (see Luban.java): which paths to compress.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
