/*
 * Integer interval with start, end and size, comparable for ordering.
 */
package app.range;

public interface Interval extends Comparable {
    int getStart();
    int getEnd();
    int size();
}
