/*
 * Base for the pieces a searched string is split into; each subclass says whether its fragment
 * matched and gives its emit.
 */
package trie.search;

public abstract class Token {

    /**
     * Fragment of the string being searched
     */
    private String fragment;


    public Token(String fragment) {
        this.fragment = fragment;
    }


    public String getFragment() {
        return fragment;
    }

    public abstract KeywordEmit getEmit();

    public abstract boolean isMatch();
}
