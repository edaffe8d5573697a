/*
 * A piece of text with no keyword hit; it reports no match and a null emit.
 */
package trie.search;

public class UnmatchedToken extends Token {

    public UnmatchedToken(String fragment) {
        super(fragment);
    }

    @Override
    public KeywordEmit getEmit() {
        return null;
    }

    @Override
    public boolean isMatch() {
        return false;
    }
}
