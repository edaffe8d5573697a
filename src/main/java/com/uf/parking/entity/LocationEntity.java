/*
 * Holds one settings object from a response, grouping three sections: a car pickup point, a valet
 * parking disclaimer and a vehicle reception point. The two point sections share a layout: a point
 * name, latitude and longitude as strings, an image string, one image record and a list of image
 * records. Each image record carries file, thumbnail, watermark, uploader and type strings. No
 * nested class validates coordinates, keeps the single image record consistent with the list, or
 * derives one field from another. Any section or field reads back null when it was never set.
 */
package com.uf.parking.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class LocationEntity extends BaseResponse {

    /**
     * A single DataEntity, not a list. While it is null, getData().getCar_pickup() throws
     * NullPointerException.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Three independent sections. Setting one leaves the others untouched, and each may be null on
     * its own.
     */
    public static class DataEntity {

        private CarPickupEntity car_pickup;

        private ValetParkingDisclaimersEntity valet_parking_disclaimers;

        private VehicleReceptionSettingsEntity vehicle_reception_settings;

        public CarPickupEntity getCar_pickup() {
            return car_pickup;
        }

        /**
         * Returns the disclaimer section as stored; a caller showing it must handle both a null
         * section and a null content inside it.
         */
        public ValetParkingDisclaimersEntity getValet_parking_disclaimers() {
            return valet_parking_disclaimers;
        }

        public VehicleReceptionSettingsEntity getVehicle_reception_settings() {
            return vehicle_reception_settings;
        }

        public void setCar_pickup(CarPickupEntity car_pickup) {
            this.car_pickup = car_pickup;
        }

        public void setValet_parking_disclaimers(ValetParkingDisclaimersEntity valet_parking_disclaimers) {
            this.valet_parking_disclaimers = valet_parking_disclaimers;
        }

        public void setVehicle_reception_settings(VehicleReceptionSettingsEntity vehicle_reception_settings) {
            this.vehicle_reception_settings = vehicle_reception_settings;
        }

        /**
         * Pickup point details. car_pickup_image_list holds one CarPickupImageListEntity, while
         * car_pickup_image_new_list holds a list of the same type. Because they are separate
         * fields, code reading images has to choose which one to use and handle either being null.
         */
        public static class CarPickupEntity {

            private CarPickupImageListEntity car_pickup_image_list;
            /**
             * A plain string alongside the structured image records; the class does not relate it
             * to them.
             */
            private String car_pickup_image;
            /**
             * Coordinates are text. Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on malformed text, so a caller using the point numerically
             * handles both cases.
             */
            private String car_pickup_longitude;
            private String car_pickup_point_name;
            private String car_pickup_latitude;
            /**
             * Can be null, empty or populated independently of car_pickup_image_list.
             */
            private List<CarPickupImageListEntity> car_pickup_image_new_list;

            public CarPickupImageListEntity getCar_pickup_image_list() {
                return car_pickup_image_list;
            }

            public String getCar_pickup_image() {
                return car_pickup_image;
            }


            public String getCar_pickup_longitude() {
                return car_pickup_longitude;
            }

            public String getCar_pickup_point_name() {
                return car_pickup_point_name;
            }

            public String getCar_pickup_latitude() {
                return car_pickup_latitude;
            }


            public void setCar_pickup_image_list(CarPickupImageListEntity car_pickup_image_list) {
                this.car_pickup_image_list = car_pickup_image_list;
            }

            public void setCar_pickup_image(String car_pickup_image) {
                this.car_pickup_image = car_pickup_image;
            }


            public void setCar_pickup_longitude(String car_pickup_longitude) {
                this.car_pickup_longitude = car_pickup_longitude;
            }

            public void setCar_pickup_point_name(String car_pickup_point_name) {
                this.car_pickup_point_name = car_pickup_point_name;
            }

            public void setCar_pickup_latitude(String car_pickup_latitude) {
                this.car_pickup_latitude = car_pickup_latitude;
            }


            /**
             * Returns the stored list itself, so callers share it and can modify it.
             */
            public List<CarPickupImageListEntity> getCar_pickup_image_new_list() {
                return car_pickup_image_new_list;
            }

            public void setCar_pickup_image_new_list(List<CarPickupImageListEntity> car_pickup_image_new_list) {
                this.car_pickup_image_new_list = car_pickup_image_new_list;
            }

            /**
             * One image record. Every field is a String, file_size and upload_time included, so
             * sizes and times need parsing before arithmetic or ordering. If upload_time holds
             * numeric text, sorting it as strings puts "10" before "9".
             */
            public static class CarPickupImageListEntity {
                private String file_size;
                private String photo_file;
                private String file_name;
                private String id;
                /**
                 * photo_file, photo_thumb_file and watermark are independent strings; nothing here
                 * builds the thumbnail or watermark from the main file.
                 */
                private String watermark;
                private String photo_thumb_file;
                private String upload_time;
                private String user_id;
                private String photo_type;

                public String getFile_size() {
                    return file_size;
                }

                public String getPhoto_file() {
                    return photo_file;
                }

                public String getFile_name() {
                    return file_name;
                }

                public String getId() {
                    return id;
                }

                public String getWatermark() {
                    return watermark;
                }

                public String getPhoto_thumb_file() {
                    return photo_thumb_file;
                }

                public String getUpload_time() {
                    return upload_time;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                /**
                 * Setters store values as given, with no trimming or format check, and null
                 * overwrites an earlier value.
                 */
                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setWatermark(String watermark) {
                    this.watermark = watermark;
                }

                public void setPhoto_thumb_file(String photo_thumb_file) {
                    this.photo_thumb_file = photo_thumb_file;
                }

                public void setUpload_time(String upload_time) {
                    this.upload_time = upload_time;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }
            }
        }

        /**
         * Disclaimer section: text content plus an Integer status. The class gives status no
         * meaning of its own. Reading it as an int unboxes and throws on null, so compare it with
         * equals or check for null first.
         */
        public static class ValetParkingDisclaimersEntity {
            private String content;
            private Integer status;

            public String getContent() {
                return content;
            }

            public Integer getStatus() {
                return status;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }

        /**
         * Reception point details with the same shape as CarPickupEntity but declared as a
         * separate type. The two cannot be handled through one variable without copying. Here too,
         * the single image record and the image list are independent.
         */
        public static class VehicleReceptionSettingsEntity {

            private List<VehicleReceptionImageListEntity> vehicle_reception_image_new_list;
            private String vehicle_reception_point_name;
            private String vehicle_reception_latitude;
            private String vehicle_reception_image;
            private String vehicle_reception_longitude;
            /**
             * Holds one record, separate from the list above; either, both or neither may be set.
             */
            private VehicleReceptionImageListEntity vehicle_reception_image_list;

            public List<VehicleReceptionImageListEntity> getVehicle_reception_image_new_list() {
                return vehicle_reception_image_new_list;
            }

            public String getVehicle_reception_point_name() {
                return vehicle_reception_point_name;
            }

            /**
             * Must be parsed before numeric use. A point with only one of latitude and longitude
             * set is stored without complaint, so a caller drawing it checks both.
             */
            public String getVehicle_reception_latitude() {
                return vehicle_reception_latitude;
            }

            public String getVehicle_reception_image() {
                return vehicle_reception_image;
            }


            public String getVehicle_reception_longitude() {
                return vehicle_reception_longitude;
            }

            public VehicleReceptionImageListEntity getVehicle_reception_image_list() {
                return vehicle_reception_image_list;
            }

            public void setVehicle_reception_image_new_list(List<VehicleReceptionImageListEntity> vehicle_reception_image_new_list) {
                this.vehicle_reception_image_new_list = vehicle_reception_image_new_list;
            }

            public void setVehicle_reception_point_name(String vehicle_reception_point_name) {
                this.vehicle_reception_point_name = vehicle_reception_point_name;
            }

            public void setVehicle_reception_latitude(String vehicle_reception_latitude) {
                this.vehicle_reception_latitude = vehicle_reception_latitude;
            }

            public void setVehicle_reception_image(String vehicle_reception_image) {
                this.vehicle_reception_image = vehicle_reception_image;
            }


            public void setVehicle_reception_longitude(String vehicle_reception_longitude) {
                this.vehicle_reception_longitude = vehicle_reception_longitude;
            }

            public void setVehicle_reception_image_list(VehicleReceptionImageListEntity vehicle_reception_image_list) {
                this.vehicle_reception_image_list = vehicle_reception_image_list;
            }


            /**
             * Matches CarPickupImageListEntity field for field, yet the two types are unrelated. A
             * value of one cannot be assigned to a variable of the other, and copying means
             * setting all nine fields one by one.
             */
            public static class VehicleReceptionImageListEntity {
                private String file_size;
                private String photo_file;
                private String file_name;
                private String id;
                private String watermark;
                private String photo_thumb_file;
                private String upload_time;
                private String user_id;
                private String photo_type;

                public String getFile_size() {
                    return file_size;
                }

                public String getPhoto_file() {
                    return photo_file;
                }

                public String getFile_name() {
                    return file_name;
                }

                public String getId() {
                    return id;
                }

                public String getWatermark() {
                    return watermark;
                }

                public String getPhoto_thumb_file() {
                    return photo_thumb_file;
                }

                public String getUpload_time() {
                    return upload_time;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setWatermark(String watermark) {
                    this.watermark = watermark;
                }

                public void setPhoto_thumb_file(String photo_thumb_file) {
                    this.photo_thumb_file = photo_thumb_file;
                }

                public void setUpload_time(String upload_time) {
                    this.upload_time = upload_time;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                /**
                 * Overwrites without checks like the other setters. No equals or hashCode is
                 * defined, so two records with the same id are still distinct under equals.
                 */
                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }
            }
        }
    }
}
