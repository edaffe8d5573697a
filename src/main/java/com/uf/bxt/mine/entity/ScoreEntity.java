/*
 * Holds a score response: one data object with a user's ranking, total_score, date and user_id,
 * plus two lists that break the score down. complate_data rows carry a name with score, total,
 * over and percent, while praise_data rows carry only name, percent and score. Both row types are
 * plain holders of strings, and nothing here computes a total or a percent from other fields, so
 * every value stands exactly as set.
 */
package com.uf.bxt.mine.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class ScoreEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * ranking and total_score are strings; compare them as numbers only after parsing, because
         * text order differs from number order.
         */
        private String ranking;
        private String total_score;
        private String date;
        private String user_id;
        /**
         * Both lists stay null until set, and their setters keep the lists they are given, so
         * callers iterating them must guard against null.
         */
        private List<ComplateDataEntity> complate_data;
        private List<PraiseDataEntity> praise_data;

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<ComplateDataEntity> getComplate_data() {
            return complate_data;
        }

        public void setComplate_data(List<ComplateDataEntity> complate_data) {
            this.complate_data = complate_data;
        }

        public List<PraiseDataEntity> getPraise_data() {
            return praise_data;
        }

        public void setPraise_data(List<PraiseDataEntity> praise_data) {
            this.praise_data = praise_data;
        }

        /**
         * percent is stored as given rather than computed from over and total, so code that
         * displays it shows exactly the string that was set.
         */
        public static class ComplateDataEntity {

            private String name;
            private String score;
            private String total;
            private String over;
            private String percent;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getOver() {
                return over;
            }

            public void setOver(String over) {
                this.over = over;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }

        /**
         * PraiseDataEntity has no total or over, so its rows are narrower than ComplateDataEntity
         * rows and the two lists cannot be read through one row type.
         */
        public static class PraiseDataEntity {

            private String name;
            private String percent;
            private String score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
