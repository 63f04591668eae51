// Stand-in for the Places widget's list density: single or multi line rows.
package O2;

public enum b_2 {
  SINGLE_LINE,
  MULTI_LINE
}
