/*
 * Holds a titled group of entries, each carrying an int icon, a name, a des text, a toWhere
 * string, and optionally a state text or a parameter map. Both classes are filled only through
 * constructors and then read through getters, since neither has setters.
 */
package com.uf.bxt.home.apply;

import java.util.List;
import java.util.Map;

public class ApplyGroup {
    private String title;
    /**
     * Declared as a raw List, so the field itself accepts any list. Only the constructor parameter
     * fixes the element type, and the getter hands back that same reference without copying.
     */
    List subList;

    public ApplyGroup(String title, List<ApplyItem> subList) {
        this.title = title;
        this.subList = subList;
    }

    public List<ApplyItem> getSubList() {
        return subList;
    }

    public String getTitle() {
        return title;
    }


    public static class ApplyItem {
        //         图标
        private int icon;
        //        名称
        private String name;
        //描述
        private String des;
        //        跳转
        private String toWhere;
        //        状态
        private String state;
        /**
         * Raw Map set only by the map-taking constructor. The other constructors leave it null,
         * and state is null unless the state-taking constructor was used, so readers must check
         * both for null.
         */
        private Map parameter;

        public ApplyItem(int icon, String name, String des, String toWhere) {
            this.icon = icon;
            this.name = name;
            this.des = des;
            this.toWhere = toWhere;
        }

        public String getDes() {
            return des;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public Map<String, Integer> getParameter() {
            return parameter;
        }

        public String getState() {
            return state;
        }

        public String getToWhere() {
            return toWhere;
        }

        public ApplyItem(int icon, String name, String des, String toWhere, String state) {
            this.icon = icon;
            this.name = name;
            this.des = des;
            this.toWhere = toWhere;
            this.state = state;
        }

        public ApplyItem(int icon, String name, String des, String toWhere, Map<String, Integer> parameter) {
            this.icon = icon;
            this.name = name;
            this.des = des;
            this.toWhere = toWhere;
            this.parameter = parameter;
        }
    }
}
