/*
 * Mutable record for one notice, filled and read only through getter/setter pairs that store
 * values unchanged with no checks, so any field may be null except the int type, which starts at
 * 0. The accessors use underscore names (getAbout_id, setShop_id) while the fields are camelCase,
 * so anything that finds properties by accessor name sees names such as about_id and shop_id. The
 * nested AboutMoreBean is kept as an object here; NoticeJsonConverter turns it into a JSON string
 * and back.
 */
package app.notice.db;

import com.uf.bxt.notice.entity.AboutMoreBean;

public class Notice {

    private String id;
    private String shopId;
    private String userId;
    private String aboutId;
    private String noticeId;
    private String noticeTitle;
    /**
     * Send and create times are kept as raw strings; nothing here parses or checks their format.
     */
    private String sendTime;
    private String noticeType;
    private String lastId;
    private String iconUrl;
    private String createTime;
    private String eventType;
    private String noticeDesc;
    /**
     * Primitive, so a notice whose type was never set reports 0, not null.
     */
    private int type;
    /**
     * The only field that is not a string or int; code that needs it as text goes through
     * NoticeJsonConverter.
     */
    private AboutMoreBean aboutMore;


    public String getAbout_id() {
        return aboutId;
    }

    public AboutMoreBean getAbout_more() {
        return aboutMore;
    }

    public String getCreate_time() {
        return createTime;
    }

    public String getEvent_type() {
        return eventType;
    }

    public String getIcon_url() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getLast_id() {
        return lastId;
    }

    public String getNotice_desc() {
        return noticeDesc;
    }

    public String getNotice_id() {
        return noticeId;
    }

    public String getNotice_title() {
        return noticeTitle;
    }

    public String getNotice_type() {
        return noticeType;
    }

    public String getSend_time() {
        return sendTime;
    }

    public String getShop_id() {
        return shopId;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return userId;
    }

    /**
     * The parameter name differs from the field, but the value is stored in aboutId unchanged and
     * read back by getAbout_id.
     */
    public void setAbout_id(String noticeMsgSubId) {
        this.aboutId = noticeMsgSubId;
    }

    public void setAbout_more(AboutMoreBean aboutMore) {
        this.aboutMore = aboutMore;
    }

    public void setCreate_time(String createTime) {
        this.createTime = createTime;
    }

    public void setEvent_type(String eventType) {
        this.eventType = eventType;
    }

    public void setIcon_url(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_id(String lastId) {
        this.lastId = lastId;
    }

    public void setNotice_desc(String noticeDesc) {
        this.noticeDesc = noticeDesc;
    }

    public void setNotice_id(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNotice_title(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNotice_type(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setSend_time(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShop_id(String shopId) {
        this.shopId = shopId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

}
