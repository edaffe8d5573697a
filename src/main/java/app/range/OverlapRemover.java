package app.range;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 Some Utility methods for finding and removing overlaps in intervals.
 */
public class OverlapRemover {

  private IntervalIndex index = null;

  /**
   * Constructs a new overlap remover, backed by an interval index of the given intervals.
   * @param intervals some list of intervals.
   */
  public OverlapRemover(List<Interval> intervals) {
    index = new IntervalIndex(intervals);
  }

  /**
   * Returns all intervals which overlap with the given anchor interval.
   * @param anchor the anchor interval.
   * @return the overlaps found by the index.
   */
  public List<Interval> findOverlaps(Interval anchor) {
    return index.findOverlaps(anchor);
  }

  /**
   * Removes overlapping intervals from the given list, visiting larger intervals first.
   * <p>
   * The resulting intervals are sorted by their starting point.
   * @param intervals some interval list.
   * @return the given list with former overlaps removed.
   */
  public List<Interval> removeOverlaps(List<Interval> intervals) {
    // Sorts the caller's list in place, so it must be mutable. Larger intervals are visited first,
    // and an interval already collected is skipped, so it collects nothing itself.
    Collections.sort(intervals, new SizeComparator());
    // A TreeSet orders and deduplicates by compareTo, so intervals with the same start and end are
    // one entry.
    Set<Interval> overlaps = new TreeSet<Interval>();
    for (Interval interval: intervals) {
      if (overlaps.contains(interval)) {
        continue;
      }
      for (Interval overlap: findOverlaps(interval)) {
        overlaps.add(overlap);
      }
    }
    for (Interval overlap: overlaps) {
      intervals.remove(overlap);
    }
    // The caller's list itself is reordered and returned, not a copy.
    Collections.sort(intervals, new StartComparator());
    return intervals;
  }

}
