/*
 * Carries stock movement statistics. data splits into inbound (in_act) and outbound (out_act),
 * each with an overall count and money total plus rows by type. Each row has a name, a count,
 * money and a rate. The two sides have identical fields but separate row classes, ListsEntityX and
 * ListsEntity, so code that handles both must treat them as distinct types or copy between them.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Statistics/depot_act_statistics: inbound and outbound totals, each with its ranking by type.
 */
public class CrkTypeEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private InActEntity in_act;
        private OutActEntity out_act;

        public InActEntity getIn_act() {
            return in_act;
        }

        public OutActEntity getOut_act() {
            return out_act;
        }

        public static class InActEntity {
            /**
             * Inbound totals are kept as text, so summing or formatting them needs parsing first.
             */
            private String num;
            private String money;
            private List<ListsEntityX> lists;

            public String getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }

            public List<ListsEntityX> getLists() {
                return lists;
            }

            /**
             * Same fields as OutActEntity.ListsEntity but not the same type, so a list of one
             * cannot be passed where a list of the other is expected.
             */
            public static class ListsEntityX {
                private String name;
                private String num;
                private String money;
                private String rate;

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public String getMoney() {
                    return money;
                }

                public String getRate() {
                    return rate;
                }
            }
        }

        public static class OutActEntity {
            /**
             * Outbound totals, held as text like the inbound ones.
             */
            private String num;
            private String money;
            private List<ListsEntity> lists;

            public String getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            /**
             * Outbound row, field for field the same as ListsEntityX.
             */
            public static class ListsEntity {
                private String name;
                private String num;
                private String money;
                private String rate;

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public String getMoney() {
                    return money;
                }

                public String getRate() {
                    return rate;
                }
            }
        }
    }
}
