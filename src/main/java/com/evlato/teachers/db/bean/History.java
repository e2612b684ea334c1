/*
 * Entity mapped to the history table: one saved search text in content, which may be null, plus a
 * required date string.
 */
package com.evlato.teachers.db.bean;

import org.droidparts.annotation.sql.Column;
import org.droidparts.annotation.sql.Table;
import org.droidparts.model.Entity;

/**
 * 历史搜索
 */
@Table(name = "history")
public class History extends Entity
{

    @Column(name = "content", nullable = true)
    public String content;

    @Column(name = "date", nullable = false)
    public String date;
}
