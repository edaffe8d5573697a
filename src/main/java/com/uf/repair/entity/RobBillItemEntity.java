/*
 * Holds one row of a multi-type list. Each row has an item type, an icon resource and a title,
 * plus either text content or a list of order pictures. Appointment and customer flags can be set
 * after construction. A multi-item adapter reads getItemType to choose the row layout.
 */
package com.uf.repair.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RobBillItemEntity implements MultiItemEntity {
  /**
   * Constants for a picture row and a text row. Both constructors accept any int as the type, so
   * the caller decides which constant to pass.
   */
  public static final int TITLE_PIC = 11;
  public static final int TITLE_CONTENT = 10;
  private int itemType;
  private int icon;

  private String title;
  private String content;
  private List<OrderDetailEntity.DataEntity.PicEntity> pics;
  private int isAppointment;
  private int isCustomer;

  public String getContent() {
    return content;
  }

  public int getIcon() {
    return icon;
  }

  public int getIsAppointment() {
    return isAppointment;
  }

  public int getIsCustomer() {
    return isCustomer;
  }

  public int getItemType() {
    return itemType;
  }

  public List<OrderDetailEntity.DataEntity.PicEntity> getPics() {
    return pics;
  }

  public String getTitle() {
    return title;
  }

  public void setIsAppointment(int isAppointment) {
    this.isAppointment = isAppointment;
  }

  public void setIsCustomer(int isCustomer) {
    this.isCustomer = isCustomer;
  }

  public RobBillItemEntity(int itemType, int icon, String title, String content) {
    this.itemType = itemType;
    this.icon = icon;
    this.title = title;
    this.content = content;
  }

  /**
   * Picture-row constructor. It leaves content null, while the text constructor leaves pics null,
   * so a reader must check the field that matches the row's type.
   */
  public RobBillItemEntity(
    int itemType, int icon, String title, List<OrderDetailEntity.DataEntity.PicEntity> pics) {
    this.itemType = itemType;
    this.icon = icon;
    this.title = title;
    this.pics = pics;
  }
}
