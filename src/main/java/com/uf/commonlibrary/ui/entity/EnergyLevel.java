/*
 * Holds a paged list of nodes that can nest. Each node carries ids, a type and level string, and
 * its own list of child nodes of the same type, so the data forms a tree rooted in the top-level
 * list. All paging counters here are ints.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyLevel extends BaseResponse {

    private int number;
    private int page;
    private int pages;
    private int pagesize;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public static class DataEntity {

        private String id;
        private String name;
        private String pid;
        private String energy_type;
        private String level;
        private String building_id;
        private String ppath;
        /**
         * Children of this node, of the same type, so nesting can go to any depth. The field is
         * null for a node whose children were never set, so recursive walks must check for null
         * before iterating.
         */
        private List<DataEntity> lists;
        /**
         * Starts at 1 for every node, nested or not, and is unrelated to the level String. Nothing
         * here derives it from depth, so code that needs 3 for a grandchild must call
         * setCurrentLevel itself.
         */
        private int currentLevel=1;



        public String getBuilding_id() {
            return building_id;
        }

        public int getCurrentLevel() {
            return currentLevel;
        }

        public String getEnergy_type() {
            return energy_type;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public List<DataEntity> getLists() {
            return lists;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getPpath() {
            return ppath;
        }

        public void setBuilding_id(String building_id) {
            this.building_id = building_id;
        }

        public void setCurrentLevel(int currentLevel) {
            this.currentLevel = currentLevel;
        }

        public void setEnergy_type(String energy_type) {
            this.energy_type = energy_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLists(List<DataEntity> lists) {
            this.lists = lists;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPpath(String ppath) {
            this.ppath = ppath;
        }
    }
}
