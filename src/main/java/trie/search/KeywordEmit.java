package trie.search;

import app.range.SimpleInterval;

/**
 * A keyword that was found in a string (and associated functions).
 */
public class KeywordEmit extends SimpleInterval {

    /**
     * Keyword which was found
     */
    private final String keyword;


    public KeywordEmit(int start, int end, String keyword) {
        super(start, end);
        this.keyword = keyword;
    }


    public String getKeyword() {
        return keyword;
    }


    @Override
    public String toString() {
        // Prints the interval's own text followed by "=" and the keyword, so equal ranges with
        // different keywords print differently.
        return super.toString() + "=" + keyword;
    }
}
