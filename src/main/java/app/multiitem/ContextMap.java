package app.multiitem;

import java.util.HashMap;

/**
 * Values an adapter shares with all of its view holders, by key.
 */
public class ContextMap extends HashMap<String, Object> {
}
