/*
 * A serializable question record: id, count_total, and category, question, correct_answer and exp
 * strings that start as ""; not a Room entity.
 */
package com.zenvinia.upgkhindi.models;

import java.io.Serializable;

public class ModelQuestionHindi implements Serializable {

    public int id;
    public int count_total;
    public String category = "", question = "", correct_answer = "", exp = "";

}
