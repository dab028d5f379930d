package com.valtaza.novelreader.read.bean;

import java.io.Serializable;

/**
 * A book the reader opens: a local file's path and its title.
 */
public class CollBookBean implements Serializable {
    public String path;
    public String title;
}
