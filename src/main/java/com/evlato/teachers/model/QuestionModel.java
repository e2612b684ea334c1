package com.evlato.teachers.model;

/**
 * A help-centre question and its answer.
 */
public class QuestionModel extends BaseModel {
    private String content;
    private String answer;

    public String getContent() {
        return content;
    }

    public String getAnswer() {
        return answer;
    }
}
