// Stands in for Kawa 1.x's gnu.kawa.functions.Format: each ~A of the format takes the next
// argument's text.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int flags, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int start = 0;
    // Only ~A is read, and flags are ignored; Kawa also interprets ~S and ~%.
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
      out.append(format, start, at).append(next < args.length ? args[next++] : "");
      start = at + 2;
    }
    return out.append(format.substring(start)).toString();
  }
}
