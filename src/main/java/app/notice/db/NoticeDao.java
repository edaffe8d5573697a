/*
 * Storage operations for Notice records: single and bulk insert, update, and delete by record, by
 * the shopId, userId and noticeType triple, or of everything, plus queries by those keys and
 * lookups of one create time and the maximum id.
 */
package app.notice.db;

import java.util.List;

public interface NoticeDao {

    void insertOneNotice(Notice notice);

    void insertNoticeList(List<Notice> noticeList);

    void updateNotice(Notice notice);

    void deleteNotice(Notice notice);

    void deleteAllNotice();

    void deleteClassNotice(String shopId,String userId,String noticeType);

    List<Notice> queryAllNotice();

    List<Notice> queryNoticeByNoticeType(String shopId,String userId,String noticeType);

    List<Notice> queryNoticeLastId(String shopId,String userId);

    String getCreateTime(String noticeId);

    String getMaxId();

    void updataAllRead(String shopId,String userId,String noticeType);

}
