package com.evlato.teachers.model;

/**
 * A comment on a school as the server sends it.
 */
public class CommentModel extends BaseModel {
    private String headPortrait;
    private String commentContent;
    private String createTime;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
