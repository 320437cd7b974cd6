package com.zenvinia.upgkhindi.models;

/**
 * One row of the language dialog. An empty code stands for the device language.
 */
public class ModelLang {

    public int id;
    public String name;
    public String code;

    public ModelLang(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

}
