package top.zibin.luban;

/**
 * Stand-in for Luban 1.x (top.zibin:Luban, not served), written from the app's callers: decides
 * per file path whether it is compressed (true) or handed back unchanged (false).
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
