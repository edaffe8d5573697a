package fire.filter.data;

/**
 * Marks a list row that heads a group of rows and folds or unfolds them (a ranking's header).
 */
public interface ExpandableItem {
}
