package com.valtaza.novelreader.book.bean;

/**
 * A book source: its name and its address.
 */
public class BookSourceBean {
    public String name;
    public String url;

    public BookSourceBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
