package app.range;

/**
 * Simple class that implements the Interval interface.
 */
public class SimpleInterval  implements Interval {

    /**
     * Both ends are inclusive, as size and both overlapsWith methods assume.
     */
    private int start = 0;
    private int end = 0;

    public SimpleInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean overlapsWith(SimpleInterval other) {
        // Touching ends count as overlap: 1:3 and 3:5 share the point 3.
        return start <= other.getEnd() && end >= other.getStart();
    }

    public boolean overlapsWith(int timestamp) {
        return start <= timestamp && timestamp <= end;
    }

    public int size() {
        // Plus one because both ends count, so 3:5 has size 3 and 4:4 has size 1.
        return end - start + 1;
    }

    public int compareTo(Object other) {
        if (!(other instanceof Interval)) {
            return -1;
        }

        Interval interval = (Interval) other;
        int diffStart = start - interval.getStart();

        if (diffStart != 0) {
            return diffStart;  // TODO: compute diff in a safe way
        }
        else {
            return end - interval.getEnd();  // TODO: compute diff in a safe way
        }
    }

    /**
     * Any Interval with the same ends is equal, not only a SimpleInterval.
     */
    public boolean equals(Object other) {
        if (!(other instanceof Interval)) {
            return false;
        }

        Interval interval = (Interval) other;
        return start == interval.getStart()
                && end == interval.getEnd();
    }

    public int hashCode() {
        // Cheap rather than well distributed; equal intervals still hash alike.
        return start % 100 + end % 100;
    }

    public String toString() {
        return start + ":" + end;
    }

}
