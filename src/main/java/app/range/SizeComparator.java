package app.range;

import java.util.Comparator;

/**
 This comparator sorts two intervals by their length in descending order.
 Two intervals with an equal size are sorted according their starting positions.
 */
public class SizeComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    return compare((Interval) o1, (Interval) o2);
  }

  public int compare(Interval interval1, Interval interval2) {
    // Operands are swapped so larger sizes come first. Equal sizes fall back to ascending start,
    // so 1:3 precedes 5:7 while 0:9 precedes both.
    int sizeDiff = interval2.size() - interval1.size();
    if (sizeDiff == 0) {
      sizeDiff = interval1.getStart() - interval2.getStart();
    }
    return sizeDiff;
  }

}
