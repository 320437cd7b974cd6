package com.zenvinia.upgkhindi.models;

import java.io.Serializable;

/**
 * This is not a Room entity. answer names the correct option as "A" to "D", for option1 to
 * option4. Strings default to empty.
 */
public class ModelQuestionEnglish implements Serializable {

    public String topic = "", question = "", answer = "", option1 = "", option2 = "", option3 = "", option4 = "";

}
