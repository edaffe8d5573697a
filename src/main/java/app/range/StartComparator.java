package app.range;

import java.util.Comparator;

/**
 This comparator sorts two intervals by their starting point.
 */
public class StartComparator implements Comparator {

  /**
   * Compares two intervals by sorting them along their starting point.
   */
  public int compare(Object o1, Object o2) {
    return compare((Interval) o1, (Interval) o2);
  }

  /**
   * Start alone decides. Equal starts compare as 0, and the stable Collections.sort keeps their
   * earlier order.
   */
  public int compare(Interval interval1, Interval interval2) {
    return interval1.getStart() - interval2.getStart();
  }

}
