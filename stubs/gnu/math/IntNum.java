// Stands in for Kawa 1.x's gnu.math.IntNum: an exact integer, here of up to 64 bits.
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  /** The words are 32 bits each, lowest first; the last one carries the sign. */
  public static IntNum make(int[] words) {
    long value = words[words.length - 1];
    // Only the two lowest words survive the shifts, while Kawa's IntNum keeps every word.
    for (int i = words.length - 2; i >= 0; i--) {
      value = (value << 32) | (words[i] & 0xFFFFFFFFL);
    }
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
