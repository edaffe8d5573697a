/*
 * Pairs two untyped objects; Tree.toFlat uses it to keep a path string beside its item.
 */
package pl.polidea.apphance.common;

final class PathItemPair {
	
	public Object first;
	public Object second;
	
	public static <F, S> PathItemPair create(F first, S second) {
		return new PathItemPair(first, second);
	}
	
	private PathItemPair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
