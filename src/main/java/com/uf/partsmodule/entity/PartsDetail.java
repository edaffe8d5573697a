/*
 * Models a part-detail response: the inherited BaseResponse fields, plus a DataEntity payload and
 * four top-level has_* values stored as Strings. DataEntity nests lists for room areas, per-room
 * groups, warnings, pictures, stock lines and free-form title/content pairs, several with their
 * own nested types. Every class in the tree implements Serializable, so a PartsDetail can be
 * written with Java serialization as long as each referenced object is serializable too. All
 * members are plain getters and setters, with no checks and no copying.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Describe：配件详情
 */

public class PartsDetail extends BaseResponse implements Serializable {

    /**
     * The payload sits under data, while the has_* values sit beside it on the outer object. Code
     * that reads them needs the PartsDetail itself, not just getData().
     */
    private DataEntity data;
    /**
     * The four has_* values are Strings, not booleans, and this class gives them no meaning. Any
     * comparison against the text the source uses is up to the caller, and null must be handled
     * because unset fields stay null.
     */
    private String has_allot;
    private String has_check;
    private String has_in;
    private String has_out;

    /**
     * Returns the stored reference directly, so edits to the returned DataEntity change this
     * response as well.
     */
    public DataEntity getData() {
        return data;
    }

    public String getHas_allot() {
        return has_allot;
    }

    public String getHas_check() {
        return has_check;
    }

    public String getHas_in() {
        return has_in;
    }

    public String getHas_out() {
        return has_out;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setHas_allot(String has_allot) {
        this.has_allot = has_allot;
    }

    public void setHas_check(String has_check) {
        this.has_check = has_check;
    }

    public void setHas_in(String has_in) {
        this.has_in = has_in;
    }

    public void setHas_out(String has_out) {
        this.has_out = has_out;
    }

    /**
     * No serialVersionUID is declared here or in any nested class, so Java derives one from each
     * class's shape. Adding, removing or retyping a field changes it, and previously serialized
     * copies then fail to deserialize with InvalidClassException.
     */
    public static class DataEntity implements Serializable {

        private String bar_code;
        private String code;
        /**
         * depot_parts_area entries carry their own room id and name. The PartsAreaEntity items
         * nested in depot_room_arr and stock have no room fields of their own.
         */
        private List<DepotPartsAreaEntity> depot_parts_area;
        private List<DepotRoomArrEntity> depot_room_arr;
        /**
         * Room-level warning limits appear in two places: here as a flat list, and inside each
         * depot_room_arr entry as parts_warning. Nothing in this class keeps the two in step.
         */
        private List<DepotRoomWarningEntity> depot_room_warning;
        /**
         * A wildcard list, so elements are readable only as Object. Java serialization of this
         * object throws NotSerializableException if any element held here is not itself
         * Serializable.
         */
        private List<?> depot_room_wm;
        private String depot_type_id;
        private String depot_type_name;
        private String depot_unit_id;
        private String depot_unit_name;
        private String desc;
        private String id;
        private String model_number;
        private String name;
        /**
         * pic is a single String kept apart from pic_arr, and this class never fills one from the
         * other.
         */
        private String pic;
        private List<PicArrEntity> pic_arr;
        private String sale_price;
        /**
         * Each StockEntity is a per-room stock line whose num, money and avg_price are Strings.
         * Totals across rooms need parsing and summing by the caller: two entries with num "3" and
         * "5" give 8 only after each is parsed, while concatenating them as text gives "35".
         */
        private List<StockEntity> stock;
        /**
         * Free-form title/content pairs, kept in list order. Duplicates stay as separate entries
         * because nothing here removes them.
         */
        private List<DiyJsonEntity> diy_json;

        public String getBar_code() {
            return bar_code;
        }

        public String getCode() {
            return code;
        }

        public List<DepotPartsAreaEntity> getDepot_parts_area() {
            return depot_parts_area;
        }

        public List<DepotRoomArrEntity> getDepot_room_arr() {
            return depot_room_arr;
        }

        public List<DepotRoomWarningEntity> getDepot_room_warning() {
            return depot_room_warning;
        }

        public List<?> getDepot_room_wm() {
            return depot_room_wm;
        }

        public String getDepot_type_id() {
            return depot_type_id;
        }

        public String getDepot_type_name() {
            return depot_type_name;
        }

        public String getDepot_unit_id() {
            return depot_unit_id;
        }

        public String getDepot_unit_name() {
            return depot_unit_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getModel_number() {
            return model_number;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public List<PicArrEntity> getPic_arr() {
            return pic_arr;
        }

        public String getSale_price() {
            return sale_price;
        }

        public List<StockEntity> getStock() {
            return stock;
        }

        public List<DiyJsonEntity> getDiy_json() {
            return diy_json;
        }

        public void setBar_code(String bar_code) {
            this.bar_code = bar_code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDepot_parts_area(List<DepotPartsAreaEntity> depot_parts_area) {
            this.depot_parts_area = depot_parts_area;
        }

        public void setDepot_room_arr(List<DepotRoomArrEntity> depot_room_arr) {
            this.depot_room_arr = depot_room_arr;
        }

        public void setDepot_room_warning(List<DepotRoomWarningEntity> depot_room_warning) {
            this.depot_room_warning = depot_room_warning;
        }

        public void setDepot_room_wm(List<?> depot_room_wm) {
            this.depot_room_wm = depot_room_wm;
        }

        public void setDepot_type_id(String depot_type_id) {
            this.depot_type_id = depot_type_id;
        }

        public void setDepot_type_name(String depot_type_name) {
            this.depot_type_name = depot_type_name;
        }

        public void setDepot_unit_id(String depot_unit_id) {
            this.depot_unit_id = depot_unit_id;
        }

        public void setDepot_unit_name(String depot_unit_name) {
            this.depot_unit_name = depot_unit_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModel_number(String model_number) {
            this.model_number = model_number;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPic_arr(List<PicArrEntity> pic_arr) {
            this.pic_arr = pic_arr;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setStock(List<StockEntity> stock) {
            this.stock = stock;
        }

        public void setDiy_json(List<DiyJsonEntity> diy_json) {
            this.diy_json = diy_json;
        }

        /**
         * A flat area record that includes its room id and name. It has both id and
         * depot_room_area_id as distinct fields, so code matching areas must pick the right one.
         * ppath and true_area_name are stored exactly as given.
         */
        public static class DepotPartsAreaEntity implements Serializable {

            private String depot_room_area_id;
            private String depot_room_id;
            private String depot_room_name;
            private String desc;
            private String id;
            private String ppath;
            private String true_area_name;

            public String getDepot_room_area_id() {
                return depot_room_area_id;
            }

            public String getDepot_room_id() {
                return depot_room_id;
            }

            public String getDepot_room_name() {
                return depot_room_name;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getPpath() {
                return ppath;
            }

            public String getTrue_area_name() {
                return true_area_name;
            }

            public void setDepot_room_area_id(String depot_room_area_id) {
                this.depot_room_area_id = depot_room_area_id;
            }

            public void setDepot_room_id(String depot_room_id) {
                this.depot_room_id = depot_room_id;
            }

            public void setDepot_room_name(String depot_room_name) {
                this.depot_room_name = depot_room_name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPpath(String ppath) {
                this.ppath = ppath;
            }

            public void setTrue_area_name(String true_area_name) {
                this.true_area_name = true_area_name;
            }
        }

        /**
         * Groups one room's data: a list of areas, one warning object and one parts_wm object. The
         * last two are single references, not lists, and are null when never set.
         */
        public static class DepotRoomArrEntity implements Serializable {

            /**
             * Here PartsAreaEntity resolves to the class nested just below, not the same-named
             * class inside StockEntity. The two are separate types despite identical fields, so an
             * instance of one cannot be assigned to the other.
             */
            private List<PartsAreaEntity> parts_area;
            private PartsWarningEntity parts_warning;
            private PartsWmEntity parts_wm;

            public List<PartsAreaEntity> getParts_area() {
                return parts_area;
            }

            public PartsWarningEntity getParts_warning() {
                return parts_warning;
            }

            public PartsWmEntity getParts_wm() {
                return parts_wm;
            }

            public void setParts_area(List<PartsAreaEntity> parts_area) {
                this.parts_area = parts_area;
            }

            public void setParts_warning(PartsWarningEntity parts_warning) {
                this.parts_warning = parts_warning;
            }

            public void setParts_wm(PartsWmEntity parts_wm) {
                this.parts_wm = parts_wm;
            }

            /**
             * Has a state field that DepotPartsAreaEntity lacks, and no room id or name; in this
             * group those appear only on parts_warning.
             */
            public static class PartsAreaEntity implements Serializable {

                private String depot_room_area_id;
                private String desc;
                private String id;
                private String ppath;
                private String state;
                private String true_area_name;

                public String getDepot_room_area_id() {
                    return depot_room_area_id;
                }

                public String getDesc() {
                    return desc;
                }

                public String getId() {
                    return id;
                }

                public String getPpath() {
                    return ppath;
                }

                public String getState() {
                    return state;
                }

                public String getTrue_area_name() {
                    return true_area_name;
                }

                public void setDepot_room_area_id(String depot_room_area_id) {
                    this.depot_room_area_id = depot_room_area_id;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPpath(String ppath) {
                    this.ppath = ppath;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setTrue_area_name(String true_area_name) {
                    this.true_area_name = true_area_name;
                }
            }

            /**
             * Has the same fields as DepotRoomWarningEntity but is a different class, so
             * converting between them means copying each field. max_num and min_num are Strings
             * and are never compared here.
             */
            public static class PartsWarningEntity implements Serializable {

                private String depot_room_id;
                private String depot_room_name;
                private String id;
                private String max_num;
                private String min_num;

                public String getDepot_room_id() {
                    return depot_room_id;
                }

                public String getDepot_room_name() {
                    return depot_room_name;
                }

                public String getId() {
                    return id;
                }

                public String getMax_num() {
                    return max_num;
                }

                public String getMin_num() {
                    return min_num;
                }

                public void setDepot_room_id(String depot_room_id) {
                    this.depot_room_id = depot_room_id;
                }

                public void setDepot_room_name(String depot_room_name) {
                    this.depot_room_name = depot_room_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMax_num(String max_num) {
                    this.max_num = max_num;
                }

                public void setMin_num(String min_num) {
                    this.min_num = min_num;
                }
            }

            /**
             * bill_token, num, price and money are all Strings. money is stored as supplied rather
             * than computed, so for num "2" and price "5.5" this class does not check that money
             * reads 11.
             */
            public static class PartsWmEntity implements Serializable {

                private String bill_token;
                private String id;
                private String money;
                private String num;
                private String price;

                public String getBill_token() {
                    return bill_token;
                }

                public String getId() {
                    return id;
                }

                public String getMoney() {
                    return money;
                }

                public String getNum() {
                    return num;
                }

                public String getPrice() {
                    return price;
                }

                public void setBill_token(String bill_token) {
                    this.bill_token = bill_token;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        /**
         * Entries of the top-level depot_room_warning list. The limits stay as text, so a bound
         * check means parsing both values and handling null or empty ones first.
         */
        public static class DepotRoomWarningEntity implements Serializable {

            private String depot_room_id;
            private String depot_room_name;
            private String id;
            private String max_num;
            private String min_num;

            public String getDepot_room_id() {
                return depot_room_id;
            }

            public String getDepot_room_name() {
                return depot_room_name;
            }

            public String getId() {
                return id;
            }

            public String getMax_num() {
                return max_num;
            }

            public String getMin_num() {
                return min_num;
            }

            public void setDepot_room_id(String depot_room_id) {
                this.depot_room_id = depot_room_id;
            }

            public void setDepot_room_name(String depot_room_name) {
                this.depot_room_name = depot_room_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMax_num(String max_num) {
                this.max_num = max_num;
            }

            public void setMin_num(String min_num) {
                this.min_num = min_num;
            }
        }

        /**
         * photo_file and photo_thumb_file are separate Strings per picture. A missing thumbnail is
         * simply null, with no fallback to photo_file here.
         */
        public static class PicArrEntity implements Serializable {

            private String id;
            private String photo_file;
            private String photo_thumb_file;

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }
        }

        /**
         * Unlike DepotRoomArrEntity, a stock entry holds its room id and name directly, next to
         * its own area list.
         */
        public static class StockEntity implements Serializable {

            private String avg_price;
            private String depot_room_id;
            private String depot_room_name;
            /**
             * Inside StockEntity this name refers to StockEntity.PartsAreaEntity below. Code
             * outside must qualify it so it does not pick the DepotRoomArrEntity variant instead.
             */
            private List<PartsAreaEntity> parts_area;
            private String num;
            private String money;

            public String getAvg_price() {
                return avg_price;
            }

            public String getDepot_room_id() {
                return depot_room_id;
            }

            public String getDepot_room_name() {
                return depot_room_name;
            }

            public List<PartsAreaEntity> getParts_area() {
                return parts_area;
            }

            public String getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }

            public void setAvg_price(String avg_price) {
                this.avg_price = avg_price;
            }

            public void setDepot_room_id(String depot_room_id) {
                this.depot_room_id = depot_room_id;
            }

            public void setDepot_room_name(String depot_room_name) {
                this.depot_room_name = depot_room_name;
            }

            public void setParts_area(List<PartsAreaEntity> parts_area) {
                this.parts_area = parts_area;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /**
             * Matches DepotRoomArrEntity.PartsAreaEntity field for field but is a distinct type,
             * so a change to one is not mirrored in the other.
             */
            public static class PartsAreaEntity implements Serializable {

                private String depot_room_area_id;
                private String desc;
                private String id;
                private String ppath;
                private String state;
                private String true_area_name;

                public String getDepot_room_area_id() {
                    return depot_room_area_id;
                }

                public String getDesc() {
                    return desc;
                }

                public String getId() {
                    return id;
                }

                public String getPpath() {
                    return ppath;
                }

                public String getState() {
                    return state;
                }

                public String getTrue_area_name() {
                    return true_area_name;
                }

                public void setDepot_room_area_id(String depot_room_area_id) {
                    this.depot_room_area_id = depot_room_area_id;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPpath(String ppath) {
                    this.ppath = ppath;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setTrue_area_name(String true_area_name) {
                    this.true_area_name = true_area_name;
                }
            }
        }

        /**
         * A title and content pair, both plain Strings with no length or format rule in this
         * class.
         */
        public static class DiyJsonEntity implements Serializable {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
