/*
 * Menu-style model built through constructors rather than setters. EventModelItem pairs a title
 * with a list of SubItem entries, and each SubItem carries an id, icon and name plus an optional
 * parameter map.
 */
package com.uf.event.entity;

import java.util.List;
import java.util.Map;

public class EventModelItem {
    private String title;
    /**
     * Package-private, unlike title, so other classes in this package can replace the list
     * directly. The constructor stores the given list without copying it.
     */
    List<SubItem> subList;

    public EventModelItem(String title, List<SubItem> subList) {
        this.title = title;
        this.subList = subList;
    }

    public List<SubItem> getSubList() {
        return subList;
    }

    public String getTitle() {
        return title;
    }

    public static class SubItem {
        private String id;
        private String icon;
        private String name;
        private Map<String, Integer> parameter;

        /**
         * Leaves parameter null; use the four-argument constructor when a map is needed.
         */
        public SubItem(String id, String icon, String name) {
            this.id = id;
            this.icon = icon;
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Map<String, Integer> getParameter() {
            return parameter;
        }

        public SubItem(String id, String icon, String name, Map<String, Integer> parameter) {
            this.id = id;
            this.icon = icon;
            this.name = name;
            this.parameter = parameter;
        }

    }
}
