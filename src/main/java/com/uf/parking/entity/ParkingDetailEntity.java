/*
 * Carries the full detail of one valet order: the owner, plate and booking time, the current state
 * and its label, the last logged action, the pickup booking, and four step records. The receiving,
 * parking, car pickup and delivery steps share the OptDetailsEntity shape. Each step pairs an
 * on-site report, made of note groups with photos plus a signature photo, with the staff member
 * who did it. A step the reply leaves out stays null because nothing here assigns fields, so
 * readers check each holder before going deeper.
 */
package com.uf.parking.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import java.util.List;

/**
 * Detail of one valet order (Valet_parking/parking_detail): state 1 to 8, the booking, and the receiving, parking, pickup and delivery records.
 */
public class ParkingDetailEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * This booking time belongs to the order itself. PickingUpDetailEntity has a field with
         * the same name, and the two are separate values.
         */
        private String appointment_time_name;
        private OptDetailsEntity car_pickup_details;
        private OptDetailsEntity delivery_details;
        private LastOptLogEntity last_opt_log;
        private String license_plate_number;
        private String mobile;
        private String name;
        private String notes;
        private OptDetailsEntity parking_details;
        private PickingUpDetailEntity picking_up_detail;
        private OptDetailsEntity receiving_details;
        /**
         * state is text, so a check against a step number uses string equality, for example
         * "3".equals(state), not ==.
         */
        private String state;
        private String state_name;

        public String getAppointment_time_name() {
            return appointment_time_name;
        }

        public OptDetailsEntity getCar_pickup_details() {
            return car_pickup_details;
        }

        public OptDetailsEntity getDelivery_details() {
            return delivery_details;
        }

        public LastOptLogEntity getLast_opt_log() {
            return last_opt_log;
        }

        public String getLicense_plate_number() {
            return license_plate_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNotes() {
            return notes;
        }

        public OptDetailsEntity getParking_details() {
            return parking_details;
        }

        public PickingUpDetailEntity getPicking_up_detail() {
            return picking_up_detail;
        }

        public OptDetailsEntity getReceiving_details() {
            return receiving_details;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        /**
         * All four step fields use this one type, so a single routine can render any step by
         * reading its report and its operator.
         */
        public static class OptDetailsEntity {

            private OnsiteSituationJsonEntity onsite_situation_json;
            private OptUidArrayEntity opt_uid_array;

            public OnsiteSituationJsonEntity getOnsite_situation_json() {
                return onsite_situation_json;
            }

            public OptUidArrayEntity getOpt_uid_array() {
                return opt_uid_array;
            }

            public static class OnsiteSituationJsonEntity {

                /**
                 * set_of is a list of note groups, each a description with its photos; sign_detail
                 * holds a single photo file.
                 */
                private List<SetOfEntity> set_of;
                private SignDetailEntity sign_detail;

                public List<SetOfEntity> getSet_of() {
                    return set_of;
                }

                public SignDetailEntity getSign_detail() {
                    return sign_detail;
                }

                public static class SetOfEntity {

                    private String desc;
                    private List<PhotoListEntity> photo_list;

                    public String getDesc() {
                        return desc;
                    }

                    public List<PhotoListEntity> getPhoto_list() {
                        return photo_list;
                    }

                    /**
                     * The full file and the thumbnail are kept apart. photo_type is text whose
                     * values this code does not interpret.
                     */
                    public static class PhotoListEntity {

                        private String id;
                        private String photo_file;
                        private String photo_thumb_file;
                        private String photo_type;

                        public String getId() {
                            return id;
                        }

                        public String getPhoto_file() {
                            return photo_file;
                        }

                        public String getPhoto_thumb_file() {
                            return photo_thumb_file;
                        }

                        public String getPhoto_type() {
                            return photo_type;
                        }
                    }
                }

                public static class SignDetailEntity {

                    private String photo_file;

                    public String getPhoto_file() {
                        return photo_file;
                    }
                }
            }

            /**
             * The operator of one step, with name and phone. It is a different class from
             * LastOptLogEntity.OptUidArrayEntity despite the same simple name, so code that uses
             * both must qualify them.
             */
            public static class OptUidArrayEntity {

                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }
            }
        }

        /**
         * The latest log entry for the order: its time, the operator, and the text to show.
         */
        public static class LastOptLogEntity {

            private String create_time_name;
            private OptUidArrayEntity opt_uid_array;
            private String show_content;

            public String getCreate_time_name() {
                return create_time_name;
            }

            public OptUidArrayEntity getOpt_uid_array() {
                return opt_uid_array;
            }

            public String getShow_content() {
                return show_content;
            }

            /**
             * It has the same simple name as the step operator type but different fields: a
             * department and a name, and no phone.
             */
            public static class OptUidArrayEntity {

                private String department_name;
                private String name;

                public String getDepartment_name() {
                    return department_name;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * The booked time and the record's creation time, held as two separate text values.
         */
        public static class PickingUpDetailEntity {

            private String appointment_time_name;
            private String create_time_name;

            public String getAppointment_time_name() {
                return appointment_time_name;
            }

            public String getCreate_time_name() {
                return create_time_name;
            }
        }
    }
}
