/*
 * Response object whose data wraps three option lists for filtering meter readings: energy types,
 * reading methods and payment methods. Each entry is an id and a name, both Strings. Every class
 * here is Serializable, and each nested type must stay Serializable, or serializing a filled
 * DataEntity fails at runtime.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

// 抄表筛选项(能源类型、抄表方式、付费方式)
public class EnergyFilterEntity extends BaseResponse implements Serializable {
    /**
     * Stays null until setData is called or the field is filled from outside, so callers should
     * check it before reading the lists.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Any of the three lists can be null or empty. The entry types have the same id and name shape
     * but remain separate classes, so a list of one type cannot be passed where another is
     * expected.
     */
    public static class DataEntity implements Serializable {
        private List<EnergyTypeEntity> energy_type;
        private List<CheckTypeEntity> check_type;
        private List<PrepaymentEntity> prepayment;

        public List<EnergyTypeEntity> getEnergy_type() {
            return energy_type;
        }

        public void setEnergy_type(List<EnergyTypeEntity> energy_type) {
            this.energy_type = energy_type;
        }

        public List<CheckTypeEntity> getCheck_type() {
            return check_type;
        }

        public void setCheck_type(List<CheckTypeEntity> check_type) {
            this.check_type = check_type;
        }

        public List<PrepaymentEntity> getPrepayment() {
            return prepayment;
        }

        public void setPrepayment(List<PrepaymentEntity> prepayment) {
            this.prepayment = prepayment;
        }

        /**
         * The id is kept as a String, so any numeric use needs parsing first.
         */
        public static class EnergyTypeEntity implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same id and name shape as the energy type entry.
         */
        public static class CheckTypeEntity implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same id and name shape as the other two entry types.
         */
        public static class PrepaymentEntity implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
