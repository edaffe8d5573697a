package com.uf.partsmodule.entity;

import com.uf.partsmodule.entity.ActTypeEntity.DataEntity;

/**
 * Bus payload of the parts forms: a chosen in/out type ("fault": entity and its default rate as
 * content), a chosen supplier ("account": id, name, tax rate as content), or a submitted request
 * ("refresh": ids, remark, content, type).
 */
public class PartsEntity {
    private String id;
    private String name;
    private String content;
    private int type;
    private DataEntity entity;

    public PartsEntity(String content, DataEntity entity) {
        this.content = content;
        this.entity = entity;
    }

    public PartsEntity(String id, String name, String content) {
        this.id = id;
        this.name = name;
        this.content = content;
    }

    public PartsEntity(String id, String name, String content, int type) {
        this(id, name, content);
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public DataEntity getEntity() {
        return entity;
    }
}
